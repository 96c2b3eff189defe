/*
 * Wraps a layout whose root is a FrameLayout and binds no child views, so the binding only exposes
 * the root.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class ItemNoMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNoMatchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to the addView below; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_no_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMatchBinding bind(@NonNull View rootView) {
    // bind does no child lookups; it only rejects null and casts, throwing ClassCastException if
    // the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoMatchBinding((FrameLayout) rootView);
  }
}
