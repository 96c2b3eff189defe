/*
 * Holds typed references to the views of layout_banner_tab_viewpager: a Banner with a
 * RectangleIndicator, a TabLayout, a TitleBar and a ViewPager2, all under a LinearLayout root.
 * Both inflate overloads end in bind. bind resolves the five children by id in a fixed order and
 * throws on the first one missing, so any binding it returns has every field non-null.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutBannerTabViewpagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutBannerTabViewpagerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself if it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout's root rather than parent.
    // Attaching separately below still lets parent supply the layout params.
    View root = inflater.inflate(R.layout.layout_banner_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerTabViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id always holds the id being searched, so on a break it names the first absent view. The
    // order checked is banner, indicator, tab_layout, titleBar, view_pager.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutBannerTabViewpagerBinding((LinearLayout) rootView, banner, indicator,
          tabLayout, titleBar, viewPager);
    }
    // Turns the numeric id into its package:id/name resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
