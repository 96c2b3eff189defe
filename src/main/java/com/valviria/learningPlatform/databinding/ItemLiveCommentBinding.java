/*
 * Binds the item_live_comment layout, whose root is a single TextView, so the same view object is
 * exposed both by getRoot and by the tvLiveComment field. inflate creates the view and hands it to
 * bind, which wraps it without any child lookup.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class ItemLiveCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiveComment;

  private ItemLiveCommentBinding(@NonNull TextView rootView, @NonNull TextView tvLiveComment) {
    this.rootView = rootView;
    this.tvLiveComment = tvLiveComment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected
    // explicitly here rather than slipping through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the field is the root itself; a root that is not a TextView
    // throws ClassCastException.
    TextView tvLiveComment = (TextView) rootView;

    return new ItemLiveCommentBinding((TextView) rootView, tvLiveComment);
  }
}
