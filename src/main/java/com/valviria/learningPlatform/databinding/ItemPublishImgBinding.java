/*
 * Binds a ConstraintLayout-rooted item holding two ImageViews, imv and imvDel. Inflation goes
 * through bind, which finds imv and then imvDel. It returns a binding only when both exist, and
 * otherwise throws with the missing resource name.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemPublishImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ImageView imvDel;

  private ItemPublishImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv,
      @NonNull ImageView imvDel) {
    this.rootView = rootView;
    this.imv = imv;
    this.imvDel = imvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, the break at imv fires first and
      // the message names R.id.imv, not imv_del.
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_del;
      ImageView imvDel = ViewBindings.findChildViewById(rootView, id);
      if (imvDel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new ItemPublishImgBinding((ConstraintLayout) rootView, imv, imvDel);
    }
    // getResourceName turns the int held in id into a readable name, for example one ending in
    // id/imv_del when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
