/*
 * Wraps the headview_shenzao layout in typed references to a Banner, its RectangleIndicator, two
 * RadioButtons and a RadioGroup, all under a ConstraintLayout root. inflate creates the tree from
 * the layout resource, and bind resolves the five children by id in a fixed order. A binding is
 * built only when every lookup succeeds, so each public field is non-null for the life of the
 * object. A missing child ends bind with a NullPointerException that names its id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeadviewShenzaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  /**
   * Reached only from bind after all five lookups succeed; it stores the references without
   * checking them again.
   */
  private HeadviewShenzaoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed so that no cast is needed.
    return rootView;
  }

  @NonNull
  public static HeadviewShenzaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewShenzaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be derived from it. The addView call
    // that follows does the attaching, and it runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.headview_shenzao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewShenzaoBinding bind(@NonNull View rootView) {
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

      // The two RadioButtons are looked up on their own rather than through the RadioGroup, so
      // each must carry its own id in the layout.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before a
      // binding exists.
      return new HeadviewShenzaoBinding((ConstraintLayout) rootView, banner, indicator, rb1, rb2,
          rg);
    }
    // getResourceName turns the failing int id into its package-qualified resource name, so the
    // message reads as a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
