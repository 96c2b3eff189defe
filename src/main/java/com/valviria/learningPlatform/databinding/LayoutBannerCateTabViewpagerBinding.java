/*
 * Binds layout_banner_cate_tab_viewpager, a CoordinatorLayout screen that combines a Banner with
 * its RectangleIndicator, an XCollapsingToolbarLayout with a Toolbar and TitleBar, a RecyclerView,
 * a TabLayout, a ViewPager2 and a few plain views. inflate builds the tree, and bind walks it,
 * resolving the eleven ids in field order. The first id not found stops the walk and is reported
 * by resource name in a NullPointerException. On success every field refers to a view inside the
 * same CoordinatorLayout that getRoot returns.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Holds eleven child references, none nullable, so a layout variant that omits any of these views
 * cannot be bound by this class.
 */
public final class LayoutBannerCateTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnUpDown;

  @NonNull
  public final LinearLayout btnUpDownGroup;

  /**
   * XCollapsingToolbarLayout comes from the project's widget package; the typed lookup in bind
   * requires that class or a subclass at the collapsing_toolbar id.
   */
  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Typed only as View, so any view class declared for line in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutBannerCateTabViewpagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner banner, @NonNull TextView btnUpDown, @NonNull LinearLayout btnUpDownGroup,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull RectangleIndicator indicator,
      @NonNull View line, @NonNull RecyclerView rvCate, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnUpDown = btnUpDown;
    this.btnUpDownGroup = btnUpDownGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.indicator = indicator;
    this.line = line;
    this.rvCate = rvCate;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the CoordinatorLayout as the returned view.
    // It is added explicitly only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_banner_cate_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. For a layout
    // missing both tab_layout and view_pager, the message names tab_layout, since it is checked
    // first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_up_down;
      TextView btnUpDown = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDown == null) {
        break missingId;
      }

      id = R.id.btn_up_down_group;
      LinearLayout btnUpDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDownGroup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View, so this check confirms only that the id exists, not its
      // class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is titleBar, in camel case unlike the other ids, so the layout must use exactly
      // that spelling.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups passed, and only the root cast remains; it throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new LayoutBannerCateTabViewpagerBinding((CoordinatorLayout) rootView, banner,
          btnUpDown, btnUpDownGroup, collapsingToolbar, indicator, line, rvCate, tabLayout,
          titleBar, toolbar, viewPager);
    }
    // Runs only after a break; getResourceName yields a name such as package:id/banner for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
