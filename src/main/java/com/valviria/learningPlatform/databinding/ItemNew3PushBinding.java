/*
 * Binds an item layout rooted in a ShapeConstraintLayout. It carries the same fields as
 * ItemNew3Binding plus an icon, a push-type label, a LinearLayout, and two plain Views named line
 * and viewRead. bind looks up eleven IDs in a fixed order, wrapping the bottom one in
 * IncludeItemBottomSp2Binding. It throws naming the first ID that is absent, and reaches the
 * constructor only when all are found.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemNew3PushBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final IncludeItemBottomSp2Binding bottom;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Declared as TextView, so the view with R.id.imv_push_type must be a TextView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView imvPushType;

  /**
   * line and viewRead are kept as plain View, so a widget of any type with those IDs binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRead;

  private ItemNew3PushBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull IncludeItemBottomSp2Binding bottom, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull ImageView imv3, @NonNull ImageView imvIcon,
      @NonNull TextView imvPushType, @NonNull View line, @NonNull LinearLayout llPush,
      @NonNull ShapeTextView tvAddress, @NonNull TextView tvTitle, @NonNull View viewRead) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imvIcon = imvIcon;
    this.imvPushType = imvPushType;
    this.line = line;
    this.llPush = llPush;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNew3PushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNew3PushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new3_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNew3PushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included section is wrapped as soon as it is found, before imv1 is searched, so the
      // later lookups run only after this call returns.
      IncludeItemBottomSp2Binding binding_bottom = IncludeItemBottomSp2Binding.bind(bottom);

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

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imv_push_type;
      TextView imvPushType = ViewBindings.findChildViewById(rootView, id);
      if (imvPushType == null) {
        break missingId;
      }

      id = R.id.line;
      // This lookup is typed to View, so it only fails when no view with R.id.line exists.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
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

      id = R.id.view_read;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; a different root class throws
      // ClassCastException instead of the missing-ID error.
      return new ItemNew3PushBinding((ShapeConstraintLayout) rootView, binding_bottom, imv1, imv2,
          imv3, imvIcon, imvPushType, line, llPush, tvAddress, tvTitle, viewRead);
    }
    // Example: if every view up to ll_push is found but tv_address is absent, id was last set to
    // R.id.tv_address. The message names that ID even though tv_title and view_read were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
