/*
 * Binds dialog_mima, whose ShapeLinearLayout root contains two ShapeTextViews and a RegexEditText,
 * so callers reach them without findViewById. Creation goes through inflate, which delegates to
 * bind. bind resolves btn_close, btn_comment and edit_text in that order and throws on the first
 * one that is absent, so a returned binding has every field set.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.RegexEditText;

public final class DialogMimaBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnClose;

  @NonNull
  public final ShapeTextView btnComment;

  @NonNull
  public final RegexEditText editText;

  /**
   * The constructor is private so that instances come only from bind, after each child has been
   * found non-null.
   */
  private DialogMimaBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView btnClose,
      @NonNull ShapeTextView btnComment, @NonNull RegexEditText editText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnComment = btnComment;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent. A non-null
    // parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_mima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMimaBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ShapeTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ShapeTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // findChildViewById is generic, so the target type comes from this variable. If a view with
      // id edit_text exists but is not a RegexEditText, the assignment throws ClassCastException
      // instead of yielding null.
      RegexEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ShapeLinearLayout.
      return new DialogMimaBinding((ShapeLinearLayout) rootView, btnClose, btnComment, editText);
    }
    // If edit_text is absent, id is still R.id.edit_text here, and the message ends with its
    // resource name, package:id/edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
