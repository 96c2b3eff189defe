/*
 * Binds the select_item layout: a LinearLayout root containing a checkbox and a text view, both
 * found by id in bind. The views come either from a fresh inflate or from an existing tree. If
 * both are present, a binding is returned. Otherwise a NullPointerException names the first
 * missing id, with the checkbox checked first.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class SelectItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the tv prefix, this field is typed as AppCompatCheckBox, and bind looks it up as that
   * type.
   */
  @NonNull
  public final AppCompatCheckBox tvSelectCheckbox;

  @NonNull
  public final AppCompatTextView tvSelectText;

  private SelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox tvSelectCheckbox, @NonNull AppCompatTextView tvSelectText) {
    this.rootView = rootView;
    this.tvSelectCheckbox = tvSelectCheckbox;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params are applied without attaching. The manual addView runs only for
    // attachToParent true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the error after a break names exactly the view
    // that was not found.
    int id;
    missingId: {
      // The checkbox is looked up first: if both children are missing, the message names
      // tv_select_checkbox, not tv_select_text.
      id = R.id.tv_select_checkbox;
      AppCompatCheckBox tvSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a tree with a different root type throws
      // ClassCastException once both lookups pass.
      return new SelectItemBinding((LinearLayout) rootView, tvSelectCheckbox, tvSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
