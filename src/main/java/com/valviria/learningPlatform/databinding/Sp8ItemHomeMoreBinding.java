/*
 * Binds the five required child views of the sp8_item_home_more layout, under a ConstraintLayout
 * root, into final public fields. Inflating hands the new tree to bind, which resolves the ids in
 * declaration order and stops at the first missing one with a NullPointerException that names it.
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

public final class Sp8ItemHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLeft;

  private Sp8ItemHomeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull ImageView imvLeft, @NonNull TextView tvMoreGo, @NonNull TextView tvTitle,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imvLeft = imvLeft;
    this.tvMoreGo = tvMoreGo;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sp8ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sp8ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.sp8_item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sp8ItemHomeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found; with tv_title absent, id ends as R.id.tv_title and v_left is never searched.
    missingId: {
      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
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

      id = R.id.v_left;
      // vLeft is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      return new Sp8ItemHomeMoreBinding((ConstraintLayout) rootView, imv1, imvLeft, tvMoreGo,
          tvTitle, vLeft);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
