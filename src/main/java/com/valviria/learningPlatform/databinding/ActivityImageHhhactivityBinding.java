/*
 * Binds the activity_image_hhhactivity layout, a LinearLayout root with an ImageView, two
 * TextViews and a XieYiYinsiView, to typed fields. Both inflate overloads end in bind, which
 * checks imv, tv0, tv1 and xieyi_view in that order. It builds the instance only when all four are
 * present, and otherwise throws naming the first one missing.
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
import com.valviria.learningPlatform.widget.XieYiYinsiView;

public final class ActivityImageHhhactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final XieYiYinsiView xieyiView;

  /**
   * Private, so every instance comes from bind with four non-null views and the root it searched.
   */
  private ActivityImageHhhactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imv,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull XieYiYinsiView xieyiView) {
    this.rootView = rootView;
    this.imv = imv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.xieyiView = xieyiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageHhhactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageHhhactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done only by the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_hhhactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageHhhactivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Example: when imv and tv0 are found but tv1 is not, the break leaves id as R.id.tv1.
    // xieyi_view is never looked up, and the message names tv1.
    missingId: {
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.xieyi_view;
      XieYiYinsiView xieyiView = ViewBindings.findChildViewById(rootView, id);
      if (xieyiView == null) {
        break missingId;
      }

      return new ActivityImageHhhactivityBinding((LinearLayout) rootView, imv, tv0, tv1, xieyiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
