/*
 * Binds the headview_detail_helpline layout's views to typed fields. The root is a LinearLayout
 * holding an ImageView, a LewisPlayer, four TextViews and a BrowserView. The inflate methods build
 * the view tree and pass its root to bind, and callers holding an inflated root may call bind
 * themselves. A binding exists only once all seven lookups succeed, so none of its public fields
 * are ever null.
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

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.BrowserView;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;

public final class HeadviewDetailHelplineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final LewisPlayer lewisPlayer;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final BrowserView webView;

  private HeadviewDetailHelplineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvHead,
      @NonNull LewisPlayer lewisPlayer, @NonNull TextView reviewTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUser, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.imvHead = imvHead;
    this.lewisPlayer = lewisPlayer;
    this.reviewTitle = reviewTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewDetailHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewDetailHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, since inflate would otherwise return the
    // parent instead of the new root; the parent, if given, still shapes the layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_detail_helpline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewDetailHelplineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, with imv_head and
      // lewisPlayer present but review_title absent, id holds R.id.review_title, the exception
      // names it and the last four ids are never searched.
      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.lewisPlayer;
      LewisPlayer lewisPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lewisPlayer == null) {
        break missingId;
      }

      id = R.id.review_title;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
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

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which happens only after
      // every child was found.
      return new HeadviewDetailHelplineBinding((LinearLayout) rootView, imvHead, lewisPlayer,
          reviewTitle, tvTime, tvTitle, tvUser, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
