/*
 * Binds the item_choose_semester layout, a ConstraintLayout holding the image imv_dot and the text
 * views tv_info and tv_num, to typed fields. Both inflate overloads create the tree from
 * R.layout.item_choose_semester and pass it to bind. bind resolves imv_dot, tv_info and tv_num in
 * that order and only then calls the private constructor. A missing view stops the lookup and
 * becomes a NullPointerException carrying its resource name.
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

public final class ItemChooseSemesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvDot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  private ItemChooseSemesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDot, @NonNull TextView tvInfo, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvDot = imvDot;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. addView attaches the root only when attachToParent is true,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.item_choose_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSemesterBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imv_dot;
      ImageView imvDot = ViewBindings.findChildViewById(rootView, id);
      if (imvDot == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_num is searched only after imv_dot and tv_info succeed, so with both imv_dot and tv_num
      // absent only imv_dot is reported.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemChooseSemesterBinding((ConstraintLayout) rootView, imvDot, tvInfo, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
