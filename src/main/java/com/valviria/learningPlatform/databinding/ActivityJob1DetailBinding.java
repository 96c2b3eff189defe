/*
 * Binds the activity_job1_detail layout to typed fields: a LinearLayout root holding a
 * ShapeTextView, a RecyclerView, a TitleBar and eight TextViews. The inflate overloads inflate the
 * root detached, add it to the parent when asked, then pass it to bind. bind looks up the eleven
 * child ids in the order the fields are declared, and constructs the binding only when every
 * lookup returns a view. On the first miss it stops and throws a NullPointerException carrying
 * that id's resource name. Fields are final and assigned once, so a binding always refers to the
 * views of the tree it was built from.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityJob1DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCall;

  @NonNull
  public final RecyclerView rvWelfare;

  /**
   * Looked up by R.id.titleBar, the one id in this layout written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDaohang;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityJob1DetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCall, @NonNull RecyclerView rvWelfare,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvContent, @NonNull TextView tvDaohang,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.rvWelfare = rvWelfare;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvContent = tvContent;
    this.tvDaohang = tvDaohang;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind searched, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJob1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated without a container's layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJob1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job1_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJob1DetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Example: if btn_call, rv_welfare and titleBar are found but tv_address is missing, id is
    // R.id.tv_address at the break. The remaining seven TextViews are not looked up, and the
    // message names tv_address.
    missingId: {
      id = R.id.btn_call;
      ShapeTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_daohang;
      TextView tvDaohang = ViewBindings.findChildViewById(rootView, id);
      if (tvDaohang == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the given view to be the LinearLayout itself. A different root type throws
      // ClassCastException here, after all eleven lookups succeeded.
      return new ActivityJob1DetailBinding((LinearLayout) rootView, btnCall, rvWelfare, titleBar,
          tvAddress, tvCompany, tvCompanyTitle, tvContent, tvDaohang, tvInfo, tvPrice, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
