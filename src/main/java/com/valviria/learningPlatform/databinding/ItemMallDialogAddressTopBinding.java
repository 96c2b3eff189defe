/*
 * Wraps a layout whose root is itself a TextView, so the binding holds that single view under two
 * fields. Both inflate overloads end in bind, which does no child lookup: it only rejects null and
 * casts the root.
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

public final class ItemMallDialogAddressTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tv is the very same object as rootView, since bind passes one cast view to both constructor
   * parameters.
   */
  @NonNull
  public final TextView tv;

  private ItemMallDialogAddressTopBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDialogAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDialogAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is deferred to the addView
    // below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_mall_dialog_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDialogAddressTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException on this cast.
    TextView tv = (TextView) rootView;

    return new ItemMallDialogAddressTopBinding((TextView) rootView, tv);
  }
}
