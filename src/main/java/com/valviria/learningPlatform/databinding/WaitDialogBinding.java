/*
 * Binds the wait_dialog layout: both inflate overloads create the view tree and hand its root to
 * bind, which finds the tv_wait_message child and wraps the root and that child in an immutable
 * holder. bind is the only place where the child lookup and the root cast happen.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SmartTextView;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView tvWaitMessage;

  private WaitDialogBinding(@NonNull CardView rootView,
      @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root pointing at
    // the layout's own root, which bind needs; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below instead of
    // returning a half-built binding.
    missingId: {
      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // rootView must be the CardView at the layout's root, or this cast throws
      // ClassCastException.
      return new WaitDialogBinding((CardView) rootView, tvWaitMessage);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
