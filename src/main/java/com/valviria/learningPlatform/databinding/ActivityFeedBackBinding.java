/*
 * Binds the activity_feed_back layout, a LinearLayout root with a ShapeTextView button and two
 * RegexEditText fields, to typed fields. The inflate overloads inflate the root detached,
 * optionally add it to a parent, then call bind. bind checks btn_next, et_contact and et_content
 * in that order and throws naming the first absent id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.RegexEditText;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final RegexEditText etContact;

  @NonNull
  public final RegexEditText etContent;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnNext,
      @NonNull RegexEditText etContact, @NonNull RegexEditText etContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etContact = etContact;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // Attaching happens before bind, so if a child is missing, the root is already added to parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_contact;
      RegexEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      RegexEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout. Otherwise this throws
      // ClassCastException, even though all three children were found.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnNext, etContact, etContent);
    }
    // Resolved only on failure, turning the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
