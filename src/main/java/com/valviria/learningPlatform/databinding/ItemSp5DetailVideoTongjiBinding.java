/*
 * Binds the item_sp5_detail_video_tongji layout: a LinearLayout root with a frame, a progress bar
 * and two text views. inflate reads the layout and gives its root to bind. bind finds fl_pb, pb,
 * tv_pb and tv_video_title in that order and throws for the first one absent.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemSp5DetailVideoTongjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four view fields use the same ids as ItemSp5DetailVideoMuluBinding, without ic_play_over
   * and tv_playing.
   */
  @NonNull
  public final FrameLayout flPb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemSp5DetailVideoTongjiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPb, @NonNull ProgressBar pb, @NonNull TextView tvPb,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.flPb = flPb;
    this.pb = pb;
    this.tvPb = tvPb;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSp5DetailVideoTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSp5DetailVideoTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind; attaching afterwards by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sp5_detail_video_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order here fixes which id is reported when more than one is missing.
   */
  @NonNull
  public static ItemSp5DetailVideoTongjiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_pb;
      FrameLayout flPb = ViewBindings.findChildViewById(rootView, id);
      if (flPb == null) {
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

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise ClassCastException is thrown before any
      // binding exists.
      return new ItemSp5DetailVideoTongjiBinding((LinearLayout) rootView, flPb, pb, tvPb,
          tvVideoTitle);
    }
    // Example: with fl_pb and pb present but tv_pb missing, id is R.id.tv_pb and the message ends
    // with <package>:id/tv_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
