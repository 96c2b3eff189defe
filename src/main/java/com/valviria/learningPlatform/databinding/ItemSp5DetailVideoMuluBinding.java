/*
 * Binds the item_sp5_detail_video_mulu layout, a LinearLayout root with a frame, a progress bar,
 * an icon and three text views. inflate reads the layout and passes its root to bind. bind finds
 * all six children by id in a fixed order and constructs the binding only when none is missing;
 * otherwise it throws naming the first absent id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemSp5DetailVideoMuluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ids fl_pb, pb, tv_pb and tv_video_title with ItemSp5DetailVideoTongjiBinding; this
   * layout adds ic_play_over and tv_playing.
   */
  @NonNull
  public final FrameLayout flPb;

  @NonNull
  public final ImageView icPlayOver;

  /**
   * Typed as ProgressBar, so the view with id pb must be a ProgressBar or one of its subclasses.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemSp5DetailVideoMuluBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPb, @NonNull ImageView icPlayOver, @NonNull ProgressBar pb,
      @NonNull TextView tvPb, @NonNull TextView tvPlaying, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.flPb = flPb;
    this.icPlayOver = icPlayOver;
    this.pb = pb;
    this.tvPb = tvPb;
    this.tvPlaying = tvPlaying;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5DetailVideoMuluBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached build: with no parent there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5DetailVideoMuluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root comes back; a requested attach follows by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp5_detail_video_mulu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere as long as it holds all six ids.
   */
  @NonNull
  public static ItemSp5DetailVideoMuluBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_pb;
      FrameLayout flPb = ViewBindings.findChildViewById(rootView, id);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.ic_play_over;
      ImageView icPlayOver = ViewBindings.findChildViewById(rootView, id);
      if (icPlayOver == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_pb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; another root type throws ClassCastException here.
      return new ItemSp5DetailVideoMuluBinding((LinearLayout) rootView, flPb, icPlayOver, pb, tvPb,
          tvPlaying, tvVideoTitle);
    }
    // Example: if fl_pb is present but ic_play_over is not, the break leaves id at
    // R.id.ic_play_over, giving a message ending in <package>:id/ic_play_over.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
