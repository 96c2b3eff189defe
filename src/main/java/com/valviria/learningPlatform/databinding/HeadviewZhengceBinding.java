/*
 * Wraps the headview_zhengce layout in typed references to a Banner, its RectangleIndicator and a
 * plain View, under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the three ids in order. It builds the binding only when all of them are found, and otherwise
 * reports the first missing one through a NullPointerException.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class HeadviewZhengceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View line;

  /**
   * Called only by bind once all three references are known to be non-null.
   */
  private HeadviewZhengceBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull View line) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root exactly as passed to bind.
    return rootView;
  }

  @NonNull
  public static HeadviewZhengceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewZhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached. addView follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.headview_zhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewZhengceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The id line is looked up last, so it is reported only when the banner and indicator are
      // both present.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HeadviewZhengceBinding((ConstraintLayout) rootView, banner, indicator, line);
    }
    // Reports the id assigned just before the failed lookup, shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
