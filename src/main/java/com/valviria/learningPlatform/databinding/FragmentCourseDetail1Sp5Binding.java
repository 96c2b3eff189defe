/*
 * Gives typed access to the views of the fragment_course_detail_1_sp5 layout. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by ID and throws on the first one it cannot find. bind can also be called on a
 * tree inflated elsewhere. The NestedScrollView root is held twice, as rootView and as nsv.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class FragmentCourseDetail1Sp5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and again as nsv.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMethodTypeMinute;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Private, so every instance comes from bind, after all of its lookups have found a view.
   */
  private FragmentCourseDetail1Sp5Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imvHead, @NonNull NestedScrollView nsv, @NonNull TextView tvDescribe,
      @NonNull TextView tvMethodTypeMinute, @NonNull TextView tvRank, @NonNull TextView tvSchool,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.imvHead = imvHead;
    this.nsv = nsv;
    this.tvDescribe = tvDescribe;
    this.tvMethodTypeMinute = tvMethodTypeMinute;
    this.tvRank = tvRank;
    this.tvSchool = tvSchool;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetail1Sp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetail1Sp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because inflating with attach set returns the
    // parent instead of the layout root, and bind needs the root. parent still supplies layout
    // parameters. With attachToParent true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_course_detail_1_sp5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetail1Sp5Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID just tried, so the code after this block names the first
    // missing view in the order checked.
    missingId: {
      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      // The child lookup does not match the root itself, so the root is cast instead. A root of
      // any other type throws ClassCastException here.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_method_type_minute;
      TextView tvMethodTypeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTypeMinute == null) {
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

      return new FragmentCourseDetail1Sp5Binding((NestedScrollView) rootView, imvHead, nsv,
          tvDescribe, tvMethodTypeMinute, tvRank, tvSchool, tvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
