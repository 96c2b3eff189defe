/*
 * Binds the item_sp8_live_live layout, whose root is a CardView, to typed view fields. inflate
 * hands the inflated root to bind. bind finds the bottom include, the image views and the text
 * views by id and throws a NullPointerException naming the first one absent. imvGroup is not
 * looked up: it is the root itself, so rootView and imvGroup always refer to the same CardView.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemSp8LiveLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, and the same object as imvGroup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv;

  /**
   * Set to the root view in bind, not to a separately found child.
   */
  @NonNull
  public final CardView imvGroup;

  @NonNull
  public final ImageView imvLiveStatus;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with imvGroup and rootView passed as the same object.
   */
  private ItemSp8LiveLiveBinding(@NonNull CardView rootView, @NonNull IncludeItemBottomSp8Binding bottom,
      @NonNull ImageView imv, @NonNull CardView imvGroup, @NonNull ImageView imvLiveStatus,
      @NonNull ImageView imvPlay, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvLiveStatus = imvLiveStatus;
    this.imvPlay = imvPlay;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8LiveLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8LiveLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root manually below; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sp8_live_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8LiveLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is the exit used by every failed lookup. Because id is assigned before each
    // search, the thrown message names exactly the view that stopped the scan.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom child is bound first, so problems inside it surface before imv is searched for.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // No id check here, so a missing imv_group id can never be reported. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView imvGroup = (CardView) rootView;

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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every field of the constructor has a value.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSp8LiveLiveBinding((CardView) rootView, binding_bottom, imv, imvGroup,
          imvLiveStatus, imvPlay, tvDuration, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
