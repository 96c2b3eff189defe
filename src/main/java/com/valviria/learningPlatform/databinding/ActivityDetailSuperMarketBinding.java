/*
 * Maps the activity_detail_super_market layout, rooted in a ConstraintLayout, to twelve typed
 * views: a Banner, a btnCall ShapeTextView, two LinearLayouts llH and llV, seven TextViews and a
 * BrowserView. inflate builds the view tree and passes it to bind. bind resolves each id in the
 * order the fields are declared and stops at the first missing one. It calls the private
 * constructor only when all twelve are found, so an instance never holds a null view, and its
 * references stay fixed for its lifetime.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.BrowserView;
import com.youth.banner.Banner;

public final class ActivityDetailSuperMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView btnCall;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BrowserView webView;

  /**
   * The seven TextView parameters share one type, so their order must line up exactly with the
   * arguments passed in bind; a swap would still compile.
   */
  private ActivityDetailSuperMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ShapeTextView btnCall, @NonNull LinearLayout llH,
      @NonNull LinearLayout llV, @NonNull TextView tvNum, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCall = btnCall;
    this.llH = llH;
    this.llV = llV;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree; every public field is a view found beneath it by bind.
    return rootView;
  }

  @NonNull
  public static ActivityDetailSuperMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSuperMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; instead the root is added below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_super_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSuperMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // For example, if webView is the only absent id, all eleven earlier lookups succeed, id is
    // left as R.id.webView, and the exception names that entry.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ShapeTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ll_h;
      LinearLayout llH = ViewBindings.findChildViewById(rootView, id);
      if (llH == null) {
        break missingId;
      }

      id = R.id.ll_v;
      LinearLayout llV = ViewBindings.findChildViewById(rootView, id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new ActivityDetailSuperMarketBinding((ConstraintLayout) rootView, banner, btnCall, llH,
          llV, tvNum, tvNum2, tvNum3, tvPrice, tvPrice2, tvTag, tvTitle, webView);
    }
    // Turning the leftover id into its resource name makes the NullPointerException message
    // readable; for example, it ends in id/tv_price2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
