/*
 * Holds typed references to the views of the activity_course_detail_sp5 layout: a ConstraintLayout
 * root, a cover ImageView, a LewisPlayer, a TabLayout, a TitleBar and a ViewPager. Both inflate
 * overloads end in bind. bind finds each child by id and passes them to the private constructor,
 * so every instance comes through bind and every field is non-null once built.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;

public final class ActivityCourseDetailSp5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final LewisPlayer lewisPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so bind is the only path that creates an instance; each reference is stored once here
   * and never reassigned.
   */
  private ActivityCourseDetailSp5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCover, @NonNull LewisPlayer lewisPlayer,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.lewisPlayer = lewisPlayer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailSp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailSp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the root detached;
    // attaching happens on the next lines, so a true flag with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_course_detail_sp5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailSp5Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The id variable always holds the id last tried, so breaking out leaves it naming the missing
    // view. For example, with no tab_layout in the tree, imv_cover and lewisPlayer are found, id
    // ends as R.id.tab_layout, and titleBar and view_pager2 are never looked up.
    missingId: {
      id = R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.lewisPlayer;
      LewisPlayer lewisPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lewisPlayer == null) {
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

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCourseDetailSp5Binding((ConstraintLayout) rootView, imvCover,
          lewisPlayer, tabLayout, titleBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
