/*
 * Holds typed references to the six children of the item_exam_baoming layout, whose root is a
 * ShapeConstraintLayout: two ShapeTextViews and four TextViews. inflate creates the view tree and
 * passes the root to bind, which resolves each child in a fixed order. The private constructor
 * runs only once all six are found, so every public field is non-null.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ItemExamBaomingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final ShapeTextView tagExam;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemExamBaomingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btn, @NonNull ShapeTextView tagExam, @NonNull TextView tvDes,
      @NonNull TextView tvTeacher, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.tagExam = tagExam;
    this.tvDes = tvDes;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_exam_baoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBaomingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run btn, tag_exam, tv_des, tv_teacher, tv_time, tv_title. Example: a layout lacking
    // only tv_time breaks after four successful lookups with id left at tv_time, and the message
    // names that resource.
    missingId: {
      id = R.id.btn;
      // The result is assigned to a ShapeTextView, so a view with this id of another class throws
      // ClassCastException here rather than the missing-view error.
      ShapeTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tag_exam;
      ShapeTextView tagExam = ViewBindings.findChildViewById(rootView, id);
      if (tagExam == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new ItemExamBaomingBinding((ShapeConstraintLayout) rootView, btn, tagExam, tvDes,
          tvTeacher, tvTime, tvTitle);
    }
    // Reached only by a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
