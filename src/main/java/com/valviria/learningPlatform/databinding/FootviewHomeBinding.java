/*
 * Binds footview_home, a ConstraintLayout root with three ImageViews, two LinearLayouts, two
 * RecyclerViews and two TextViews, to nine final fields. Both inflate overloads funnel into bind.
 * bind looks up the nine ids in declaration order and either builds the binding or throws, naming
 * the first id that has no matching view. A returned binding therefore never carries a null child.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class FootviewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvShop1;

  @NonNull
  public final RecyclerView rvShop2;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvMoreGo2;

  /**
   * The constructor is private; instances come only from bind, after each of the nine lookups
   * succeeded.
   */
  private FootviewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull ImageView imv3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RecyclerView rvShop1, @NonNull RecyclerView rvShop2,
      @NonNull TextView tvMoreGo, @NonNull TextView tvMoreGo2) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvShop1 = rvShop1;
    this.rvShop2 = rvShop2;
    this.tvMoreGo = tvMoreGo;
    this.tvMoreGo2 = tvMoreGo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached,
    // so the caller must add it to a view or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; true would return parent
    // instead. parent still shapes the layout params, and addView attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.footview_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.imv1;
      // A null result means no view with id imv1 exists under the root. A view with that id but a
      // non-ImageView class fails on this assignment with ClassCastException.
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_shop1;
      RecyclerView rvShop1 = ViewBindings.findChildViewById(rootView, id);
      if (rvShop1 == null) {
        break missingId;
      }

      id = R.id.rv_shop2;
      RecyclerView rvShop2 = ViewBindings.findChildViewById(rootView, id);
      if (rvShop2 == null) {
        break missingId;
      }

      id = R.id.tv_more_go;
      TextView tvMoreGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGo == null) {
        break missingId;
      }

      id = R.id.tv_more_go2;
      TextView tvMoreGo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGo2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Arguments follow constructor order;
      // same-typed pairs such as rvShop1 and rvShop2 would still compile if swapped.
      return new FootviewHomeBinding((ConstraintLayout) rootView, imv1, imv2, imv3, ll1, ll2,
          rvShop1, rvShop2, tvMoreGo, tvMoreGo2);
    }
    // For example, if ll2 is missing, imv1 through ll1 were found, id holds R.id.ll2, rv_shop1
    // onward are never checked, and the message ends with package:id/ll2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
