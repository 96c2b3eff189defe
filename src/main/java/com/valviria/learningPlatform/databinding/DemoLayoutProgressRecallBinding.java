/*
 * Wraps the demo_layout_progress_recall layout, which has no child references to resolve, so the
 * holder keeps only its LinearLayout root for getRoot.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class DemoLayoutProgressRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoLayoutProgressRecallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_layout_progress_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so this explicit check is the only guard; a null argument
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout ends in a ClassCastException.
    return new DemoLayoutProgressRecallBinding((LinearLayout) rootView);
  }
}
