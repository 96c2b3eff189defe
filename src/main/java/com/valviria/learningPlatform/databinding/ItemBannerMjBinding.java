/*
 * Binds the item_banner_mj layout, a ConstraintLayout with two image views and the TextView
 * tv_tag, to typed fields. inflate builds the tree from R.layout.item_banner_mj, and bind resolves
 * imv1, imv2 and tv_tag in order before the private constructor runs. A returned binding therefore
 * holds all three views.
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

import com.valviria.learningPlatform.R;

public final class ItemBannerMjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final TextView tvTag;

  private ItemBannerMjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerMjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent is used only to resolve the root's layout
    // parameters. addView attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_mj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerMjBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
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

      // tv_tag is looked up last, so it is reported missing only when imv1 and imv2 were both
      // found.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemBannerMjBinding((ConstraintLayout) rootView, imv1, imv2, tvTag);
    }
    // For example, with imv2 absent, id is still R.id.imv2 here and the message ends in id/imv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
