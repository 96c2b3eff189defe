/*
 * Holds typed references to the views of the activity_setting layout: a LinearLayout root, one
 * ShapeTextView and four SettingBar rows. The static inflate methods turn the layout resource into
 * a view tree and hand its root to bind. bind looks up each child by id in a fixed order and only
 * then calls the private constructor, so a returned instance has every field set. A layout missing
 * any of the five ids makes bind throw instead of returning a partial object.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final SettingBar sbChangePassword;

  @NonNull
  public final SettingBar sbHuancun;

  @NonNull
  public final SettingBar sbUserinfo;

  @NonNull
  public final SettingBar sbZhuxiao;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnLogout, @NonNull SettingBar sbChangePassword,
      @NonNull SettingBar sbHuancun, @NonNull SettingBar sbUserinfo, @NonNull SettingBar sbZhuxiao) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.sbChangePassword = sbChangePassword;
    this.sbHuancun = sbHuancun;
    this.sbUserinfo = sbUserinfo;
    this.sbZhuxiao = sbZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout root itself rather than
    // the parent. Attaching is done separately below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Every successful lookup falls through to the return inside the block, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.btn_logout;
      ShapeTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.sb_change_password;
      SettingBar sbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (sbChangePassword == null) {
        break missingId;
      }

      id = R.id.sb_huancun;
      SettingBar sbHuancun = ViewBindings.findChildViewById(rootView, id);
      if (sbHuancun == null) {
        break missingId;
      }

      id = R.id.sb_userinfo;
      SettingBar sbUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (sbUserinfo == null) {
        break missingId;
      }

      id = R.id.sb_zhuxiao;
      SettingBar sbZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (sbZhuxiao == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, sbChangePassword,
          sbHuancun, sbUserinfo, sbZhuxiao);
    }
    // Lookup order decides which id is reported. If both btn_logout and sb_zhuxiao are absent, the
    // message names only btn_logout, the first one checked, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
