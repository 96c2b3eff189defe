/*
 * Binds the sp5_item_new3_home layout: a ConstraintLayout root containing an included block with
 * id bottom, three ImageViews, a ShapeTextView and a TextView. bind finds the bottom view first
 * and wraps it in its own IncludeItemBottomSp8Binding. It then looks up the remaining five
 * children in order. The first missing id ends binding with a NullPointerException naming it, and
 * a binding is returned only when all are found.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class Sp5ItemNew3HomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included bottom block, not the raw view, so callers reach that
   * block's children through this object.
   */
  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  /**
   * Typed as ShapeTextView from com.hjq.shape, unlike tvTitle, which is a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private Sp5ItemNew3HomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv1, @NonNull ImageView imv2,
      @NonNull ImageView imv3, @NonNull ShapeTextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sp5ItemNew3HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sp5ItemNew3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach. The root is added manually
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sp5_item_new3_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sp5ItemNew3HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      // The included block is fetched as a plain View, because its own binding class, not this
      // one, decides what type its root must be.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before imv1 is looked up. Any exception it throws therefore
      // propagates from here, ahead of the missing-id checks for the later views.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      // From here on, the checks follow the order imv1, imv2, imv3, tv_address, tv_title. For
      // example, if imv2 and tv_title are both absent, the error names imv2.
      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is assembled from the nested bottom binding plus the five views. The root cast
      // to ConstraintLayout throws ClassCastException for any other root type.
      return new Sp5ItemNew3HomeBinding((ConstraintLayout) rootView, binding_bottom, imv1, imv2,
          imv3, tvAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
