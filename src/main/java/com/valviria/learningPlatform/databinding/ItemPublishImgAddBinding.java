/*
 * Binds a ConstraintLayout-rooted layout whose one looked-up child, imvBg, is a ShapeTextView.
 * Both inflate overloads pass the new view to bind, which either returns the binding or throws
 * naming the missing ID.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemPublishImgAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ShapeTextView, so the view with R.id.imv_bg must be of that class for bind to succeed.
   */
  @NonNull
  public final ShapeTextView imvBg;

  private ItemPublishImgAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView imvBg) {
    this.rootView = rootView;
    this.imvBg = imvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params, and the addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImgAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imv_bg;
      ShapeTextView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPublishImgAddBinding((ConstraintLayout) rootView, imvBg);
    }
    // With a single lookup, reaching this line means R.id.imv_bg was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
