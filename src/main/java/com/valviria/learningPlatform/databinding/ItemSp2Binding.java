/*
 * Gives typed access to the views of the item_sp2 layout. inflate builds the tree from
 * R.layout.item_sp2 and hands its root to bind. bind finds ten required children by id, wraps the
 * included bottom section in its own IncludeItemBottomSp2Binding, and passes the results to the
 * private constructor. Any missing id makes bind throw rather than return a partial binding.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included section, not a raw View, so its children are reached
   * through it.
   */
  @NonNull
  public final IncludeItemBottomSp2Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ConstraintLayout imvGroup;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemSp2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemBottomSp2Binding bottom, @NonNull ImageView imv,
      @NonNull ConstraintLayout imvGroup, @NonNull ImageView imvPlay, @NonNull LinearLayout llLeft,
      @NonNull ShapeTextView tvAddress, @NonNull TextView tvDes, @NonNull ShapeTextView tvDuration,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvPlay = imvPlay;
    this.llLeft = llLeft;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for. The parent still
    // supplies layout params, and bind runs on the returned item root rather than on the parent.
    View root = inflater.inflate(R.layout.item_sp2, parent, false);
    // Attaching by hand needs a non-null parent; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided it contains every required id.
   */
  @NonNull
  public static ItemSp2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before the other ids are checked; if it throws, the remaining views
      // are never looked up.
      IncludeItemBottomSp2Binding binding_bottom = IncludeItemBottomSp2Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_group;
      ConstraintLayout imvGroup = ViewBindings.findChildViewById(rootView, id);
      if (imvGroup == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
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

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemSp2Binding((LinearLayout) rootView, binding_bottom, imv, imvGroup, imvPlay,
          llLeft, tvAddress, tvDes, tvDuration, tvLiveStatus, tvTitle);
    }
    // Reached only through a break. Example: if every view up to tv_des is present but tv_des is
    // absent, id still equals R.id.tv_des and the message ends with its full name in the form
    // <package>:id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
