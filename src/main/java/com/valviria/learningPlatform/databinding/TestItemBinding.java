/*
 * Binds the test_item layout: a ConstraintLayout root with two barriers, two images, four text
 * views and an included block that gets its own IncludeItemBottomSp2Binding. Inflation feeds the
 * new tree to bind, which looks up nine ids in order, stops at the first absent one and throws an
 * exception naming it. Otherwise bind builds the binding, with the nested binding in place of the
 * raw included view. The nested binding is built as soon as the included view is found, before the
 * later lookups run.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class TestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * Holds the binding built from the included view with id bottom, not that view itself.
   */
  @NonNull
  public final IncludeItemBottomSp2Binding bottom;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ShapeTextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private TestItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull IncludeItemBottomSp2Binding bottom,
      @NonNull ImageView imv, @NonNull ImageView imvPlay, @NonNull ShapeTextView tvAddress,
      @NonNull TextView tvDes, @NonNull ShapeTextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.bottom = bottom;
    this.imv = imv;
    this.imvPlay = imvPlay;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by hand when asked, which needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if tv_address is missing, the break leaves id as
    // R.id.tv_address and the last three lookups are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Found as a plain View because it is the root of an included layout that is wrapped in its
      // own binding on the next line.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Built at once, so the nested binding exists before the later lookups; if one of them then
      // fails, it is dropped along with the rest when the exception is thrown.
      IncludeItemBottomSp2Binding bindingBottom = IncludeItemBottomSp2Binding.bind(bottom);

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShapeTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bindingBottom is passed in place of the raw view found for bottom.
      return new TestItemBinding((ConstraintLayout) rootView, barrier, barrier2, bindingBottom, imv,
          imvPlay, tvAddress, tvDes, tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
