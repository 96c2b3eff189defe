/*
 * Binds the item_sp5_detail_offline layout: a LinearLayout root holding the button btnDaka and two
 * text views. inflate reads the layout and passes its root to bind, which requires all three ids
 * and throws naming the first one absent.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.valviria.learningPlatform.R;

public final class ItemSp5DetailOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeButton, so the view with id btn_daka must be that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeButton btnDaka;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOfflineTitle;

  private ItemSp5DetailOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnDaka, @NonNull TextView tv2, @NonNull TextView tvOfflineTitle) {
    this.rootView = rootView;
    this.btnDaka = btnDaka;
    this.tv2 = tv2;
    this.tvOfflineTitle = tvOfflineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5DetailOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5DetailOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; attaching is then done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sp5_detail_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in the order btn_daka, tv2, tv_offline_title; the first null stops the
   * rest.
   */
  @NonNull
  public static ItemSp5DetailOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_daka;
      ShapeButton btnDaka = ViewBindings.findChildViewById(rootView, id);
      if (btnDaka == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_offline_title;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      return new ItemSp5DetailOfflineBinding((LinearLayout) rootView, btnDaka, tv2, tvOfflineTitle);
    }
    // Example: if only tv2 is missing, id was set to R.id.tv2 before the break, so the message
    // ends with <package>:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
