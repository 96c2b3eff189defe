/*
 * Binds the dialog_dati layout to ten child views under a LinearLayout root: a ShapeTextView,
 * three ImageViews, a ProgressBar, a ScrollDisabledRecyclerView and four TextViews. inflate builds
 * the tree and passes the root to bind. bind checks each id in a fixed order and creates the
 * holder only after all ten are found. The first id that is not found is named in the exception,
 * and the later ids are never checked.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class DialogDatiBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAnswerSend;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvRightWrong;

  @NonNull
  public final ImageView imvYb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ScrollDisabledRecyclerView rv;

  @NonNull
  public final TextView tvAdd10;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRightWrong;

  /**
   * The parameter order must match the call at the end of bind, since several parameters share the
   * type TextView or ImageView. Swapping two of them would compile but put views into the wrong
   * fields.
   */
  private DialogDatiBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAnswerSend, @NonNull ImageView imvClose,
      @NonNull ImageView imvRightWrong, @NonNull ImageView imvYb, @NonNull ProgressBar pb,
      @NonNull ScrollDisabledRecyclerView rv, @NonNull TextView tvAdd10,
      @NonNull TextView tvDaojishi, @NonNull TextView tvQuestion,
      @NonNull TextView tvRightWrong) {
    this.rootView = rootView;
    this.btnAnswerSend = btnAnswerSend;
    this.imvClose = imvClose;
    this.imvRightWrong = imvRightWrong;
    this.imvYb = imvYb;
    this.pb = pb;
    this.rv = rv;
    this.tvAdd10 = tvAdd10;
    this.tvDaojishi = tvDaojishi;
    this.tvQuestion = tvQuestion;
    this.tvRightWrong = tvRightWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the dialog's own root is returned for binding;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, if imv_yb is absent, btn_answer_send, imv_close and imv_right_wrong are found
    // first, then the break at imv_yb leaves id set to imv_yb, so the message names imv_yb.
    missingId: {
      id = R.id.btn_answer_send;
      ShapeTextView btnAnswerSend = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerSend == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_right_wrong;
      ImageView imvRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (imvRightWrong == null) {
        break missingId;
      }

      id = R.id.imv_yb;
      ImageView imvYb = ViewBindings.findChildViewById(rootView, id);
      if (imvYb == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The view with this id is assigned as a ScrollDisabledRecyclerView without a runtime check
      // in the lookup. A plain RecyclerView with the same id would cause a ClassCastException
      // here, not a missing-view error.
      id = R.id.rv;
      ScrollDisabledRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add10;
      TextView tvAdd10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd10 == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_right_wrong;
      TextView tvRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWrong == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before the holder is built.
      return new DialogDatiBinding((LinearLayout) rootView, btnAnswerSend, imvClose, imvRightWrong,
          imvYb, pb, rv, tvAdd10, tvDaojishi, tvQuestion, tvRightWrong);
    }
    // The id left from the last assignment before the break is the one that gets named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
