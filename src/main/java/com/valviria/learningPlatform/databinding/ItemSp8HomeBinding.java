/*
 * Gives typed access to the views of the item_sp8_home layout, whose root is a LinearLayout, with
 * the included bottom section exposed through a nested IncludeItemBottomSp8Binding. Both inflate
 * overloads create the tree and hand its root to bind, which can also be used on an already
 * inflated view. bind resolves twelve children by id in a fixed order. Only if every one is
 * present does it pass them to the private constructor; otherwise it throws, naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp8HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv;

  /**
   * A CardView found by id inside the layout, so it is a different object from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final CardView imvGroup;

  @NonNull
  public final ImageView imvLiveStatus;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Plain View type, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemSp8HomeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv,
      @NonNull CardView imvGroup, @NonNull ImageView imvLiveStatus, @NonNull ImageView imvPlay,
      @NonNull View lineBottom, @NonNull LinearLayout llLeft, @NonNull ShapeTextView tvAddress,
      @NonNull TextView tvDes, @NonNull TextView tvDuration, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvLiveStatus = imvLiveStatus;
    this.imvPlay = imvPlay;
    this.lineBottom = lineBottom;
    this.llLeft = llLeft;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by addView only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp8_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break leaves the right one behind. If
      // imv_live_status is missing, the block exits with id equal to R.id.imv_live_status, and
      // imv_play onwards are not searched.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the other lookups run.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_group;
      CardView imvGroup = ViewBindings.findChildViewById(rootView, id);
      if (imvGroup == null) {
        break missingId;
      }

      id = R.id.imv_live_status;
      ImageView imvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveStatus == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSp8HomeBinding((LinearLayout) rootView, binding_bottom, imv, imvGroup,
          imvLiveStatus, imvPlay, lineBottom, llLeft, tvAddress, tvDes, tvDuration, tvPrice,
          tvTitle);
    }
    // getResourceName gives the full name of the missing id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
