/*
 * Binds the menu_item layout: a FrameLayout root holding a text view and a line view, both found
 * by id in bind. The views come either from a fresh inflate or from an existing tree. Either both
 * children are found and a binding is returned, or a NullPointerException names the first one
 * missing.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class MenuItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMenuText;

  @NonNull
  public final View vMenuLine;

  private MenuItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMenuText,
      @NonNull View vMenuLine) {
    this.rootView = rootView;
    this.tvMenuText = tvMenuText;
    this.vMenuLine = vMenuLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so the parent's layout params apply. The root is
   * attached only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // tv_menu_text is checked before v_menu_line, so when both are absent the error names
    // tv_menu_text.
    int id;
    missingId: {
      id = R.id.tv_menu_text;
      AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.v_menu_line;
      // v_menu_line is looked up only under this root, so the same id used in menu_dialog does not
      // clash with it.
      View vMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (vMenuLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with any other root type fails with
      // ClassCastException after both lookups succeed.
      return new MenuItemBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
