/*
 * Gives typed access to the seven child views of the activity_school_renzheng layout. inflate
 * builds the layout and passes its root to bind; bind looks up each view by id in order and builds
 * the instance only when none is missing, throwing with the first missing id otherwise.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

public final class ActivitySchoolRenzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final SettingBar sbMajor;

  @NonNull
  public final SettingBar sbSchool;

  @NonNull
  public final SettingBar sbSclass;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private ActivitySchoolRenzhengBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull EditText editIdCard, @NonNull EditText editName,
      @NonNull SettingBar sbMajor, @NonNull SettingBar sbSchool, @NonNull SettingBar sbSclass,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.sbMajor = sbMajor;
    this.sbSchool = sbSchool;
    this.sbSclass = sbSclass;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, but the inflater does not attach, so root
    // stays the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_school_renzheng, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRenzhengBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the view that failed.
    int id;
    // A break from any lookup skips the return and falls to the exception below.
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_id_card;
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.sb_major;
      SettingBar sbMajor = ViewBindings.findChildViewById(rootView, id);
      if (sbMajor == null) {
        break missingId;
      }

      id = R.id.sb_school;
      SettingBar sbSchool = ViewBindings.findChildViewById(rootView, id);
      if (sbSchool == null) {
        break missingId;
      }

      id = R.id.sb_sclass;
      SettingBar sbSclass = ViewBindings.findChildViewById(rootView, id);
      if (sbSclass == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivitySchoolRenzhengBinding((LinearLayout) rootView, btnNext, editIdCard,
          editName, sbMajor, sbSchool, sbSclass, tvReason);
    }
    // For example, if sb_school is absent, id still holds R.id.sb_school here, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
