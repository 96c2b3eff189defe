/*
 * Binds the item_banner_home layout, a ShapeConstraintLayout root holding an image view and a
 * ShapeTextView title. inflate builds the tree and defers to bind, which must find imv and then
 * tv_title before the private constructor runs. If either view is absent, bind throws instead of
 * returning a partial binding. getRoot returns the root with its concrete type, so callers need no
 * cast.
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

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemBannerHomeBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imv,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.imv = imv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imv;
      // findChildViewById searches the views below rootView, so imv has to be a descendant of the
      // root rather than the root itself.
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerHomeBinding((ShapeConstraintLayout) rootView, imv, tvTitle);
    }
    // getResourceName yields the full package:id/name form, so a layout lacking tv_title produces
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
