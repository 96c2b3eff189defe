/*
 * Binds the item_mall_dialog_address_city layout, whose root is itself a TextView, so getRoot and
 * the tv field refer to the same object. inflate builds the view and bind wraps it after a null
 * check, with no search for child views.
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

public final class ItemMallDialogAddressCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemMallDialogAddressCityBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDialogAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDialogAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_dialog_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDialogAddressCityBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so the argument is checked here and
    // rejected with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is simply the root cast to TextView; a root of another type throws
    // ClassCastException.
    TextView tv = (TextView) rootView;

    return new ItemMallDialogAddressCityBinding((TextView) rootView, tv);
  }
}
