/*
 * Binds a ConstraintLayout-rooted row holding two TextViews, tvMoreGo and tvMoreName. Inflation
 * runs through bind, which checks both IDs in order and throws on the first one missing. The
 * constructor is reached only after both are found, so a returned binding has every view set.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoreGo;

  @NonNull
  public final TextView tvMoreName;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoreGo,
      @NonNull TextView tvMoreName) {
    this.rootView = rootView;
    this.tvMoreGo = tvMoreGo;
    this.tvMoreName = tvMoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the view is
    // attached next, and only if asked.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block with break skips the constructor and falls through to the
    // exception below.
    missingId: {
      id = R.id.tv_more_go;
      TextView tvMoreGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGo == null) {
        break missingId;
      }

      id = R.id.tv_more_name;
      TextView tvMoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreName == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMoreBinding((ConstraintLayout) rootView, tvMoreGo, tvMoreName);
    }
    // Example: with tv_more_go present and tv_more_name absent, the second break leaves id at
    // R.id.tv_more_name, so getResourceName gives a name ending in id/tv_more_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
