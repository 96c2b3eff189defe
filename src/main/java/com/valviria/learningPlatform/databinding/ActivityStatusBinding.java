/*
 * Binds the activity_status layout to four typed fields under a LinearLayout root: a
 * ShapeTextView, an ImageView and two TextViews. inflate builds the view tree from the resource
 * and passes it to bind. bind resolves the children in declaration order and builds the instance
 * only when all four are present; otherwise it throws a NullPointerException naming the first
 * absent id.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnReplay;

  @NonNull
  public final ImageView imvIng;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvJujue;

  private ActivityStatusBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnReplay,
      @NonNull ImageView imvIng, @NonNull TextView tvIng, @NonNull TextView tvJujue) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.imvIng = imvIng;
    this.tvIng = tvIng;
    this.tvJujue = tvJujue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is detached, and its root layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, which bind needs. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // A break leaves id set to the failing resource. The lines after the block are reached only
    // that way, since success returns inside it.
    missingId: {
      id = R.id.btn_replay;
      ShapeTextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.imv_ing;
      ImageView imvIng = ViewBindings.findChildViewById(rootView, id);
      if (imvIng == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_jujue;
      TextView tvJujue = ViewBindings.findChildViewById(rootView, id);
      if (tvJujue == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityStatusBinding((LinearLayout) rootView, btnReplay, imvIng, tvIng, tvJujue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
