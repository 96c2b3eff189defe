/*
 * Gives typed access to the include_detail_top layout. bind finds its three text views under a
 * LinearLayout root and keeps them in final fields, and both inflate overloads inflate the layout
 * and pass its root to bind. A binding exists only if every required view was found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

/**
 * View binding for include_detail_top, the source, time and view count line under a resource
 * detail's title.
 */
public final class IncludeDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * Private, so only bind creates instances, and only after all three views were found; this keeps
   * the NonNull fields non-null.
   */
  private IncludeDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLaiyuan,
      @NonNull TextView tvTime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvLaiyuan = tvLaiyuan;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that it only supplies layout parameters. Attaching
    // is done by addView below, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailTopBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // Views are checked in field order, so if tv_time and tv_view are both missing, the message
    // names tv_time.
    missingId: {
      id = R.id.tv_laiyuan;
      TextView tvLaiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLaiyuan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new IncludeDetailTopBinding((LinearLayout) rootView, tvLaiyuan, tvTime, tvView);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
