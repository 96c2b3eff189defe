/*
 * Binds the children of the activity_job2_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also be called on a view that is already inflated. It finds every required
 * child by id and builds the instance through the private constructor only when all of them exist.
 * If one is missing, it throws a NullPointerException that names the resource, so a partly bound
 * object is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ActivityJob2DetailBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCall;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ScrollDisabledRecyclerView rvCategory;

  @NonNull
  public final ScrollDisabledRecyclerView rvCity;

  @NonNull
  public final ScrollDisabledRecyclerView rvExperiences;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  /**
   * Private, so the only instances are the ones bind creates after all fourteen lookups have
   * returned non-null views.
   */
  private ActivityJob2DetailBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCall,
      @NonNull ImageView imvHead, @NonNull ScrollDisabledRecyclerView rvCategory,
      @NonNull ScrollDisabledRecyclerView rvCity, @NonNull ScrollDisabledRecyclerView rvExperiences,
      @NonNull TitleBar titleBar, @NonNull TextView tvCategory, @NonNull TextView tvCity,
      @NonNull TextView tvContent, @NonNull TextView tvInfo, @NonNull TextView tvIntroduction,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPrice0) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.imvHead = imvHead;
    this.rvCategory = rvCategory;
    this.rvCity = rvCity;
    this.rvExperiences = rvExperiences;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJob2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJob2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false for attach lets LayoutInflater build layout
    // params that match the parent's type without adding the view. Attaching is done explicitly
    // below, so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_job2_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJob2DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return inside this labeled block. Any break
    // skips to the code after it, with id still holding the lookup that failed. Lookups run in a
    // fixed order, so when several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_call;
      // The typed local casts the generic result. A view that has the right id but the wrong class
      // therefore throws a ClassCastException here instead of being treated as missing.
      ShapeTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.rv_category;
      ScrollDisabledRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_city;
      ScrollDisabledRecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_experiences;
      ScrollDisabledRecyclerView rvExperiences = ViewBindings.findChildViewById(rootView, id);
      if (rvExperiences == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice0 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all fields of the new instance are
      // non-null.
      return new ActivityJob2DetailBinding((LinearLayout) rootView, btnCall, imvHead, rvCategory,
          rvCity, rvExperiences, titleBar, tvCategory, tvCity, tvContent, tvInfo, tvIntroduction,
          tvName, tvPrice, tvPrice0);
    }
    // For example, if btn_call and imv_head are found but rv_category is not, id still holds
    // R.id.rv_category. getResourceName turns it into its full package:type/entry name, so the
    // message carries that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
