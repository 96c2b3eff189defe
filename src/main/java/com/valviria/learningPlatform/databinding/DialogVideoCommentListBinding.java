/*
 * Binds dialog_video_comment_list, a ShapeLinearLayout containing a ShapeTextView, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and passes its root
 * to bind. bind resolves the five ids in a fixed order and either constructs the binding or throws
 * with the first missing id's resource name, so no partially filled binding is ever returned.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogVideoCommentListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView addComment;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * The constructor is private; only bind creates instances, once every lookup has returned a
   * view.
   */
  private DialogVideoCommentListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView addComment, @NonNull ImageView btnCancel, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout swl, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.btnCancel = btnCancel;
    this.rv = rv;
    this.swl = swl;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent. parent, if given,
    // only shapes the root's layout params until addView attaches it on request.
    View root = inflater.inflate(R.layout.dialog_video_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.add_comment;
      ShapeTextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swl;
      // findChildViewById is generic, so the SmartRefreshLayout type comes from this variable. If
      // the view with id swl is another class, the assignment throws ClassCastException rather
      // than breaking out with a missing-id error.
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The cast requires the layout's
      // root to be a ShapeLinearLayout.
      return new DialogVideoCommentListBinding((ShapeLinearLayout) rootView, addComment, btnCancel,
          rv, swl, tvCommentNum);
    }
    // For example, if rv is missing, add_comment and btn_cancel were found, id equals R.id.rv, swl
    // and tv_comment_num are skipped, and the message ends with package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
