/*
 * Holds typed references to the views of the sp8_headview_home layout, so callers can reach them
 * without lookups of their own. Either inflate overload builds the view tree with the layout
 * inflater and hands its root to bind. bind looks up eight required children by resource id in a
 * fixed order and throws at the first one that is absent. Only when all eight are found does it
 * build the binding. getRoot returns the ConstraintLayout root that bind cast from the given view,
 * and every public field is final, so a binding stays tied to one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public final class Sp8HeadviewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerCate2;

  @NonNull
  public final Banner bannerLive;

  @NonNull
  public final Banner bannerZixun;

  @NonNull
  public final RoundLinesIndicator cate2Indicator;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final LinearLayout llCate2;

  @NonNull
  public final TextView tvCate2;

  private Sp8HeadviewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerCate2, @NonNull Banner bannerLive, @NonNull Banner bannerZixun,
      @NonNull RoundLinesIndicator cate2Indicator, @NonNull ImageView imvLeft,
      @NonNull LinearLayout llCate2, @NonNull TextView tvCate2) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCate2 = bannerCate2;
    this.bannerLive = bannerLive;
    this.bannerZixun = bannerZixun;
    this.cate2Indicator = cate2Indicator;
    this.imvLeft = imvLeft;
    this.llCate2 = llCate2;
    this.tvCate2 = tvCate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sp8HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sp8HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the same root view is
    // returned either way; attachToParent may be true only with a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.sp8_headview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sp8HeadviewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view; if banner_live is absent, id holds R.id.banner_live and the
    // five later lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_cate2;
      Banner bannerCate2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerCate2 == null) {
        break missingId;
      }

      id = R.id.banner_live;
      Banner bannerLive = ViewBindings.findChildViewById(rootView, id);
      if (bannerLive == null) {
        break missingId;
      }

      id = R.id.banner_zixun;
      Banner bannerZixun = ViewBindings.findChildViewById(rootView, id);
      if (bannerZixun == null) {
        break missingId;
      }

      id = R.id.cate2_indicator;
      RoundLinesIndicator cate2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (cate2Indicator == null) {
        break missingId;
      }

      id = R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = R.id.ll_cate2;
      LinearLayout llCate2 = ViewBindings.findChildViewById(rootView, id);
      if (llCate2 == null) {
        break missingId;
      }

      id = R.id.tv_cate2;
      TextView tvCate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCate2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a view of another type
      // throws ClassCastException here.
      return new Sp8HeadviewHomeBinding((ConstraintLayout) rootView, banner, bannerCate2, bannerLive,
          bannerZixun, cate2Indicator, imvLeft, llCate2, tvCate2);
    }
    // Reached only by a break, this turns the last tried id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
