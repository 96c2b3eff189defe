/*
 * Gives typed access to the views of the fragment_sp5_school layout, whose root is a LinearLayout.
 * Both inflate overloads inflate without attaching and pass the result to bind. bind finds nine
 * required child views by ID in a fixed order, and the private constructor stores them with the
 * root in final fields. A binding exists only if every one of the nine was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public final class FragmentSp5SchoolBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerMajor;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView examRv;

  @NonNull
  public final ImageView imvBanner;

  @NonNull
  public final RoundLinesIndicator majorIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExamText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSp5SchoolBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerMajor,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView examRv,
      @NonNull ImageView imvBanner, @NonNull RoundLinesIndicator majorIndicator,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvExamText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerMajor = bannerMajor;
    this.collapsingToolbar = collapsingToolbar;
    this.examRv = examRv;
    this.imvBanner = imvBanner;
    this.majorIndicator = majorIndicator;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvExamText = tvExamText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSp5SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSp5SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants attachment, so the returned view is the
    // layout's root and not parent; the parent, if any, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sp5_school, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, because id holds that view's ID when break leaves the block.
   * Example: with banner_major present and collapsing_toolbar absent, the remaining seven lookups
   * are skipped and the message carries the resource name of collapsing_toolbar.
   */
  @NonNull
  public static FragmentSp5SchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_major;
      Banner bannerMajor = ViewBindings.findChildViewById(rootView, id);
      if (bannerMajor == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.exam_rv;
      RecyclerView examRv = ViewBindings.findChildViewById(rootView, id);
      if (examRv == null) {
        break missingId;
      }

      id = R.id.imv_banner;
      ImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.major_indicator;
      RoundLinesIndicator majorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (majorIndicator == null) {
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

      id = R.id.tv_exam_text;
      TextView tvExamText = ViewBindings.findChildViewById(rootView, id);
      if (tvExamText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSp5SchoolBinding((LinearLayout) rootView, bannerMajor, collapsingToolbar,
          examRv, imvBanner, majorIndicator, tabLayout, titleBar, tvExamText, viewPager);
    }
    // Converts the failing int ID into its readable resource name so the exception message
    // identifies the view; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
