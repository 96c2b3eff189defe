/*
 * Holds typed references to the fourteen required child views of the activity_course_detail
 * layout, whose root is a ConstraintLayout, among them a LewisPlayer, a TCHeartLayout, a
 * TabLayout, a ViewPager, a TitleBar and the bottom controls. inflate turns the layout into a view
 * tree, and bind resolves every child by ID in a fixed sequence, creating the holder only when all
 * are present. The first absent view stops the sequence and becomes a NullPointerException naming
 * its resource. A layout edit that drops or renames any of these IDs therefore fails at bind time
 * rather than at first use of the field.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.like.TCHeartLayout;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView addComment;

  /**
   * A nested ConstraintLayout, separate from the root ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeLinearLayout btnAnswer;

  @NonNull
  public final ImageView btnBiaoqing;

  @NonNull
  public final FrameLayout btnIntegral;

  @NonNull
  public final ShapeLinearLayout btnRenzheng;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final LewisPlayer lewisPlayer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDebug;

  /**
   * Typed as plain View, so whatever view class carries v_line in the layout is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Despite the name, this is the classic androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView addComment, @NonNull ConstraintLayout bottomLayout,
      @NonNull ShapeLinearLayout btnAnswer, @NonNull ImageView btnBiaoqing,
      @NonNull FrameLayout btnIntegral, @NonNull ShapeLinearLayout btnRenzheng,
      @NonNull TCHeartLayout heartLayout, @NonNull LewisPlayer lewisPlayer, @NonNull ProgressBar pb,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvDebug,
      @NonNull View vLine, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.bottomLayout = bottomLayout;
    this.btnAnswer = btnAnswer;
    this.btnBiaoqing = btnBiaoqing;
    this.btnIntegral = btnIntegral;
    this.btnRenzheng = btnRenzheng;
    this.heartLayout = heartLayout;
    this.lewisPlayer = lewisPlayer;
    this.pb = pb;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDebug = tvDebug;
    this.vLine = vLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout's root; if attaching is asked for, addView
    // does it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. Because id is reassigned before each
    // search, breaking out leaves it on the missing view; for example, if add_comment through
    // btn_integral are found but btn_renzheng is not, the error names btn_renzheng.
    missingId: {
      id = R.id.add_comment;
      ShapeTextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      ShapeLinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_biaoqing;
      ImageView btnBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (btnBiaoqing == null) {
        break missingId;
      }

      id = R.id.btn_integral;
      FrameLayout btnIntegral = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegral == null) {
        break missingId;
      }

      id = R.id.btn_renzheng;
      ShapeLinearLayout btnRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (btnRenzheng == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      TCHeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.lewisPlayer;
      LewisPlayer lewisPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lewisPlayer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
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

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Looked up as a generic View, so any view type with ID v_line passes this check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, addComment, bottomLayout,
          btnAnswer, btnBiaoqing, btnIntegral, btnRenzheng, heartLayout, lewisPlayer, pb, tabLayout,
          titleBar, tvDebug, vLine, viewPager2);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
