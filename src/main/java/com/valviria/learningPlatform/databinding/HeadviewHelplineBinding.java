/*
 * Binds the headview_helpline layout's views to typed fields. The root is a ConstraintLayout
 * holding a Banner, a RectangleIndicator, a plain View and four TextViews. Inflation goes through
 * inflate, which hands the new root to bind. bind searches for each id in turn and builds the
 * object only after all seven are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeadviewHelplineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCall;

  private HeadviewHelplineBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull View line, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of the parent,
    // so bind gets the layout's own top view; a given parent still supplies layout params, and
    // attachToParent true requires one.
    View root = inflater.inflate(R.layout.headview_helpline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHelplineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The indicator is looked up separately from the banner; its layout id must resolve to a
      // RectangleIndicator or the generic lookup's cast fails at this assignment.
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Last check: if only tv_call is absent, the six earlier lookups succeed and the exception
      // still names tv_call's resource.
      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // Casting after all lookups means a root of the wrong class throws ClassCastException only
      // when every child is present.
      return new HeadviewHelplineBinding((ConstraintLayout) rootView, banner, indicator, line, tv1,
          tv2, tv3, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
