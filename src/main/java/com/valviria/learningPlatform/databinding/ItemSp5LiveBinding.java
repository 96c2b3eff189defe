/*
 * Gives typed access to the views of the item_sp5_live layout, whose root is a ConstraintLayout,
 * with the included bottom section wrapped in its own IncludeItemBottomSp8Binding. inflate builds
 * the tree and delegates to bind. bind resolves nine children by id in a fixed order and throws on
 * the first one missing, so only a complete set reaches the private constructor.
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

public final class ItemSp5LiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ConstraintLayout imvGroup;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivLivingForMatch;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout uses for this id.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final TextView tvLiveStatusForMatch;

  @NonNull
  public final TextView tvTitle;

  private ItemSp5LiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemBottomSp8Binding bottom, @NonNull ImageView imv,
      @NonNull ConstraintLayout imvGroup, @NonNull ImageView imvPlay,
      @NonNull ImageView ivLivingForMatch, @NonNull View lineBottom,
      @NonNull ShapeTextView tvDuration, @NonNull TextView tvLiveStatusForMatch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.imvPlay = imvPlay;
    this.ivLivingForMatch = ivLivingForMatch;
    this.lineBottom = lineBottom;
    this.tvDuration = tvDuration;
    this.tvLiveStatusForMatch = tvLiveStatusForMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5LiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5LiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout's root take its params from parent without being
    // attached. addView below does the attaching only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_sp5_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp5LiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both line_bottom and
      // tv_title absent, the message names line_bottom because it is searched first.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built right away, even if a later lookup then fails and it is
      // discarded.
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_group;
      ConstraintLayout imvGroup = ViewBindings.findChildViewById(rootView, id);
      if (imvGroup == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_living_for_match;
      ImageView ivLivingForMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingForMatch == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_status_for_match;
      TextView tvLiveStatusForMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatusForMatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new ItemSp5LiveBinding((ConstraintLayout) rootView, binding_bottom, imv, imvGroup,
          imvPlay, ivLivingForMatch, lineBottom, tvDuration, tvLiveStatusForMatch, tvTitle);
    }
    // Converts the numeric id into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
