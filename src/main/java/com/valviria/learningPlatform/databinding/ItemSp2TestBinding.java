/*
 * Binds the item_sp2_test layout, whose ConstraintLayout root holds two barriers, two images, four
 * text views and an included bottom section. bind walks the ids in a fixed order. For the include,
 * it wraps the found view in its own IncludeItemBottomSp2Binding, so callers reach the bottom
 * row's views through the bottom field. The inflate overloads only create the view tree and
 * delegate to bind; any absent view ends in a NullPointerException naming its resource.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp2TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * Nested binding for the included layout; its views are reached as bottom's fields rather than
   * directly on this class.
   */
  @NonNull
  public final IncludeItemBottomSp2Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private ItemSp2TestBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull IncludeItemBottomSp2Binding bottom,
      @NonNull ImageView imv, @NonNull ImageView imvPlay, @NonNull ShapeTextView tvAddress,
      @NonNull TextView tvDes, @NonNull ShapeTextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.bottom = bottom;
    this.imv = imv;
    this.imvPlay = imvPlay;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp2TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so the returned root is
    // the item view.
    View root = inflater.inflate(R.layout.item_sp2_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp2TestBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so the thrown message names whichever view was not found
    // first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The include's id is looked up as a plain View, since its concrete type comes from the
      // included layout.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included subtree is bound here, between the bottom and imv lookups, so whatever
      // IncludeItemBottomSp2Binding.bind does with it happens before the remaining views are
      // searched.
      IncludeItemBottomSp2Binding binding_bottom = IncludeItemBottomSp2Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; the binding keeps the nested binding
      // rather than the raw include view.
      return new ItemSp2TestBinding((ConstraintLayout) rootView, barrier, barrier2, binding_bottom,
          imv, imvPlay, tvAddress, tvDes, tvDuration, tvTitle);
    }
    // Reached only by break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
