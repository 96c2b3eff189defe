/*
 * Inflates or wraps a ConstraintLayout-rooted item and finds its ImageView imv and TextView tvZan
 * by ID. Both inflate overloads end in bind, which checks imv first and then tvZan. A binding
 * comes back only when both are present, otherwise an exception names the first missing ID.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemQuanVideo3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tvZan;

  private ItemQuanVideo3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.imv = imv;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuanVideo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanVideo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below does it only when requested, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_quan_video3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuanVideo3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the block can report exactly which
      // ID was absent.
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemQuanVideo3Binding((ConstraintLayout) rootView, imv, tvZan);
    }
    // Example: imv found and tvZan missing leaves id at R.id.tv_zan, so the message ends with that
    // resource name, id/tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
