/*
 * Binds the item_course_sp5 layout, whose LinearLayout root holds an image, two nested
 * LinearLayouts, a RecyclerView and nine TextViews, to final typed fields. Inflation goes through
 * either inflate overload into bind, which checks all thirteen children in a fixed order before
 * the private constructor stores them. Nothing here sets an adapter or layout manager on the
 * RecyclerView; it is only referenced.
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

import com.valviria.learningPlatform.R;

public final class ItemCourseSp5Binding implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseSp5Binding(@NonNull LinearLayout rootView, @NonNull ImageView imv,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llRight, @NonNull RecyclerView rvMore,
      @NonNull TextView tvDes, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvShowMore,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imv = imv;
    this.llInfo = llInfo;
    this.llRight = llRight;
    this.rvMore = rvMore;
    this.tvDes = tvDes;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvShowMore = tvShowMore;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; attaching is done below so bind gets the item root, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_sp5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSp5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With thirteen checks, id at a break is the first absent view in this order. Example: if
    // tv_num1 and tv_show_more are both absent, only tv_num1 is reported; once it exists, the next
    // bind reports tv_show_more.
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The lookup result is assigned to a LinearLayout, so a view with this id of another class
      // throws ClassCastException here instead of breaking to the missing-view error.
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_more;
      // Only the view is captured; it shows no rows until a caller gives it an adapter and layout
      // manager.
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen children were found; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemCourseSp5Binding((LinearLayout) rootView, imv, llInfo, llRight, rvMore, tvDes,
          tvInfo1, tvInfo2, tvNum1, tvNum2, tvShowMore, tvTag1, tvTag2, tvTitle);
    }
    // Reached only by a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
