/*
 * Binds the item_sp5_detail_student layout, whose root is a ConstraintLayout holding a head image
 * and four text fields. inflate reads the layout and hands its root to bind. bind looks up
 * imv_head, tv_auth_region, tv_no, tv_username and tv_xueshi in that order, then either builds the
 * binding or throws for the first one missing. Fields are final and set once in the private
 * constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp5DetailStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final TextView tvAuthRegion;

  /**
   * tvNo is a ShapeTextView rather than a plain TextView; the layout view with id tv_no must match
   * that type.
   */
  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXueshi;

  private ItemSp5DetailStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvHead, @NonNull TextView tvAuthRegion, @NonNull ShapeTextView tvNo,
      @NonNull TextView tvUsername, @NonNull TextView tvXueshi) {
    this.rootView = rootView;
    this.imvHead = imvHead;
    this.tvAuthRegion = tvAuthRegion;
    this.tvNo = tvNo;
    this.tvUsername = tvUsername;
    this.tvXueshi = tvXueshi;
  }

  /**
   * Returns the ConstraintLayout root, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5DetailStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5DetailStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; a requested attach is then
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp5_detail_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp5DetailStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.tv_auth_region;
      TextView tvAuthRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRegion == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_xueshi;
      TextView tvXueshi = ViewBindings.findChildViewById(rootView, id);
      if (tvXueshi == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type gives ClassCastException
      // here.
      return new ItemSp5DetailStudentBinding((ConstraintLayout) rootView, imvHead, tvAuthRegion,
          tvNo, tvUsername, tvXueshi);
    }
    // Example: with imv_head present but tv_auth_region absent, id holds R.id.tv_auth_region and
    // the message ends with <package>:id/tv_auth_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
