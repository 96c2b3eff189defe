/*
 * Holds typed references to the views of the item_tiwen layout, so callers can reach its four
 * images and seven text fields without repeated id lookups. Either inflate overload builds the
 * view tree from R.layout.item_tiwen and passes its root to bind. bind resolves every child by id
 * and constructs the binding, and it can also be called directly on a view inflated elsewhere. The
 * instance only stores references, so every field points into the same tree that getRoot returns,
 * and the private constructor sets each field once.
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

import com.valviria.learningPlatform.R;

/**
 * Instances come only from bind because the constructor is private, so any binding that exists has
 * every field non-null.
 */
public final class ItemTiwenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZan;

  /**
   * Only assigns values; all lookups and null checks happen in bind before this runs.
   */
  private ItemTiwenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull ImageView imv3, @NonNull ImageView imvHead,
      @NonNull TextView tvFenxiang, @NonNull TextView tvPinglun, @NonNull TextView tvShoucang,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imvHead = imvHead;
    this.tvFenxiang = tvFenxiang;
    this.tvPinglun = tvPinglun;
    this.tvShoucang = tvShoucang;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root's layout attributes be resolved against
   * the parent while the inflater still returns the item root rather than the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiwen, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the item layout, which
    // is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if the tree lacks any of the eleven ids, and the message carries
   * the full resource name in the form package:id/entry. A root that is not a ConstraintLayout
   * fails instead with ClassCastException at the final cast.
   */
  @NonNull
  public static ItemTiwenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. If imv1 and tv_zan are both absent, imv1 is reported because it is checked
    // first.
    missingId: {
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

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemTiwenBinding((ConstraintLayout) rootView, imv1, imv2, imv3, imvHead,
          tvFenxiang, tvPinglun, tvShoucang, tvTime, tvTitle, tvUsername, tvZan);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
