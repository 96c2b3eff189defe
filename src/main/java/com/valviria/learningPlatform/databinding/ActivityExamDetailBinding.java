/*
 * Maps the views of the activity_exam_detail layout onto fourteen typed fields, some of them app
 * widgets such as RegexEditText and ScrollDisabledRecyclerView, plus the LinearLayout root. Both
 * inflate overloads lead into bind, which resolves ids one at a time. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id that is not in the tree.
 * The fields are final, so each newly inflated tree needs a new binding from bind.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ActivityExamDetailBinding implements ViewBinding {
  /**
   * Returned as is from getRoot and never replaced after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final ShapeButton btnPre;

  @NonNull
  public final RegexEditText edtAnswer;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ScrollDisabledRecyclerView rvAnswer;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvExerciseNum;

  @NonNull
  public final TextView tvExerciseScore;

  @NonNull
  public final TextView tvExerciseType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime0;

  /**
   * Private and reached only through bind, after every lookup has passed.
   */
  private ActivityExamDetailBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnNext,
      @NonNull ShapeButton btnPre, @NonNull RegexEditText edtAnswer, @NonNull LinearLayout llTime,
      @NonNull ScrollDisabledRecyclerView rvAnswer, @NonNull NestedScrollView sv,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvExerciseNum,
      @NonNull TextView tvExerciseScore, @NonNull TextView tvExerciseType,
      @NonNull TextView tvInfo, @NonNull TextView tvQuestion, @NonNull TextView tvTime,
      @NonNull TextView tvTime0) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.edtAnswer = edtAnswer;
    this.llTime = llTime;
    this.rvAnswer = rvAnswer;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvExerciseNum = tvExerciseNum;
    this.tvExerciseScore = tvExerciseScore;
    this.tvExerciseType = tvExerciseType;
    this.tvInfo = tvInfo;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTime0 = tvTime0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root element receives
   * no layout parameters from a container.
   */
  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    // Adding the view by hand after inflation keeps the return value the root of the layout; a
    // true attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump to the throw below; reaching the return inside the
    // block means all fourteen views were found.
    missingId: {
      // id is reassigned before every lookup, so the value read after a break is the one that
      // failed. If btn_next and btn_pre exist but edt_answer does not, the exception names
      // edt_answer.
      id = R.id.btn_next;
      // The generic return type of findChildViewById is taken from this variable, so a view of
      // another class under this id fails with ClassCastException rather than coming back as null.
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ShapeButton btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      RegexEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      ScrollDisabledRecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_exercise_num;
      ShapeTextView tvExerciseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseNum == null) {
        break missingId;
      }

      id = R.id.tv_exercise_score;
      TextView tvExerciseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseScore == null) {
        break missingId;
      }

      id = R.id.tv_exercise_type;
      TextView tvExerciseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time0;
      TextView tvTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityExamDetailBinding((LinearLayout) rootView, btnNext, btnPre, edtAnswer,
          llTime, rvAnswer, sv, titleBar, tvExerciseNum, tvExerciseScore, tvExerciseType, tvInfo,
          tvQuestion, tvTime, tvTime0);
    }
    // The message becomes "Missing required view with ID: " followed by the full resource name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
