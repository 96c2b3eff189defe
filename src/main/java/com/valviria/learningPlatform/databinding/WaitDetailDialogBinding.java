/*
 * Wraps the wait_detail_dialog layout and exposes only its root as an ImageView. inflate and bind
 * work as in the other single-view binding, with no child lookups, so failure comes only from a
 * null or wrongly typed root.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class WaitDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WaitDetailDialogBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is always the layout's own view; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wait_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDetailDialogBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, giving a NullPointerException with the message rootView
    // instead of a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than an ImageView fails this cast with ClassCastException.
    return new WaitDetailDialogBinding((ImageView) rootView);
  }
}
