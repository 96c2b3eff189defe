/*
 * Binds the item_choose_school layout, whose root is itself a TextView, so rootView and tvSchool
 * refer to the same view. inflate builds the tree, and bind wraps it without any id lookup.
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

public final class ItemChooseSchoolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSchool;

  private ItemChooseSchoolBinding(@NonNull TextView rootView, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSchoolBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a TextView throws ClassCastException.
    TextView tvSchool = (TextView) rootView;

    return new ItemChooseSchoolBinding((TextView) rootView, tvSchool);
  }
}
