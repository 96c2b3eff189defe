/*
 * Inflates the item_job2 layout, or wraps an existing view tree built from it, and exposes twelve
 * of its child views as final typed fields next to the ConstraintLayout root. Each inflate
 * overload passes its result to bind, which alone calls the private constructor. bind only returns
 * a binding once every child is found. If any child is absent, it throws a NullPointerException
 * carrying the resource name of the first id that failed.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ItemJob2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGo;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ScrollDisabledRecyclerView rvCategory;

  @NonNull
  public final ScrollDisabledRecyclerView rvCity;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvTitle;

  private ItemJob2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnGo,
      @NonNull ImageView imvHead, @NonNull View lineBottom,
      @NonNull ScrollDisabledRecyclerView rvCategory, @NonNull ScrollDisabledRecyclerView rvCity,
      @NonNull TextView tvCategory, @NonNull TextView tvCity, @NonNull TextView tvInfo,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPrice, @NonNull TextView tvPrice0,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.imvHead = imvHead;
    this.lineBottom = lineBottom;
    this.rvCategory = rvCategory;
    this.rvCity = rvCity;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvInfo = tvInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes have no ViewGroup to generate
    // LayoutParams and are not applied here; the caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item_job2 root itself instead of
    // parent; parent, when present, is still used to build the root's LayoutParams before addView
    // attaches it.
    View root = inflater.inflate(R.layout.item_job2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJob2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both imv_head and tv_title absent, imv_head is checked second and breaks out first,
      // so the message names imv_head.
      id = R.id.btn_go;
      ShapeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of item_job2; a root of any other type throws
      // ClassCastException at this cast, after all twelve lookups have already succeeded.
      return new ItemJob2Binding((ConstraintLayout) rootView, btnGo, imvHead, lineBottom,
          rvCategory, rvCity, tvCategory, tvCity, tvInfo, tvIntroduction, tvPrice, tvPrice0,
          tvTitle);
    }
    // id is the value last assigned before the break, so getResourceName turns it into a readable
    // name such as <package>:id/tv_price0 for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
