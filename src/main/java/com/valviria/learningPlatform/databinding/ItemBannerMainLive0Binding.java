/*
 * Binds the item_banner_main_live0 layout, a ShapeConstraintLayout root holding three image views
 * and a ShapeTextView title, to typed fields. Both inflate overloads produce the tree and defer to
 * bind. bind finds imv, imv_live_status, imv_play and tv_title in that order and constructs the
 * binding only after all four succeed; otherwise it throws a NullPointerException naming the first
 * absent view. The fields are final and set once, so a binding always refers to the tree it was
 * bound to.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemBannerMainLive0Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ImageView imvLiveStatus;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemBannerMainLive0Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imv, @NonNull ImageView imvLiveStatus, @NonNull ImageView imvPlay,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.imv = imv;
    this.imvLiveStatus = imvLiveStatus;
    this.imvPlay = imvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerMainLive0Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root's layout_ attributes are not turned
    // into layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerMainLive0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_main_live0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerMainLive0Binding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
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

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemBannerMainLive0Binding((ShapeConstraintLayout) rootView, imv, imvLiveStatus,
          imvPlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
