/*
 * Exposes the ten views of the activity_study_register layout under a ConstraintLayout root: four
 * ShapeEditText inputs, two ShapeTextViews and four plain TextViews. Callers get an instance from
 * inflate, which turns the layout resource into views and forwards the root to bind, or they call
 * bind directly on a tree already inflated from that layout. bind checks the ids one by one and
 * constructs the object only after all ten resolve, so the public fields of a returned binding are
 * never null.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class ActivityStudyRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeEditText edtClass;

  @NonNull
  public final ShapeEditText edtFaculty;

  @NonNull
  public final ShapeEditText edtName;

  @NonNull
  public final ShapeEditText edtSchool;

  @NonNull
  public final ShapeTextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after each lookup has succeeded.
   */
  private ActivityStudyRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull ShapeEditText edtClass,
      @NonNull ShapeEditText edtFaculty, @NonNull ShapeEditText edtName,
      @NonNull ShapeEditText edtSchool, @NonNull ShapeTextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvTeacher, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtClass = edtClass;
    this.edtFaculty = edtFaculty;
    this.edtName = edtName;
    this.edtSchool = edtSchool;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, inflate would
    // return parent instead, and bind would receive the container rather than this layout.
    View root = inflater.inflate(R.layout.activity_study_register, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRegisterBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // The ten lookups run in field order. A break at any of them skips the rest and jumps past the
    // return to the error path below, with id holding the failing resource.
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_class;
      ShapeEditText edtClass = ViewBindings.findChildViewById(rootView, id);
      if (edtClass == null) {
        break missingId;
      }

      id = R.id.edt_faculty;
      ShapeEditText edtFaculty = ViewBindings.findChildViewById(rootView, id);
      if (edtFaculty == null) {
        break missingId;
      }

      id = R.id.edt_name;
      ShapeEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_school;
      ShapeEditText edtSchool = ViewBindings.findChildViewById(rootView, id);
      if (edtSchool == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Both casts assume the top element is a ConstraintLayout; a layout with another root type
      // fails here.
      return new ActivityStudyRegisterBinding((ConstraintLayout) rootView, btnNext, edtClass,
          edtFaculty, edtName, edtSchool, tvDate, tvDes, tvName, tvTeacher, tvTime);
    }
    // For example, if edt_faculty and tv_time are both missing, the earlier check breaks first and
    // the message names edt_faculty in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
