/*
 * Binds the headview_my_tongji layout's views to typed fields. The root is a ConstraintLayout
 * holding two ImageViews and five TextViews. Both inflate methods pass the new root to bind, which
 * can also bind an already inflated tree. bind checks the seven ids in order and throws on the
 * first one absent, so a returned binding has every field set.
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

public final class HeadviewMyTongjiBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCall;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXueqi;

  private HeadviewMyTongjiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCall,
      @NonNull ImageView imvHead, @NonNull TextView tvAge, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvXueqi) {
    this.rootView = rootView;
    this.imvCall = imvCall;
    this.imvHead = imvHead;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvXueqi = tvXueqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewMyTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewMyTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_my_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewMyTongjiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // Lookups start with the two images, then the five texts; for example, if tv_sex is missing,
      // imv_call through tv_name are found, the exception names tv_sex and tv_xueqi is never
      // searched.
      id = R.id.imv_call;
      ImageView imvCall = ViewBindings.findChildViewById(rootView, id);
      if (imvCall == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Seventh and last required view; passing this check means the constructor receives no
      // nulls.
      id = R.id.tv_xueqi;
      TextView tvXueqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXueqi == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong class throws
      // ClassCastException here.
      return new HeadviewMyTongjiBinding((ConstraintLayout) rootView, imvCall, imvHead, tvAge,
          tvInfo, tvName, tvSex, tvXueqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
