/*
 * Gives typed access to the views of the item_supermarket_mo layout: an image view, a
 * ShapeTextView and five text views under a LinearLayout root, with no nested bottom binding. Both
 * inflate overloads pass the inflated root to bind. bind looks up each id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSupermarketMoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvTitle;

  private ItemSupermarketMoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imv,
      @NonNull ShapeTextView tvAddress, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imv = imv;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupermarketMoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, producing a detached root that the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupermarketMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself when attachToParent is
    // true, which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.item_supermarket_mo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupermarketMoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With no nested binding, imv is the first check. Any break leaves id on the failing lookup,
    // so a missing tv_num is reported even if the later price and title views are also absent.
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // If the child with this id is some other TextView subclass, the generic lookup's cast
      // throws ClassCastException instead of breaking out.
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSupermarketMoBinding((LinearLayout) rootView, imv, tvAddress, tvNum, tvPrice,
          tvPrice2, tvPrice3, tvTitle);
    }
    // Reached only after a break, and converts the stored id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
