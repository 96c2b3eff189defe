/*
 * Binds the state_loading layout, whose whole tree is a single ImageView that serves as the root,
 * so bind makes no child lookups and the binding exposes only getRoot.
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

public final class StateLoadingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private StateLoadingBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing attachToParent as true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because casting null to ImageView does not fail, and the binding
    // would otherwise hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be an ImageView or this cast throws.
    return new StateLoadingBinding((ImageView) rootView);
  }
}
