/*
 * Binds the item_dating_tag layout, whose root is itself a ShapeTextView, so bind has no children
 * to look up. Both fields end up pointing at that same root view.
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

public final class ItemDatingTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemDatingTagBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dating_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingTagBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast to null and produce a binding with null fields;
    // failing here keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView; tvTag and rootView are the
    // same object, so a change through either is seen by both.
    ShapeTextView tvTag = (ShapeTextView) rootView;

    return new ItemDatingTagBinding((ShapeTextView) rootView, tvTag);
  }
}
