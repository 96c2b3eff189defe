/*
 * Gives typed access to the views of the item_sp5_home_old layout, whose root is a LinearLayout,
 * including a nested IncludeItemBottomSp8Binding for the included bottom section. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be used on a view
 * that is already inflated. bind looks up each required child by id and stops at the first one
 * that is absent. Otherwise it hands them all to the private constructor, so every field of a
 * finished binding is non-null and final.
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

public final class ItemSp5HomeOldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a root of any
   * other type fails with ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id bottom, not that view itself, so the
   * section's inner views are reached through this object.
   */
  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ItemSp5HomeOldBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv,
      @NonNull ConstraintLayout imvGroup, @NonNull ImageView imvPlay,
      @NonNull LinearLayout llLeft, @NonNull ShapeTextView tvAddress, @NonNull TextView tvDes,
      @NonNull ShapeTextView tvDuration, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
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
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5HomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5HomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params here. When
    // attachToParent is true the root is added by hand afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sp5_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp5HomeOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view just
      // searched. If imv_group is absent, the block exits with id equal to R.id.imv_group, and
      // later ids are never tried.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemSp5HomeOldBinding((LinearLayout) rootView, binding_bottom, imv, imvGroup,
          imvPlay, llLeft, tvAddress, tvDes, tvDuration, tvLiveStatus, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
