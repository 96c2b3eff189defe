/*
 * Wraps the tabsp8 layout, a ConstraintLayout with no bound children, so bind only checks and
 * casts the root, and getRoot returns it.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class Tabsp8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Tabsp8Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tabsp8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; callers add the returned root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tabsp8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is set, so parent may be null only when
    // that flag is false.
    View root = inflater.inflate(R.layout.tabsp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tabsp8Binding bind(@NonNull View rootView) {
    // Rejects null up front because casting null to ConstraintLayout succeeds and would leave a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Tabsp8Binding((ConstraintLayout) rootView);
  }
}
