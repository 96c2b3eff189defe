/*
 * Binds the thirteen views of layout_viewpager2_item under its FrameLayout root: a
 * SampleCoverVideo player, five ImageViews, six plain TextViews and one ShapeTextView. Both
 * inflate overloads end in bind. bind searches for each child by id in declaration order, throws
 * on the first one missing, and otherwise hands all of them to the private constructor. Every
 * field is final and non-null once bind returns, so callers can use any of them without null
 * checks.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.videoplayer.SampleCoverVideo;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The imv_ fields and the tv_..._count fields share the suffixes fenxiang, pinglun, shoucang and
   * zan. Each is still looked up on its own, so any one of them missing fails the whole bind.
   */
  @NonNull
  public final ImageView imvFenxiang;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ImageView imvPinglun;

  @NonNull
  public final ImageView imvShoucang;

  @NonNull
  public final ImageView imvZan;

  @NonNull
  public final TextView tvFenxiangCount;

  /**
   * Declared as ShapeTextView rather than TextView, so a view of another class under tv_guanzhu
   * would fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShapeTextView tvGuanzhu;

  @NonNull
  public final TextView tvPinglunCount;

  @NonNull
  public final TextView tvShoucangCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCount;

  /**
   * Looked up under video_item_player. It is the last id checked, so it is reported only when all
   * twelve other views were found.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Private: bind is the only way to get an instance, and it passes the thirteen views in the same
   * order as the fields.
   */
  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvFenxiang, @NonNull ImageView imvHead, @NonNull ImageView imvPinglun,
      @NonNull ImageView imvShoucang, @NonNull ImageView imvZan,
      @NonNull TextView tvFenxiangCount, @NonNull ShapeTextView tvGuanzhu,
      @NonNull TextView tvPinglunCount, @NonNull TextView tvShoucangCount,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername, @NonNull TextView tvZanCount,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.imvFenxiang = imvFenxiang;
    this.imvHead = imvHead;
    this.imvPinglun = imvPinglun;
    this.imvShoucang = imvShoucang;
    this.imvZan = imvZan;
    this.tvFenxiangCount = tvFenxiangCount;
    this.tvGuanzhu = tvGuanzhu;
    this.tvPinglunCount = tvPinglunCount;
    this.tvShoucangCount = tvShoucangCount;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvZanCount = tvZanCount;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs. parent,
    // if given, only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step records its id before searching. For example, if imv_head and tv_title are both
    // missing, the first break happens at imv_head and that id is reported.
    missingId: {
      id = R.id.imv_fenxiang;
      ImageView imvFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (imvFenxiang == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.imv_pinglun;
      ImageView imvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (imvPinglun == null) {
        break missingId;
      }

      id = R.id.imv_shoucang;
      ImageView imvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (imvShoucang == null) {
        break missingId;
      }

      id = R.id.imv_zan;
      ImageView imvZan = ViewBindings.findChildViewById(rootView, id);
      if (imvZan == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang_count;
      TextView tvFenxiangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFenxiangCount == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      ShapeTextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_count;
      TextView tvPinglunCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunCount == null) {
        break missingId;
      }

      id = R.id.tv_shoucang_count;
      TextView tvShoucangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucangCount == null) {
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

      id = R.id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so the cast root and every child go to the constructor.
      return new LayoutViewpager2ItemBinding((FrameLayout) rootView, imvFenxiang, imvHead,
          imvPinglun, imvShoucang, imvZan, tvFenxiangCount, tvGuanzhu, tvPinglunCount,
          tvShoucangCount, tvTitle, tvUsername, tvZanCount, videoItemPlayer);
    }
    // The id left by the break is turned into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
