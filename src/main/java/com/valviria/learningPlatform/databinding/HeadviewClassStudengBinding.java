/*
 * Gives typed access to the LinearLayout root of the headview_class_studeng layout and its two
 * required child views. inflate inflates without attaching and calls bind, which builds the
 * binding only when both views are found by ID.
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

import com.valviria.learningPlatform.R;

public final class HeadviewClassStudengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSort;

  @NonNull
  public final TextView tvXueqi;

  private HeadviewClassStudengBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSort,
      @NonNull TextView tvXueqi) {
    this.rootView = rootView;
    this.imvSort = imvSort;
    this.tvXueqi = tvXueqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewClassStudengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewClassStudengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.headview_class_studeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imv_sort first, then tv_xueqi. A null result breaks out of the labeled block with id
   * still set to the ID that failed, and the method then throws NullPointerException carrying that
   * resource name instead of returning.
   */
  @NonNull
  public static HeadviewClassStudengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_sort;
      ImageView imvSort = ViewBindings.findChildViewById(rootView, id);
      if (imvSort == null) {
        break missingId;
      }

      id = R.id.tv_xueqi;
      TextView tvXueqi = ViewBindings.findChildViewById(rootView, id);
      if (tvXueqi == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs rootView to be a LinearLayout.
      return new HeadviewClassStudengBinding((LinearLayout) rootView, imvSort, tvXueqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
