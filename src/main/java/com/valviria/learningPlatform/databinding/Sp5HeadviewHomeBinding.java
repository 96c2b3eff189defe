/*
 * Binds the sp5_headview_home layout: a ConstraintLayout root with four Banner views, two
 * RoundLinesIndicator views and a RecyclerView. bind resolves all seven children by id, in a fixed
 * order, under the root. The views come either from a fresh inflate or from an existing tree. A
 * binding is returned only when every child is found; otherwise a NullPointerException names the
 * first missing id, and later ids are not checked.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public final class Sp5HeadviewHomeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four Banner fields is bound to its own id. Nothing in this class links either
   * indicator field to a particular banner; any pairing has to be set up by the code using the
   * binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerCate2;

  @NonNull
  public final Banner bannerLive;

  @NonNull
  public final Banner bannerZixun;

  /**
   * The two indicator fields are typed as RoundLinesIndicator, so a layout that gives these ids to
   * a different view type would not match this binding.
   */
  @NonNull
  public final RoundLinesIndicator cate2Indicator;

  @NonNull
  public final RoundLinesIndicator liveIndicator;

  @NonNull
  public final RecyclerView rvCate;

  private Sp5HeadviewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerCate2, @NonNull Banner bannerLive, @NonNull Banner bannerZixun,
      @NonNull RoundLinesIndicator cate2Indicator, @NonNull RoundLinesIndicator liveIndicator,
      @NonNull RecyclerView rvCate) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCate2 = bannerCate2;
    this.bannerLive = bannerLive;
    this.bannerZixun = bannerZixun;
    this.cate2Indicator = cate2Indicator;
    this.liveIndicator = liveIndicator;
    this.rvCate = rvCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sp5HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sp5HeadviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, then calls addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sp5_headview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sp5HeadviewHomeBinding bind(@NonNull View rootView) {
    // Records the id under lookup. The error therefore reports the earliest missing view in the
    // order banner, banner_cate2, banner_live, banner_zixun, cate2_indicator, live_indicator,
    // rv_cate.
    int id;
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

      // For example, if both live_indicator and rv_cate are absent, the break happens here with id
      // set to R.id.live_indicator, and rv_cate is never looked up.
      id = R.id.live_indicator;
      RoundLinesIndicator liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all seven lookups have succeeded.
      return new Sp5HeadviewHomeBinding((ConstraintLayout) rootView, banner, bannerCate2,
          bannerLive, bannerZixun, cate2Indicator, liveIndicator, rvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
