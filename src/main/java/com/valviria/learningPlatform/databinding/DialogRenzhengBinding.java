/*
 * Binds dialog_renzheng, a ShapeLinearLayout holding a ShapeTextView, two RegexEditText inputs,
 * three SettingBar rows and three TextViews, to nine final fields. Both inflate overloads funnel
 * into bind. bind checks the nine ids in alphabetical order of their names and stops at the first
 * one missing, throwing with its resource name. A returned binding therefore always has all nine
 * views set.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.RegexEditText;
import com.valviria.learningPlatform.widget.SettingBar;

public final class DialogRenzhengBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnComment;

  @NonNull
  public final RegexEditText editName;

  @NonNull
  public final RegexEditText editSclass;

  @NonNull
  public final TextView reAuth;

  @NonNull
  public final SettingBar sbRegion;

  @NonNull
  public final SettingBar sbSchool;

  @NonNull
  public final SettingBar sbSchoolType;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvUserName;

  private DialogRenzhengBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnComment, @NonNull RegexEditText editName,
      @NonNull RegexEditText editSclass, @NonNull TextView reAuth, @NonNull SettingBar sbRegion,
      @NonNull SettingBar sbSchool, @NonNull SettingBar sbSchoolType, @NonNull TextView tvClass,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.editName = editName;
    this.editSclass = editSclass;
    this.reAuth = reAuth;
    this.sbRegion = sbRegion;
    this.sbSchool = sbSchool;
    this.sbSchoolType = sbSchoolType;
    this.tvClass = tvClass;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind can cast.
    // Otherwise inflate would return parent. addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.dialog_renzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenzhengBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btn_comment;
      ShapeTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.edit_name;
      RegexEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_sclass;
      RegexEditText editSclass = ViewBindings.findChildViewById(rootView, id);
      if (editSclass == null) {
        break missingId;
      }

      id = R.id.re_auth;
      TextView reAuth = ViewBindings.findChildViewById(rootView, id);
      if (reAuth == null) {
        break missingId;
      }

      id = R.id.sb_region;
      // The lookup is generic and unchecked. A view with id sb_region that is not a SettingBar
      // fails with ClassCastException on this assignment rather than producing null.
      SettingBar sbRegion = ViewBindings.findChildViewById(rootView, id);
      if (sbRegion == null) {
        break missingId;
      }

      id = R.id.sb_school;
      SettingBar sbSchool = ViewBindings.findChildViewById(rootView, id);
      if (sbSchool == null) {
        break missingId;
      }

      id = R.id.sb_school_type;
      SettingBar sbSchoolType = ViewBindings.findChildViewById(rootView, id);
      if (sbSchoolType == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root element is a ShapeLinearLayout. Argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new DialogRenzhengBinding((ShapeLinearLayout) rootView, btnComment, editName,
          editSclass, reAuth, sbRegion, sbSchool, sbSchoolType, tvClass, tvUserName);
    }
    // For example, if sb_region is missing, btn_comment through re_auth were found, id is
    // R.id.sb_region, the four later ids are never checked, and the message ends with
    // package:id/sb_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
