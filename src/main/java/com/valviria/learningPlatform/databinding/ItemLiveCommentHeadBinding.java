/*
 * Binds the item_live_comment_head layout, whose root is a TextView and which exposes no child
 * fields, so the only reference kept is the root returned by getRoot. inflate builds the view and
 * passes it to bind, which only checks for null and casts.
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

public final class ItemLiveCommentHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLiveCommentHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentHeadBinding bind(@NonNull View rootView) {
    // @NonNull carries no runtime check, so a null argument is turned into a NullPointerException
    // named rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException; nothing else in the layout is
    // looked up or checked.
    return new ItemLiveCommentHeadBinding((TextView) rootView);
  }
}
