/*
 * Gives typed access to the eight required child views of the activity_comment_detail layout under
 * its LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * checks each ID in turn and constructs the holder only when every view is present, so no public
 * field ever holds null. A missing view ends the search at the first gap and raises a
 * NullPointerException carrying that ID's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView addComment;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ImageView imvZan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addComment, @NonNull ImageView imvHead, @NonNull ImageView imvZan,
      @NonNull TabLayout tabLayout, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.imvHead = imvHead;
    this.imvZan = imvZan;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent, which bind needs; the manual addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found;
    // with add_comment and imv_head present but imv_zan absent, the message names imv_zan.
    missingId: {
      id = R.id.add_comment;
      ShapeTextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.imv_zan;
      ImageView imvZan = ViewBindings.findChildViewById(rootView, id);
      if (imvZan == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout must keep a LinearLayout root or this
      // line throws ClassCastException.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, addComment, imvHead, imvZan,
          tabLayout, tvContent, tvTime, tvUser, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
