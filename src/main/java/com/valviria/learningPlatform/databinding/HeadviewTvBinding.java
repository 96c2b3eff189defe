/*
 * Wraps the headview_tv layout, under a ConstraintLayout root, in nine typed child references: a
 * LewisPlayer, a View, a RecyclerView and six TextViews. The inflate overloads create the tree and
 * pass it to bind, which checks the children one at a time in the order they are declared. Only
 * when all nine are present is the private constructor called. Otherwise the first id not found is
 * reported in a NullPointerException, and any later ids are never checked.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;

public final class HeadviewTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own LewisPlayer class, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LewisPlayer lewisPlayer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv0;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Takes its arguments in the same order as the lookups in bind; every one has already been
   * checked for null there.
   */
  private HeadviewTvBinding(@NonNull ConstraintLayout rootView, @NonNull LewisPlayer lewisPlayer,
      @NonNull View line, @NonNull RecyclerView rv0, @NonNull TextView tvDescribe,
      @NonNull TextView tvHot, @NonNull TextView tvMore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.lewisPlayer = lewisPlayer;
    this.line = line;
    this.rv0 = rv0;
    this.tvDescribe = tvDescribe;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the ConstraintLayout root with its concrete type.
    return rootView;
  }

  @NonNull
  public static HeadviewTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so that layout params come from parent. Attaching
    // is done explicitly just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewTvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported. If both tv_hot
      // and tv_title are missing, the search stops at tv_hot and only that id is named.
      id = R.id.lewisPlayer;
      LewisPlayer lewisPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lewisPlayer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv0;
      // The id name rv0 is kept exactly as in the layout; any rename there changes this R.id
      // field.
      RecyclerView rv0 = ViewBindings.findChildViewById(rootView, id);
      if (rv0 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new HeadviewTvBinding((ConstraintLayout) rootView, lewisPlayer, line, rv0, tvDescribe,
          tvHot, tvMore, tvTime, tvTitle, tvViewDetail);
    }
    // id keeps the value of the lookup that failed, because each assignment happens before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
