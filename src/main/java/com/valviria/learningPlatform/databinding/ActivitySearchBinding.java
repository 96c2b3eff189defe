/*
 * Gives typed access to the six child views of the activity_search layout. inflate builds the
 * layout and passes its root to bind, which finds each view by id in order and builds the instance
 * only if all of them exist, so no field is ever null. A missing view throws with that view's
 * resource name.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ScrollView historyGroup;

  @NonNull
  public final RecyclerView rv;

  /**
   * findChildViewById returns its result cast to the variable's type, so the view under this id
   * must be a LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvClose;

  /**
   * Private; instances come only from bind.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FlexboxLayout flexBox,
      @NonNull ScrollView historyGroup, @NonNull RecyclerView rv, @NonNull LinearLayout titleBar,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flexBox = flexBox;
    this.historyGroup = historyGroup;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, read by the error path if a lookup fails.
    int id;
    // A failed lookup breaks out here, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.history_group;
      ScrollView historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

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

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, flexBox, historyGroup,
          rv, titleBar, tvClose);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
