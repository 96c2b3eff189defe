/*
 * Inflates the item_love layout, or wraps an existing instance, and holds its ConstraintLayout
 * root plus seven child views as final typed fields. Both inflate overloads call bind, which is
 * the only path to the private constructor. bind searches for each child by id in a fixed order
 * and stops at the first one it cannot find. It then throws a NullPointerException whose message
 * carries that view's resource name.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnGo;

  @NonNull
  public final TextView btnLove;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvName;

  private ItemLoveBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnGo,
      @NonNull TextView btnLove, @NonNull ImageView imvHead, @NonNull TextView tvCity,
      @NonNull TextView tvInfo, @NonNull TextView tvLove, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLove = btnLove;
    this.imvHead = imvHead;
    this.tvCity = tvCity;
    this.tvInfo = tvInfo;
    this.tvLove = tvLove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // from item_love are ignored by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item_love root rather than parent;
    // attaching, when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order matters only for the error: if btn_love and tv_name are both missing, btn_love is
      // checked earlier, so it is the id reported.
      id = R.id.btn_go;
      ShapeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_love;
      TextView btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView has to be the ConstraintLayout root of item_love, otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ItemLoveBinding((ConstraintLayout) rootView, btnGo, btnLove, imvHead, tvCity,
          tvInfo, tvLove, tvName);
    }
    // Example: a layout lacking tv_city leaves id at R.id.tv_city, giving a message ending in
    // <package>:id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
