/*
 * Gives typed access to the fifteen views of the activity_offline_daka_detail layout, under a
 * LinearLayout root. Callers go through inflate, which builds the view tree and forwards the root
 * to bind, or they call bind on a root they already have. bind looks up each view in a fixed order
 * and calls the private constructor only when all are found, so every public field of a returned
 * instance is non-null. getRoot returns the root, for use as the content view.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final, with no public constructor, so the static inflate and bind methods are the only way to
 * get an instance.
 */
public final class ActivityOfflineDakaDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView binHeyan;

  @NonNull
  public final ImageView imvDaka;

  @NonNull
  public final ImageView imvHeyanImg;

  @NonNull
  public final LinearLayout llSignOver;

  @NonNull
  public final LinearLayout llSignOverTeacher;

  @NonNull
  public final RecyclerView rv;

  /**
   * SettingBar is a widget class of this project; the binding only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final SettingBar sbAddress;

  @NonNull
  public final SettingBar sbEnd;

  @NonNull
  public final SettingBar sbStart;

  @NonNull
  public final ShapeLinearLayout sllDaka;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvSignTime;

  private ActivityOfflineDakaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView binHeyan, @NonNull ImageView imvDaka, @NonNull ImageView imvHeyanImg,
      @NonNull LinearLayout llSignOver, @NonNull LinearLayout llSignOverTeacher,
      @NonNull RecyclerView rv, @NonNull SettingBar sbAddress, @NonNull SettingBar sbEnd,
      @NonNull SettingBar sbStart, @NonNull ShapeLinearLayout sllDaka,
      @NonNull SmartRefreshLayout swl, @NonNull TitleBar titleBar, @NonNull TextView tvNowTime,
      @NonNull TextView tvSignNum, @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.binHeyan = binHeyan;
    this.imvDaka = imvDaka;
    this.imvHeyanImg = imvHeyanImg;
    this.llSignOver = llSignOver;
    this.llSignOverTeacher = llSignOverTeacher;
    this.rv = rv;
    this.sbAddress = sbAddress;
    this.sbEnd = sbEnd;
    this.sbStart = sbStart;
    this.sllDaka = sllDaka;
    this.swl = swl;
    this.titleBar = titleBar;
    this.tvNowTime = tvNowTime;
    this.tvSignNum = tvSignNum;
    this.tvSignTime = tvSignTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDakaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the inflated root; the root is attached separately below if requested.
    View root = inflater.inflate(R.layout.activity_offline_daka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDakaDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each missing view breaks from this labeled block to the code after it, with id unchanged;
    // e.g. if the first five views are found but rv is not, id equals R.id.rv and none of the
    // later nine lookups run.
    missingId: {
      id = R.id.bin_heyan;
      ImageView binHeyan = ViewBindings.findChildViewById(rootView, id);
      if (binHeyan == null) {
        break missingId;
      }

      id = R.id.imv_daka;
      ImageView imvDaka = ViewBindings.findChildViewById(rootView, id);
      if (imvDaka == null) {
        break missingId;
      }

      id = R.id.imv_heyan_img;
      ImageView imvHeyanImg = ViewBindings.findChildViewById(rootView, id);
      if (imvHeyanImg == null) {
        break missingId;
      }

      id = R.id.ll_sign_over;
      LinearLayout llSignOver = ViewBindings.findChildViewById(rootView, id);
      if (llSignOver == null) {
        break missingId;
      }

      id = R.id.ll_sign_over_teacher;
      LinearLayout llSignOverTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llSignOverTeacher == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sb_address;
      SettingBar sbAddress = ViewBindings.findChildViewById(rootView, id);
      if (sbAddress == null) {
        break missingId;
      }

      id = R.id.sb_end;
      SettingBar sbEnd = ViewBindings.findChildViewById(rootView, id);
      if (sbEnd == null) {
        break missingId;
      }

      id = R.id.sb_start;
      SettingBar sbStart = ViewBindings.findChildViewById(rootView, id);
      if (sbStart == null) {
        break missingId;
      }

      id = R.id.sll_daka;
      ShapeLinearLayout sllDaka = ViewBindings.findChildViewById(rootView, id);
      if (sllDaka == null) {
        break missingId;
      }

      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's parameters: sbAddress, sbEnd and sbStart share a type, so swapping them
      // would still compile.
      return new ActivityOfflineDakaDetailBinding((LinearLayout) rootView, binHeyan, imvDaka,
          imvHeyanImg, llSignOver, llSignOverTeacher, rv, sbAddress, sbEnd, sbStart, sllDaka, swl,
          titleBar, tvNowTime, tvSignNum, tvSignTime);
    }
    // Gives the package-qualified name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is reported per failure, so after adding that view to the layout the next run
    // may report another missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
