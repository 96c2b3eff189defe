/*
 * Binds the item_welfare layout, whose whole tree is one ShapeTextView. Because there are no
 * children to find, bind does no id search: it casts the root and uses it both as the root and as
 * tvWelfare, so both fields refer to the same view.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemWelfareBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvWelfare;

  private ItemWelfareBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvWelfare) {
    this.rootView = rootView;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareBinding bind(@NonNull View rootView) {
    // A cast of null succeeds and nothing below dereferences rootView, so a null root is rejected
    // here explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is any type other than ShapeTextView.
    ShapeTextView tvWelfare = (ShapeTextView) rootView;

    return new ItemWelfareBinding((ShapeTextView) rootView, tvWelfare);
  }
}
