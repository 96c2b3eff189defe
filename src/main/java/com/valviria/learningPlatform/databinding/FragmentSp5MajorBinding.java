/*
 * Gives typed access to the views of the fragment_sp5_major layout, so callers read fields instead
 * of searching the view hierarchy themselves. Both inflate overloads end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up twenty required child views
 * by resource ID in a fixed order. It passes them, with the root cast to CoordinatorLayout, to the
 * private constructor, so an instance exists only when every view was found. All fields are final
 * and set once, so a binding stays tied to the one hierarchy it was built from.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;

public final class FragmentSp5MajorBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out only through getRoot; its
   * CoordinatorLayout type matches the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView currentClassHours;

  @NonNull
  public final TextView currentCredits;

  @NonNull
  public final ConstraintLayout groupStudent;

  @NonNull
  public final ConstraintLayout groupTeacher;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout ll2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalClassHours;

  @NonNull
  public final TextView totalCredits;

  @NonNull
  public final TextView tvMyClass;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXueqi;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found and null-checked under the same root.
   */
  private FragmentSp5MajorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull TextView currentClassHours,
      @NonNull TextView currentCredits, @NonNull ConstraintLayout groupStudent,
      @NonNull ConstraintLayout groupTeacher, @NonNull ImageView imvHead,
      @NonNull ShapeLinearLayout ll1, @NonNull ShapeLinearLayout ll2, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull TextView totalClassHours,
      @NonNull TextView totalCredits, @NonNull TextView tvMyClass, @NonNull TextView tvRank,
      @NonNull TextView tvSchool, @NonNull TextView tvTeacher, @NonNull TextView tvUsername,
      @NonNull TextView tvXueqi, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.currentClassHours = currentClassHours;
    this.currentCredits = currentCredits;
    this.groupStudent = groupStudent;
    this.groupTeacher = groupTeacher;
    this.imvHead = imvHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.totalClassHours = totalClassHours;
    this.totalCredits = totalCredits;
    this.tvMyClass = tvMyClass;
    this.tvRank = tvRank;
    this.tvSchool = tvSchool;
    this.tvTeacher = tvTeacher;
    this.tvUsername = tvUsername;
    this.tvXueqi = tvXueqi;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build LayoutParams from, and
   * the root's layout_ attributes in the XML are dropped.
   */
  @NonNull
  public static FragmentSp5MajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater turn the root's layout_ attributes into LayoutParams for
   * that parent type, even when attachToParent is false.
   */
  @NonNull
  public static FragmentSp5MajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false because with true it would return parent instead
    // of the layout root, and bind would then search and cast the wrong view; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_sp5_major, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource ID in id, so when a view is missing and break leaves the
   * labeled block, id names the failing view, and only that first missing view is reported.
   * Example: if collapsing_toolbar is found but current_class_hours is not, no later lookup runs
   * and the exception message ends with the resource name of current_class_hours.
   */
  @NonNull
  public static FragmentSp5MajorBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and lands on the error path below, so reaching the
    // return means all twenty lookups succeeded.
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById searches the children of rootView and returns null instead of throwing
      // when nothing has the ID; the check below turns that null into a break.
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.current_class_hours;
      TextView currentClassHours = ViewBindings.findChildViewById(rootView, id);
      if (currentClassHours == null) {
        break missingId;
      }

      id = R.id.current_credits;
      TextView currentCredits = ViewBindings.findChildViewById(rootView, id);
      if (currentCredits == null) {
        break missingId;
      }

      id = R.id.group_student;
      ConstraintLayout groupStudent = ViewBindings.findChildViewById(rootView, id);
      if (groupStudent == null) {
        break missingId;
      }

      id = R.id.group_teacher;
      ConstraintLayout groupTeacher = ViewBindings.findChildViewById(rootView, id);
      if (groupTeacher == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ShapeLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_class_hours;
      TextView totalClassHours = ViewBindings.findChildViewById(rootView, id);
      if (totalClassHours == null) {
        break missingId;
      }

      id = R.id.total_credits;
      TextView totalCredits = ViewBindings.findChildViewById(rootView, id);
      if (totalCredits == null) {
        break missingId;
      }

      id = R.id.tv_my_class;
      TextView tvMyClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClass == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_xueqi;
      TextView tvXueqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXueqi == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentSp5MajorBinding((CoordinatorLayout) rootView, collapsingToolbar,
          currentClassHours, currentCredits, groupStudent, groupTeacher, imvHead, ll1, ll2,
          tabLayout, titleBar, toolbar, totalClassHours, totalCredits, tvMyClass, tvRank, tvSchool,
          tvTeacher, tvUsername, tvXueqi, viewPager);
    }
    // getResourceName gives the package:type/entry form of the ID for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind therefore always ends in an exception, and callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
