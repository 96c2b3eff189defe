/*
 * Binds the item_zhuanye layout, a ConstraintLayout holding an ImageView with id imv and a
 * TextView with id tv_tag. Both inflate overloads inflate that layout and hand the root to bind.
 * bind resolves imv and then tv_tag, throwing with the resource name of the first one missing. The
 * resulting binding keeps the root and the two children, all from the same tree.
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

public final class ItemZhuanyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tvTag;

  private ItemZhuanyeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imv = imv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuanyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuanyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhuanye, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuanyeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // ItemTiwenDetailImgBinding also uses the id imv; each lookup searches only below the given
    // root, so each binding finds the view in its own tree.
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemZhuanyeBinding((ConstraintLayout) rootView, imv, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
