/*
 * Gives typed access to the views of the item_sp8_home_new3 layout, so callers need no lookups of
 * their own. Both inflate methods inflate that layout and pass its root to bind. bind finds each
 * required child by id under the root, wraps the bottom child in an IncludeItemBottomSp8Binding,
 * and hands everything to the private constructor. The root has to be a ConstraintLayout, and no
 * field changes after construction.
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

public final class ItemSp8HomeNew3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the root that ViewBinding callers add
   * to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made from the child with id bottom, not that child view itself.
   */
  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind; it stores the references without checks because
   * bind has already found each one.
   */
  private ItemSp8HomeNew3Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull ImageView imv3, @NonNull View lineBottom,
      @NonNull ShapeTextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.lineBottom = lineBottom;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8HomeNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8HomeNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // and the view is added explicitly below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_sp8_home_new3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8HomeNew3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so leaving this block keeps the id of the
    // first missing view. For example, with imv1 found and imv2 absent, the block exits at imv2
    // and imv3 onward are never searched.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Runs before the other lookups, so an exception from the nested bind propagates ahead of
      // any missing image or text view.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemSp8HomeNew3Binding((ConstraintLayout) rootView, binding_bottom, imv1, imv2,
          imv3, lineBottom, tvAddress, tvTitle);
    }
    // Turns the failing id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
