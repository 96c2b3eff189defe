/*
 * Holds the views of the activity_detail_helpline layout: a LinearLayout root with addComment and
 * tvMessageNum ShapeTextViews, an imvCollect ImageView, an rv RecyclerView and a TitleBar. Either
 * inflate overload produces the tree and calls bind. bind checks all five children in order and
 * either returns the binding or throws for the first missing one.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityDetailHelplineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView addComment;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvMessageNum;

  private ActivityDetailHelplineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addComment, @NonNull ImageView imvCollect,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull ShapeTextView tvMessageNum) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.imvCollect = imvCollect;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvMessageNum = tvMessageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached on the next line when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_detail_helpline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailHelplineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // For example, if rv is missing, add_comment and imv_collect resolve, id becomes R.id.rv, the
    // break skips titleBar and tv_message_num, and the exception names rv.
    missingId: {
      id = R.id.add_comment;
      ShapeTextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      ShapeTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityDetailHelplineBinding((LinearLayout) rootView, addComment, imvCollect, rv,
          titleBar, tvMessageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
