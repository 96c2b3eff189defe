/*
 * Inflates the item_job1 layout, or wraps a copy that is already inflated, and keeps typed
 * references to nine of its child views and to its ConstraintLayout root, so callers read fields
 * instead of searching by id. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. All references are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ItemJob1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGo;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ScrollDisabledRecyclerView rvWelfare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemJob1Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnGo,
      @NonNull View lineBottom, @NonNull ScrollDisabledRecyclerView rvWelfare,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvCompany,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.lineBottom = lineBottom;
    this.rvWelfare = rvWelfare;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCompany = tvCompany;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJob1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the root of item_job1 are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJob1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root and not parent, while
    // a non-null parent still supplies the LayoutParams; attaching is then done by hand with
    // addView.
    View root = inflater.inflate(R.layout.item_job1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJob1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_go;
      ShapeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      ScrollDisabledRecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of item_job1; any other view
      // type throws ClassCastException here.
      return new ItemJob1Binding((ConstraintLayout) rootView, btnGo, lineBottom, rvWelfare,
          tvAddress, tvCategory, tvCompany, tvPrice, tvTitle, vLine);
    }
    // Example: if every view before rv_welfare is found but rv_welfare is not, id still holds
    // R.id.rv_welfare, so the message ends with <package>:id/rv_welfare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
