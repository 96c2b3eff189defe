/*
 * Binds the views of the activity_exam_submit layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up twelve required
 * child ids in a fixed order. It builds the instance only when every one is found, and otherwise
 * throws naming the first id that is absent. The root must be a ConstraintLayout, since bind casts
 * it, and every field is set once in the private constructor.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityExamSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView qCount;

  @NonNull
  public final TextView qTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShapeTextView tvH1;

  @NonNull
  public final ShapeTextView tvH2;

  @NonNull
  public final ShapeTextView tvM1;

  @NonNull
  public final ShapeTextView tvM2;

  @NonNull
  public final ShapeTextView tvS1;

  @NonNull
  public final ShapeTextView tvS2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityExamSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull NestedScrollView nsv, @NonNull TextView qCount,
      @NonNull TextView qTitle, @NonNull RecyclerView rvItems, @NonNull ShapeTextView tvH1,
      @NonNull ShapeTextView tvH2, @NonNull ShapeTextView tvM1, @NonNull ShapeTextView tvM2,
      @NonNull ShapeTextView tvS1, @NonNull ShapeTextView tvS2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nsv = nsv;
    this.qCount = qCount;
    this.qTitle = qTitle;
    this.rvItems = rvItems;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the addView below does it instead. Passing parent
    // still lets the inflater build the root's layout params from it. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exam_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityExamSubmitBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before the null test, so a break leaves id holding exactly the
    // missing one. Example: if btn_next, nsv and q_count are found but q_title is not, the block
    // exits with id equal to R.id.q_title and the later views are never looked up.
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.q_count;
      TextView qCount = ViewBindings.findChildViewById(rootView, id);
      if (qCount == null) {
        break missingId;
      }

      id = R.id.q_title;
      TextView qTitle = ViewBindings.findChildViewById(rootView, id);
      if (qTitle == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      ShapeTextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      ShapeTextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_m1;
      ShapeTextView tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tv_m2;
      ShapeTextView tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tv_s1;
      ShapeTextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      ShapeTextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new ActivityExamSubmitBinding((ConstraintLayout) rootView, btnNext, nsv, qCount,
          qTitle, rvItems, tvH1, tvH2, tvM1, tvM2, tvS1, tvS2, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/q_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
