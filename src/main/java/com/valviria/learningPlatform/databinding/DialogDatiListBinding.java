/*
 * Binds the dialog_dati_list layout to an ImageView and a ShapeRecyclerView under a LinearLayout
 * root. inflate creates the tree and bind resolves both children by id before it creates the
 * holder. A missing child stops binding with an exception naming the first absent id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.valviria.learningPlatform.R;

public final class DialogDatiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ShapeRecyclerView rv;

  /**
   * The constructor is private, so every instance comes from bind, after both children have been
   * found.
   */
  private DialogDatiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose,
      @NonNull ShapeRecyclerView rv) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated LinearLayout is returned; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dati_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatiListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // imv_close is checked before rv. If both are missing, only imv_close appears in the message.
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.rv;
      ShapeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDatiListBinding((LinearLayout) rootView, imvClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
