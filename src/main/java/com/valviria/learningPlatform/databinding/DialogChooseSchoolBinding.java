/*
 * Binds the dialog_choose_school layout under a ShapeLinearLayout root to four children: a
 * ClearEditText search field, a RecyclerView, a LinearLayout title bar and a TextView. inflate
 * creates the views, and bind looks up each child by id in a fixed order before it builds the
 * holder. The first child that is not found causes an exception carrying its resource name.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ClearEditText;

public final class DialogChooseSchoolBinding implements ViewBinding {
  /**
   * getRoot returns the ShapeLinearLayout type directly, so callers need no cast to reach
   * shape-specific methods.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvClose;

  private DialogChooseSchoolBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView rv, @NonNull LinearLayout titleBar,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the ShapeLinearLayout root is what gets bound;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of the checks decides which id is reported when several are absent: et_search is
    // checked first and tv_close last.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // findChildViewById returns the generic type without a check, so a view with this id but a
      // different class fails with a ClassCastException at the assignment, not as a missing view.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws.
      return new DialogChooseSchoolBinding((ShapeLinearLayout) rootView, etSearch, rv, titleBar,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
