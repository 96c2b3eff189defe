/*
 * Binds the sp5_item_home_more layout: a ConstraintLayout root holding an ImageView and two
 * TextViews, resolved by id in bind. The views come either from a fresh inflate or from an
 * existing tree. Lookups run in the order imv1, tv_more_go, tv_title, and the first one not found
 * ends binding with a NullPointerException naming its id.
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

public final class Sp5ItemHomeMoreBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, as are the images in sp5_item_new3_home; each binding finds its
   * own instance under its own root.
   */
  @NonNull
  public final ImageView imv1;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvTitle;

  private Sp5ItemHomeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull TextView tvMoreGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.tvMoreGo = tvMoreGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sp5ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sp5ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through the later addView, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.sp5_item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sp5ItemHomeMoreBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that failed, which is what the exception message
    // reports.
    int id;
    missingId: {
      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.tv_more_go;
      TextView tvMoreGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGo == null) {
        break missingId;
      }

      // tv_title is also used in sp5_item_new3_home; because the lookup is scoped to this
      // rootView, only the view inside this tree is returned.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new Sp5ItemHomeMoreBinding((ConstraintLayout) rootView, imv1, tvMoreGo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
