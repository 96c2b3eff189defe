/*
 * Binds the item_exam_a layout, whose root is itself a ShapeTextView, so bind does no child
 * lookups. Both fields end up holding that single root view.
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

public final class ItemExamABinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvExamA;

  private ItemExamABinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvExamA) {
    this.rootView = rootView;
    this.tvExamA = tvExamA;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamABinding bind(@NonNull View rootView) {
    // Without this check a null root would cast to null and give a binding with null fields;
    // failing here keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeTextView; tvExamA and rootView are then
    // one object, so changes through either show on both.
    ShapeTextView tvExamA = (ShapeTextView) rootView;

    return new ItemExamABinding((ShapeTextView) rootView, tvExamA);
  }
}
