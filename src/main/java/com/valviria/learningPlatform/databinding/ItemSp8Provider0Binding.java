/*
 * Binds the item_sp8_provider0 layout without any child fields, so the binding carries only its
 * root view. inflate inflates the layout, optionally adds it to the given parent, and passes the
 * result to bind, which wraps the root as is.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class ItemSp8Provider0Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Stores the root unchanged; bind has already rejected null.
   */
  private ItemSp8Provider0Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8Provider0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8Provider0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_sp8_provider0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8Provider0Binding bind(@NonNull View rootView) {
    // The only check bind makes. With no required children, there is nothing else to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, because the root is stored as a plain View and never cast.
    return new ItemSp8Provider0Binding(rootView);
  }
}
