/*
 * Binds the headview_jifen layout's views to typed fields. The root is a ConstraintLayout holding
 * one ImageView and two TextViews. bind is reached from both inflate methods or called directly,
 * and returns a binding only when all three ids are found under the root.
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

public final class HeadviewJifenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private HeadviewJifenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBg,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false, while the parent still
    // shapes layout params; addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.headview_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewJifenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      // R.id.tv1 is one app-wide constant shared with other layouts using that id name, and the
      // lookup only searches under this root, so it finds this layout's tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all three views are found; a root of another class throws
      // ClassCastException here.
      return new HeadviewJifenBinding((ConstraintLayout) rootView, imvBg, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
