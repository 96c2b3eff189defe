/*
 * Binds the dialog_comment layout under a ShapeLinearLayout root to two children: a ShapeTextView
 * and a RegexEditText. inflate creates the tree and bind resolves both children by id before it
 * creates the holder, so both fields are always set on any instance. A missing child ends binding
 * with an exception naming its id.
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

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnComment;

  @NonNull
  public final RegexEditText editText;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private DialogCommentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnComment, @NonNull RegexEditText editText) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // btn_comment is checked before edit_text. If both are absent, the message names btn_comment.
    missingId: {
      id = R.id.btn_comment;
      ShapeTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.edit_text;
      RegexEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new DialogCommentBinding((ShapeLinearLayout) rootView, btnComment, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
