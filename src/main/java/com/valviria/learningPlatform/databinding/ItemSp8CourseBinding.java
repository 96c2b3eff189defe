/*
 * Gives typed access to the views of the item_sp8_course layout, whose root is a CardView, with
 * the included bottom section wrapped in an IncludeItemBottomSp8Binding. inflate builds the tree
 * and calls bind, which finds the child views by id and throws on the first missing one. imvGroup
 * is not looked up at all: it is the root itself.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemSp8CourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IncludeItemBottomSp8Binding bottom;

  @NonNull
  public final ImageView imv;

  /**
   * Refers to the same CardView object that getRoot returns. bind sets it from the root rather
   * than finding it by id.
   */
  @NonNull
  public final CardView imvGroup;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemSp8CourseBinding(@NonNull CardView rootView, @NonNull IncludeItemBottomSp8Binding bottom,
      @NonNull ImageView imv, @NonNull CardView imvGroup, @NonNull TextView tvDuration,
      @NonNull ShapeTextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv = imv;
    this.imvGroup = imvGroup;
    this.tvDuration = tvDuration;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp8CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp8CourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here. attachToParent adds it below, and then a
    // non-null parent is needed.
    View root = inflater.inflate(R.layout.item_sp8_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSp8CourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      IncludeItemBottomSp8Binding binding_bottom = IncludeItemBottomSp8Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root view is taken directly and
      // cast to CardView. A root of another type throws ClassCastException at this point.
      CardView imvGroup = (CardView) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSp8CourseBinding((CardView) rootView, binding_bottom, imv, imvGroup,
          tvDuration, tvTag, tvTitle);
    }
    // Only reached after a break. id then holds whichever of the five looked-up ids came back null
    // first, in the order tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
