/*
 * Binds dialog_dati_xuanxian_item, a layout made of a single ShapeTextView with no children, so
 * bind needs no id lookups. inflate creates the view and bind wraps it.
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

public final class DialogDatiXuanxianItemBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tv1;

  private DialogDatiXuanxianItemBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatiXuanxianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatiXuanxianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dati_xuanxian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatiXuanxianItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored
    // silently in both fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is exposed as tv1, so getRoot() and tv1 are the same object. The cast throws
    // ClassCastException if the view is not a ShapeTextView.
    ShapeTextView tv1 = (ShapeTextView) rootView;

    return new DialogDatiXuanxianItemBinding((ShapeTextView) rootView, tv1);
  }
}
