/*
 * Binds the item_home_more layout, a ConstraintLayout root holding two image views and two text
 * views that the "more" row provider addresses by the same ids. inflate builds the layout and
 * passes it to bind. bind resolves each child by id and either returns the binding or throws,
 * naming the missing id.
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

public final class ItemHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull TextView tvMoreGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.tvMoreGo = tvMoreGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView attaches it afterwards
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the view just searched. For example, if imv1
    // and imv2 exist but tv_more_go does not, id is R.id.tv_more_go when the exception is built.
    missingId: {
      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.tv_more_go;
      TextView tvMoreGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; the cast fails otherwise.
      return new ItemHomeMoreBinding((ConstraintLayout) rootView, imv1, imv2, tvMoreGo, tvTitle);
    }
    // Only reached when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
