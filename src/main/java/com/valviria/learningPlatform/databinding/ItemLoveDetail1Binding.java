/*
 * Inflates the item_love_detail_1 layout, or wraps an existing instance, and keeps its
 * LinearLayout root with two child views, rvFlex and tv1. inflate delegates to bind, which looks
 * up both children and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ItemLoveDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollDisabledRecyclerView rvFlex;

  @NonNull
  public final TextView tv1;

  private ItemLoveDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollDisabledRecyclerView rvFlex, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rvFlex = rvFlex;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item_love_detail_1 root is returned, not parent; parent
    // only supplies LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.item_love_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveDetail1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // rv_flex is checked first, so if both children are missing the error names rv_flex, not
      // tv1.
      id = R.id.rv_flex;
      ScrollDisabledRecyclerView rvFlex = ViewBindings.findChildViewById(rootView, id);
      if (rvFlex == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemLoveDetail1Binding((LinearLayout) rootView, rvFlex, tv1);
    }
    // When tv1 is the missing view, id holds R.id.tv1 and the message ends in <package>:id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
