/*
 * Wraps the dialog_dati_wenti_item layout, whose ConstraintLayout root holds one TextView and two
 * ShapeTextViews, and exposes those children as final fields. Both inflate overloads end in bind.
 * bind finds every child by id and then either builds the binding or throws, naming the first id
 * it could not find. Callers therefore get either a fully populated object or an exception, never
 * a partial binding.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class DialogDatiWentiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvShangjia;

  @NonNull
  public final ShapeTextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, after all three children have
   * been found non-null.
   */
  private DialogDatiWentiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull ShapeTextView tvShangjia, @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvShangjia = tvShangjia;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatiWentiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatiWentiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, while false keeps inflate returning
    // this layout's own root rather than parent. Attaching then happens through addView, and only
    // when it is asked for.
    View root = inflater.inflate(R.layout.dialog_dati_wenti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatiWentiItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_shangjia;
      ShapeTextView tvShangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvShangjia == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast assumes the layout's
      // root is a ConstraintLayout and throws ClassCastException for any other view.
      return new DialogDatiWentiItemBinding((ConstraintLayout) rootView, tv1, tvShangjia, tvStatus);
    }
    // id still holds the last id tried. If tv_shangjia is absent, the message ends with its
    // resource name in package:id/tv_shangjia form, and tv_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
