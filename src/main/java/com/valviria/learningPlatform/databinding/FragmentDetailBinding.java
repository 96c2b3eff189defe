/*
 * Gives typed access to the fragment_detail layout: fourteen child views plus the NestedScrollView
 * root, which is exposed as both rootView and nsv. The children are a ShapeTextView, two Buttons,
 * two LinearLayouts, two RecyclerViews and seven TextViews. inflate turns the layout into a view
 * tree and hands its root to bind. bind finds each child by ID in a fixed order and returns a
 * binding only when all are present. Any absent child stops bind with a NullPointerException
 * naming that view's resource, so a mismatch between this class and the layout surfaces as soon as
 * bind runs.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Same object as nsv; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView btnExam;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Private; bind is its only caller. The parameter order must match the order in which bind
   * passes the views, because many neighbours share a type and a swap would still compile.
   */
  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView btnExam, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llBottom2,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rv, @NonNull RecyclerView rvLanguage,
      @NonNull TextView tvDescribe, @NonNull TextView tvEditor, @NonNull TextView tvLaiyuan,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTuijian,
      @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.btnExam = btnExam;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.nsv = nsv;
    this.rv = rv;
    this.rvLanguage = rvLanguage;
    this.tvDescribe = tvDescribe;
    this.tvEditor = tvEditor;
    this.tvLaiyuan = tvLaiyuan;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTuijian = tvTuijian;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent;
    // parent only lends layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from btn_exam to tv_view_detail, and only the first failure is reported. If rv
    // and tv_title were both absent, the break after the rv lookup fires first and the message
    // names rv.
    missingId: {
      id = R.id.btn_exam;
      ShapeTextView btnExam = ViewBindings.findChildViewById(rootView, id);
      if (btnExam == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      // This cast runs only after the five lookups above succeed. A missing btn_exam is therefore
      // reported as a missing view even if the root is also of the wrong type. A root that is not
      // a NestedScrollView and gets this far throws ClassCastException.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_laiyuan;
      TextView tvLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLaiyuan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      return new FragmentDetailBinding((NestedScrollView) rootView, btnExam, btnNext, btnPre,
          llBottom1, llBottom2, nsv, rv, rvLanguage, tvDescribe, tvEditor, tvLaiyuan, tvTime,
          tvTitle, tvTuijian, tvViewDetail);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_time yields
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
