/*
 * Gives typed access to the views of the item_sp2_push layout, which holds the same ids as
 * item_sp2 plus imv_icon, imv_push_type and view_read, under a ShapeLinearLayout root. inflate
 * reads R.layout.item_sp2_push and passes the root to bind. bind looks up thirteen required
 * children in a fixed order, reuses IncludeItemBottomSp2Binding for the bottom section, and builds
 * the binding only when all of them are present. The first id not found makes bind throw.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp2PushBinding implements ViewBinding {
  /**
   * The root is a ShapeLinearLayout, so getRoot and the cast in bind both use that type rather
   * than plain LinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final IncludeItemBottomSp2Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ConstraintLayout imvGroup;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Typed as TextView, so the layout view with id imv_push_type must be a TextView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imvPushType;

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

  /**
   * Kept as a plain View; bind only requires that the id view_read exists, whatever its class.
   */
  @NonNull
  public final View viewRead;

  private ItemSp2PushBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull IncludeItemBottomSp2Binding bottom, @NonNull ImageView imv,
      @NonNull ConstraintLayout imvGroup, @NonNull ImageView imvIcon, @NonNull ImageView imvPlay,
      @NonNull TextView imvPushType, @NonNull LinearLayout llLeft, @NonNull ShapeTextView tvAddress,
      @NonNull TextView tvDes, @NonNull ShapeTextView tvDuration, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvTitle, @NonNull View viewRead) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvIcon = imvIcon;
    this.imvPlay = imvPlay;
    this.imvPushType = imvPushType;
    this.llLeft = llLeft;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTitle = tvTitle;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp2PushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp2PushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the item root, not the parent. The
    // requested attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp2_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing item_sp2_push tree; the order of the lookups below decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static ItemSp2PushBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Reuses the bottom-section binding type also used by ItemSp2Binding; it is built before the
      // later ids are checked.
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

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.imv_push_type;
      TextView imvPushType = ViewBindings.findChildViewById(rootView, id);
      if (imvPushType == null) {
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

      id = R.id.view_read;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      // Every argument is non-null by this point; the root cast expects a ShapeLinearLayout and
      // throws ClassCastException for any other root.
      return new ItemSp2PushBinding((ShapeLinearLayout) rootView, binding_bottom, imv, imvGroup,
          imvIcon, imvPlay, imvPushType, llLeft, tvAddress, tvDes, tvDuration, tvLiveStatus,
          tvTitle, viewRead);
    }
    // Example: if both imv_icon and view_read are missing, imv_icon is checked first, so id holds
    // R.id.imv_icon. Only that name, as <package>:id/imv_icon, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
