/*
 * Gives typed, non-null access to the views of the video_layout_lewis layout, whose root is cast
 * to a RelativeLayout. Callers either inflate the layout through one of the two inflate overloads
 * or hand an already inflated view to bind, and both paths end in bind. bind looks up every
 * required child by id and passes them all to the private constructor in one call. The resulting
 * object only stores the references and exposes them as public final fields plus getRoot, so
 * nothing changes after construction. If any child id is absent, bind throws before any object is
 * built, naming the first id it could not find.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so instances come only from bind.
 */
public final class VideoLayoutLewisBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imvMusicVideo;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomVideo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView littleStar;

  /**
   * ShapeTextView comes from the com.hjq.shape library; bind finds it with the same generic
   * findChildViewById call, so the layout element must be that class or a subclass for the
   * assignment cast to succeed.
   */
  @NonNull
  public final ShapeTextView liuliangContinue;

  @NonNull
  public final LinearLayout liuliangGroup;

  @NonNull
  public final FrameLayout liveMore;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ShapeTextView retry;

  @NonNull
  public final FrameLayout rootLiveCenter;

  /**
   * Typed as ConstraintLayout, so the matching layout element must be a ConstraintLayout or a
   * subclass; any other type makes the implicit cast in bind throw ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final ConstraintLayout rootLivePreview;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvChangePlayManager;

  @NonNull
  public final TextView tvLiveCenterStatus;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvSham;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeDText;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Takes the root followed by the 41 child views in the same order bind collects them; many
   * neighbouring parameters share a type (long runs of TextView and ImageView), so two swapped
   * arguments of equal type would still compile and silently fill the wrong fields.
   */
  private VideoLayoutLewisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull LinearLayout error, @NonNull ImageView fullscreen,
      @NonNull ImageView imvMusicVideo, @NonNull ImageView ivLiving,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomVideo,
      @NonNull LinearLayout layoutTop, @NonNull ImageView littleStar,
      @NonNull ShapeTextView liuliangContinue, @NonNull LinearLayout liuliangGroup,
      @NonNull FrameLayout liveMore, @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull ShapeTextView retry,
      @NonNull FrameLayout rootLiveCenter, @NonNull ConstraintLayout rootLivePreview,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull LinearLayout timeLl,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvChangePlayManager,
      @NonNull TextView tvLiveCenterStatus, @NonNull TextView tvNetSpeed, @NonNull TextView tvSham,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeD, @NonNull TextView tvTimeDText,
      @NonNull TextView tvTimeH, @NonNull TextView tvTimeM, @NonNull TextView tvTimeS,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.error = error;
    this.fullscreen = fullscreen;
    this.imvMusicVideo = imvMusicVideo;
    this.ivLiving = ivLiving;
    this.layoutBottom = layoutBottom;
    this.layoutBottomVideo = layoutBottomVideo;
    this.layoutTop = layoutTop;
    this.littleStar = littleStar;
    this.liuliangContinue = liuliangContinue;
    this.liuliangGroup = liuliangGroup;
    this.liveMore = liveMore;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.retry = retry;
    this.rootLiveCenter = rootLiveCenter;
    this.rootLivePreview = rootLivePreview;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.timeLl = timeLl;
    this.title = title;
    this.total = total;
    this.tvChangePlayManager = tvChangePlayManager;
    this.tvLiveCenterStatus = tvLiveCenterStatus;
    this.tvNetSpeed = tvNetSpeed;
    this.tvSham = tvSham;
    this.tvStatus = tvStatus;
    this.tvTimeD = tvTimeD;
    this.tvTimeDText = tvTimeDText;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast; it returns the
   * very view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to resolve against; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static VideoLayoutLewisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutLewisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the parent is used only to build layout params;
    // attaching is done separately below so bind always receives the layout's own root rather than
    // the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.video_layout_lewis, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutLewisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its id in id before searching, so breaking out on the
    // first null leaves id naming exactly the view that was missing; since the block ends in a
    // return, control only falls past it through a break.
    missingId: {
      id = R.id.back;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is cast to the declared type on assignment, so a view of the wrong
      // class fails with ClassCastException rather than yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure; for example, if both back_tiny
      // and loading were absent, the exception names back_tiny because it is checked earlier.
      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.imv_music_video;
      ImageView imvMusicVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvMusicVideo == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_video;
      LinearLayout layoutBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomVideo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.little_star;
      ImageView littleStar = ViewBindings.findChildViewById(rootView, id);
      if (littleStar == null) {
        break missingId;
      }

      id = R.id.liuliang_continue;
      ShapeTextView liuliangContinue = ViewBindings.findChildViewById(rootView, id);
      if (liuliangContinue == null) {
        break missingId;
      }

      id = R.id.liuliang_group;
      LinearLayout liuliangGroup = ViewBindings.findChildViewById(rootView, id);
      if (liuliangGroup == null) {
        break missingId;
      }

      id = R.id.live_more;
      FrameLayout liveMore = ViewBindings.findChildViewById(rootView, id);
      if (liveMore == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      ShapeTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.root_live_center;
      FrameLayout rootLiveCenter = ViewBindings.findChildViewById(rootView, id);
      if (rootLiveCenter == null) {
        break missingId;
      }

      id = R.id.root_live_preview;
      ConstraintLayout rootLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (rootLivePreview == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = ViewBindings.findChildViewById(rootView, id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_changePlayManager;
      TextView tvChangePlayManager = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePlayManager == null) {
        break missingId;
      }

      id = R.id.tv_live_center_status;
      TextView tvLiveCenterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCenterStatus == null) {
        break missingId;
      }

      id = R.id.tv_NetSpeed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sham;
      TextView tvSham = ViewBindings.findChildViewById(rootView, id);
      if (tvSham == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_d;
      TextView tvTimeD = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeD == null) {
        break missingId;
      }

      id = R.id.tv_time_d_text;
      TextView tvTimeDText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDText == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded; the cast requires rootView itself to be a
      // RelativeLayout, so a root of another type throws ClassCastException here even though every
      // child was found.
      return new VideoLayoutLewisBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, error, fullscreen, imvMusicVideo, ivLiving, layoutBottom,
          layoutBottomVideo, layoutTop, littleStar, liuliangContinue, liuliangGroup, liveMore,
          loading, lockScreen, progress, retry, rootLiveCenter, rootLivePreview, smallClose, start,
          surfaceContainer, switchSize, thumb, thumbImage, timeLl, title, total, tvChangePlayManager,
          tvLiveCenterStatus, tvNetSpeed, tvSham, tvStatus, tvTimeD, tvTimeDText, tvTimeH,
          tvTimeM, tvTimeS, tvTimeStart);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry for the
    // message; a missing tv_sham, for instance, yields a message ending in id/tv_sham.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
