/*
 * Maps the views of the activity_detail_tiwen layout onto typed, final fields, so the screen can
 * use them without calling findViewById itself. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds all nineteen child views
 * plus the LinearLayout root. bind looks the views up in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names its resource.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDetailTiwenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never null afterwards, because
   * bind builds an instance only after all lookups succeed.
   */
  @NonNull
  public final ShapeTextView addComment;

  @NonNull
  public final ConstraintLayout groupAiTuijian;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgComment;

  @NonNull
  public final RecyclerView rvAiTuijian;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAiTuijian;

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
   * Private, so the null checks in bind cannot be bypassed; the arguments arrive in the same order
   * as the field declarations.
   */
  private ActivityDetailTiwenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addComment, @NonNull ConstraintLayout groupAiTuijian,
      @NonNull ImageView imvHead, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgComment, @NonNull RecyclerView rvAiTuijian,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvImg,
      @NonNull SmartRefreshLayout swl, @NonNull TitleBar titleBar, @NonNull TextView tvAiTuijian,
      @NonNull TextView tvFenxiang, @NonNull TextView tvPinglun, @NonNull TextView tvShoucang,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.groupAiTuijian = groupAiTuijian;
    this.imvHead = imvHead;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgComment = rgComment;
    this.rvAiTuijian = rvAiTuijian;
    this.rvComment = rvComment;
    this.rvImg = rvImg;
    this.swl = swl;
    this.titleBar = titleBar;
    this.tvAiTuijian = tvAiTuijian;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root element gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityDetailTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent, when given, only
    // supplies layout parameters, so the returned View is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_detail_tiwen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all nineteen ids and whose root is a LinearLayout;
   * anything else ends in an exception.
   */
  @NonNull
  public static ActivityDetailTiwenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it, so one error path serves
    // every view; the String named missingId below lives in a separate namespace from this label.
    missingId: {
      // The id is stored before each lookup, so after a break it still holds the id that was not
      // found. For example, if add_comment and group_ai_tuijian exist but imv_head does not, the
      // message names imv_head and the later ids are never checked.
      id = R.id.add_comment;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      ShapeTextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.group_ai_tuijian;
      ConstraintLayout groupAiTuijian = ViewBindings.findChildViewById(rootView, id);
      if (groupAiTuijian == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_comment;
      RadioGroup rgComment = ViewBindings.findChildViewById(rootView, id);
      if (rgComment == null) {
        break missingId;
      }

      id = R.id.rv_ai_tuijian;
      RecyclerView rvAiTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTuijian == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ai_tuijian;
      TextView tvAiTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTuijian == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type raises a
      // ClassCastException here instead of the missing-view error.
      return new ActivityDetailTiwenBinding((LinearLayout) rootView, addComment, groupAiTuijian,
          imvHead, rb1, rb2, rgComment, rvAiTuijian, rvComment, rvImg, swl, titleBar, tvAiTuijian,
          tvFenxiang, tvPinglun, tvShoucang, tvTime, tvTitle, tvUsername, tvZan);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
