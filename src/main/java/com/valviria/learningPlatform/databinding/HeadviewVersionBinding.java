/*
 * Wraps the headview_version layout, a LinearLayout root with a ShapeTextView and a TextView
 * inside it. inflate builds the tree and calls bind, which finds both children by id. It returns a
 * binding only if both exist, and otherwise throws a NullPointerException naming the missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class HeadviewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeTextView, so the layout view with id tv_update must be of that class.
   */
  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private constructor; bind is the only caller, and it guarantees both children are non-null.
   */
  private HeadviewVersionBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvUpdate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root with its concrete type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HeadviewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; the root is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.headview_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // tv_update is checked first, so if both ids are missing the error names tv_update.
      id = R.id.tv_update;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeadviewVersionBinding((LinearLayout) rootView, tvUpdate, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
