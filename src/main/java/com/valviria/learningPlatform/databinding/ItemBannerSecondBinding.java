/*
 * Binds the item_banner_second layout, a ShapeConstraintLayout root with an image view and a
 * ShapeTextView title, to typed fields. inflate builds the tree from R.layout.item_banner_second,
 * and bind requires imv and then tv_title below the root. The private constructor is called only
 * when both are found, so neither field is ever null.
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

public final class ItemBannerSecondBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemBannerSecondBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imv,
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
  public static ItemBannerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is later
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSecondBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new ItemBannerSecondBinding((ShapeConstraintLayout) rootView, imv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
