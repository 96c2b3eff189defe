/*
 * Gives typed access to the four views of the item_sp5_offline_jilu layout under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind looks up the two ImageViews and two
 * TextViews by id, in order, and either builds the binding or throws, naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemSp5OfflineJiluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvDaka;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvUsername;

  private ItemSp5OfflineJiluBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvDaka, @NonNull TextView tvSignTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvDaka = imvDaka;
    this.tvSignTime = tvSignTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5OfflineJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5OfflineJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true it is added to
    // parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sp5_offline_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp5OfflineJiluBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so each of these ids must belong to a
      // descendant. The first null result ends the block with id still set to that view's id.
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_daka;
      ImageView imvDaka = ViewBindings.findChildViewById(rootView, id);
      if (imvDaka == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemSp5OfflineJiluBinding((LinearLayout) rootView, imvAvatar, imvDaka, tvSignTime,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
