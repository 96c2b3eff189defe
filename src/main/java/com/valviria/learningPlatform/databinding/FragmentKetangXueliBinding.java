/*
 * Gives typed access to the views of the fragment_ketang_xueli layout, whose root is a
 * SmartRefreshLayout held both as rootView and as swl. inflate builds the tree and calls bind.
 * bind looks up twelve child views by ID, among them a collapsing toolbar of the app's own
 * XCollapsingToolbarLayout type. It throws a NullPointerException naming the first view it cannot
 * find. Callers then reach the buttons, images, layouts and lists through the final fields without
 * further lookups.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKetangXueliBinding implements ViewBinding {
  /**
   * Same object as swl; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ShapeLinearLayout llGongkai;

  @NonNull
  public final ShapeLinearLayout llZaixue;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvZaixue;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvMoreGo2;

  @NonNull
  public final FrameLayout zaixueNotLogin;

  /**
   * Private and called only from bind. Three ImageViews and two ShapeLinearLayouts sit next to
   * each other here, so reordering parameters would compile yet mix up the views.
   */
  private FragmentKetangXueliBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeButton btnLogin, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imv1, @NonNull ImageView imv2, @NonNull ImageView imv3,
      @NonNull ShapeLinearLayout llGongkai, @NonNull ShapeLinearLayout llZaixue,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvZaixue, @NonNull SmartRefreshLayout swl,
      @NonNull TextView tvMoreGo, @NonNull TextView tvMoreGo2,
      @NonNull FrameLayout zaixueNotLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.collapsingToolbar = collapsingToolbar;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.llGongkai = llGongkai;
    this.llZaixue = llZaixue;
    this.rv = rv;
    this.rvZaixue = rvZaixue;
    this.swl = swl;
    this.tvMoreGo = tvMoreGo;
    this.tvMoreGo2 = tvMoreGo2;
    this.zaixueNotLogin = zaixueNotLogin;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKetangXueliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKetangXueliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is what bind receives. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ketang_xueli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKetangXueliBinding bind(@NonNull View rootView) {
    int id;
    // The order below fixes which failure is reported. If both imv2 and zaixue_not_login are
    // absent, the break after imv2 fires, and imv2 is the name that appears in the message.
    missingId: {
      id = R.id.btn_login;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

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

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.ll_gongkai;
      ShapeLinearLayout llGongkai = ViewBindings.findChildViewById(rootView, id);
      if (llGongkai == null) {
        break missingId;
      }

      id = R.id.ll_zaixue;
      ShapeLinearLayout llZaixue = ViewBindings.findChildViewById(rootView, id);
      if (llZaixue == null) {
        break missingId;
      }

      // R.id.rv is also looked up by the detail and live-comment bindings. The search is limited
      // to this root's tree, so it finds this layout's RecyclerView.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_zaixue;
      RecyclerView rvZaixue = ViewBindings.findChildViewById(rootView, id);
      if (rvZaixue == null) {
        break missingId;
      }

      // swl is the root, which the child search skips, so it is cast rather than looked up. This
      // happens after nine successful lookups, so a missing earlier view is reported before any
      // ClassCastException.
      SmartRefreshLayout swl = (SmartRefreshLayout) rootView;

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

      id = R.id.zaixue_not_login;
      FrameLayout zaixueNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (zaixueNotLogin == null) {
        break missingId;
      }

      return new FragmentKetangXueliBinding((SmartRefreshLayout) rootView, btnLogin,
          collapsingToolbar, imv1, imv2, imv3, llGongkai, llZaixue, rv, rvZaixue, swl, tvMoreGo,
          tvMoreGo2, zaixueNotLogin);
    }
    // Reached only through a break, with id still holding the failed ID. getResourceName turns
    // that ID into a package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
