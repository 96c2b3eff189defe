/*
 * Binds fourteen required children of the activity_login_phone layout to final fields. They
 * include a CountdownView, a SeparatedEditText, two ClearEditText inputs and an XieYiYinsiView.
 * inflate inflates the layout and hands the root to bind. bind checks each child in a fixed order
 * and builds the instance through the private constructor only when every lookup succeeds. The
 * first missing id ends binding with a NullPointerException naming it, so every field of a
 * returned binding is non-null.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ClearEditText;
import com.valviria.learningPlatform.widget.CountdownView;
import com.valviria.learningPlatform.widget.XieYiYinsiView;
import com.kenny.separatededittext.SeparatedEditText;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CountdownView cdView;

  @NonNull
  public final SeparatedEditText editCode;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvPasswordInfo;

  /**
   * Declared as a plain View, so any view class placed under v_line binds without a cast failure;
   * only its absence stops binding.
   */
  @NonNull
  public final View vLine;

  /**
   * Uses the same xieyi id and class as ActivityLoginBinding.
   */
  @NonNull
  public final XieYiYinsiView xieyi;

  /**
   * Private, so instances exist only after bind has found all fourteen views. The order of its
   * parameters must match the argument list in bind.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForget,
      @NonNull ShapeTextView btnNext, @NonNull TextView btnRegister, @NonNull CountdownView cdView,
      @NonNull SeparatedEditText editCode, @NonNull ClearEditText etPassword,
      @NonNull ClearEditText etPhone, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv86, @NonNull TextView tvPasswordInfo,
      @NonNull View vLine, @NonNull XieYiYinsiView xieyi) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.cdView = cdView;
    this.editCode = editCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv86 = tv86;
    this.tvPasswordInfo = tvPasswordInfo;
    this.vLine = vLine;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned view is the layout root that bind expects,
    // while parent still shapes its layout params. Attaching explicitly below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed. Views later in
    // the order are then never looked up, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cd_view;
      CountdownView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // SeparatedEditText comes from a separate library. If the layout declares another class
      // under edit_code, the cast at this assignment throws a ClassCastException instead of
      // treating the view as missing.
      SeparatedEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Any view type is accepted here, so this check only tests that a view with id v_line exists
      // below the root.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.xieyi;
      XieYiYinsiView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView to LinearLayout fails
      // with a ClassCastException if the root is of another type.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnForget, btnNext, btnRegister,
          cdView, editCode, etPassword, etPhone, tv1, tv2, tv3, tv86, tvPasswordInfo, vLine,
          xieyi);
    }
    // For example, if every view through tv3 is found but tv_86 is not, id still holds R.id.tv_86.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
