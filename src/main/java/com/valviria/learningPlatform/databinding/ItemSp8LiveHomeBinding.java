/*
 * Wraps the item_sp8_live_home layout in typed fields covering the nested bottom binding, three
 * image views, a CardView group, a divider view and two text views. inflate always routes through
 * bind. bind checks for the required children one at a time in a fixed order and builds the
 * instance only when all eight are present. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemSp8LiveHomeBinding implements ViewBinding {
  /**
   * Exposed as the binding root through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from calling IncludeItemBottomSp8Binding.bind on the child with id bottom.
   */
  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final CardView imvGroup;

  @NonNull
  public final ImageView imvLiveStatus;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * as annotated.
   */
  private ItemSp8LiveHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv,
      @NonNull CardView imvGroup, @NonNull ImageView imvLiveStatus, @NonNull ImageView imvPlay,
      @NonNull View lineBottom, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvLiveStatus = imvLiveStatus;
    this.imvPlay = imvPlay;
    this.lineBottom = lineBottom;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8LiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the inflated root without a parent or parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8LiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, which applies its layout params. Attaching
    // happens separately just below, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp8_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8LiveHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below jumps straight to the exception code, and id still holds the id
    // that failed. For example, if imv_group is absent, the message names it and imv_live_status
    // through tv_title are not checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built immediately, so any exception it throws comes before the
      // lookups of imv and later views.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_group;
      // findChildViewById is generic, so if the view with this id is not a CardView, the
      // assignment throws ClassCastException instead of reporting a missing id.
      CardView imvGroup = ViewBindings.findChildViewById(rootView, id);
      if (imvGroup == null) {
        break missingId;
      }

      id = R.id.imv_live_status;
      ImageView imvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveStatus == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ItemSp8LiveHomeBinding((ConstraintLayout) rootView, binding_bottom, imv, imvGroup,
          imvLiveStatus, imvPlay, lineBottom, tvDuration, tvTitle);
    }
    // Looks up the readable resource name of the id that broke out of the block, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
