/*
 * Wraps a layout whose root is itself a TextView, so the binding keeps one view under two fields.
 * Both inflate overloads end in bind, which only rejects null and casts; no child lookup runs.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class ItemQiuzhiTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvTag and rootView refer to the same object, both set from the one cast in bind.
   */
  @NonNull
  public final TextView tvTag;

  private ItemQiuzhiTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiuzhiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiuzhiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; attaching happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_qiuzhi_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiuzhiTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvTag = (TextView) rootView;

    return new ItemQiuzhiTagBinding((TextView) rootView, tvTag);
  }
}
