/*
 * Binds the item_banner_home_live layout, a ShapeConstraintLayout root with three image views and
 * a ShapeTextView, to typed fields. Both inflate overloads create the tree from
 * R.layout.item_banner_home_live and hand it to bind. bind resolves the four children in
 * declaration order and builds the binding through the private constructor only when all of them
 * are present. A missing child ends the lookup at once with a NullPointerException naming that
 * child's id.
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

public final class ItemBannerHomeLiveBinding implements ViewBinding {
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

  private ItemBannerHomeLiveBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imv,
      @NonNull ImageView imvLiveStatus, @NonNull ImageView imvPlay,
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
  public static ItemBannerHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the root the parent's
    // layout parameters while keeping attachment optional. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeLiveBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If imv_live_status is absent, id
      // is left at R.id.imv_live_status and imv_play and tv_title are never searched, so only the
      // first missing view is reported.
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

      return new ItemBannerHomeLiveBinding((ShapeConstraintLayout) rootView, imv, imvLiveStatus,
          imvPlay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
