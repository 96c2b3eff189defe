/*
 * Binds the activity_feed_back2 layout, a ConstraintLayout root holding a FragmentContainerView
 * and a TitleBar, to typed fields. Both inflate overloads end in bind, which looks up fl_fragment
 * and then title_bar. It throws naming the first one that is absent, so a built instance never
 * holds a null view.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;

public final class ActivityFeedBack2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private. bind is the only caller, and only after both lookups return non-null.
   */
  private ActivityFeedBack2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled below with addView, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBack2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // If fl_fragment is missing, id still holds R.id.fl_fragment at the break and title_bar is not
    // looked up. If only title_bar is missing, id holds R.id.title_bar.
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFeedBack2Binding((ConstraintLayout) rootView, flFragment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
