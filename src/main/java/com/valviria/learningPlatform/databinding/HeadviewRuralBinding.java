/*
 * Wraps the headview_rural layout in typed references to a Banner, its RectangleIndicator, a plain
 * View and a RecyclerView, all under a ConstraintLayout root. Both inflate methods build the view
 * tree and hand it to bind. bind looks up each child by id and builds the binding only when all
 * four are found. Otherwise it throws an exception naming the first id that is missing.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeadviewRuralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCate;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private HeadviewRuralBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull View line, @NonNull RecyclerView rvCate) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.line = line;
    this.rvCate = rvCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Keeps the ConstraintLayout type instead of the plain View declared by ViewBinding, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static HeadviewRuralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The root is attached below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.headview_rural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewRuralBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeadviewRuralBinding((ConstraintLayout) rootView, banner, indicator, line, rvCate);
    }
    // id still holds the value set just before the failed lookup. For example, if banner is found
    // but the indicator is not, the message carries the resource name for R.id.indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
