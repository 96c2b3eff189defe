/*
 * Wraps the fragment_main_faxian layout and exposes only its ConstraintLayout root; no child views
 * are bound. inflate builds the tree, and bind checks the root and casts it.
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

public final class FragmentMainFaxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMainFaxianBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFaxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFaxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_faxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFaxianBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else here dereferences rootView. A cast of null
    // succeeds in Java, so without it a null root would produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new FragmentMainFaxianBinding((ConstraintLayout) rootView);
  }
}
