/*
 * Binds the headview_home layout's views to typed fields. The root is a ConstraintLayout holding
 * two Banners, four ImageViews, a RectangleIndicator, two RecyclerViews and a TextView. The
 * inflate methods inflate the layout and pass its root to bind, which can also be called on an
 * existing tree. bind looks up the ten ids in a fixed order. It builds the object only when all
 * are found and otherwise throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeadviewHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A second Banner with its own id, so banner and banner2 are found independently and can never
   * be the same view.
   */
  @NonNull
  public final Banner banner2;

  @NonNull
  public final ImageView imvCate1;

  @NonNull
  public final ImageView imvCate2;

  @NonNull
  public final ImageView imvCate3;

  @NonNull
  public final ImageView imvCate4;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Two RecyclerViews bound separately; each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvNewLive;

  private HeadviewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner2, @NonNull ImageView imvCate1, @NonNull ImageView imvCate2,
      @NonNull ImageView imvCate3, @NonNull ImageView imvCate4, @NonNull RectangleIndicator indicator,
      @NonNull RecyclerView rvCate, @NonNull RecyclerView rvLive, @NonNull TextView tvNewLive) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.imvCate1 = imvCate1;
    this.imvCate2 = imvCate2;
    this.imvCate3 = imvCate3;
    this.imvCate4 = imvCate4;
    this.indicator = indicator;
    this.rvCate = rvCate;
    this.rvLive = rvLive;
    this.tvNewLive = tvNewLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets default layout params only
    // when later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent; attaching is done
    // by addView instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      // The four category images are checked one by one; if imv_cate3 is missing, imv_cate1 and
      // imv_cate2 were found but the exception names imv_cate3 and imv_cate4 onward are never
      // searched.
      id = R.id.imv_cate1;
      ImageView imvCate1 = ViewBindings.findChildViewById(rootView, id);
      if (imvCate1 == null) {
        break missingId;
      }

      id = R.id.imv_cate2;
      ImageView imvCate2 = ViewBindings.findChildViewById(rootView, id);
      if (imvCate2 == null) {
        break missingId;
      }

      id = R.id.imv_cate3;
      ImageView imvCate3 = ViewBindings.findChildViewById(rootView, id);
      if (imvCate3 == null) {
        break missingId;
      }

      id = R.id.imv_cate4;
      ImageView imvCate4 = ViewBindings.findChildViewById(rootView, id);
      if (imvCate4 == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // Tenth and final lookup; reaching the constructor below means every field is non-null.
      id = R.id.tv_new_live;
      TextView tvNewLive = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all ten lookups
      // have passed.
      return new HeadviewHomeBinding((ConstraintLayout) rootView, banner, banner2, imvCate1,
          imvCate2, imvCate3, imvCate4, indicator, rvCate, rvLive, tvNewLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
