/*
 * Binds the five required children of the activity_login layout to final fields. The root is
 * exposed as a LinearLayout. inflate inflates the layout and passes the root to bind. bind finds
 * each child in a fixed order and constructs the binding only when all are present. A missing
 * child produces a NullPointerException carrying its resource name.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XieYiYinsiView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvPassword;

  /**
   * Typed as ShapeTextView even though its name starts like the ImageView fields. The layout must
   * declare that view class under imv_phone_code, or the lookup's cast fails.
   */
  @NonNull
  public final ShapeTextView imvPhoneCode;

  @NonNull
  public final ImageView wechatLogin;

  @NonNull
  public final XieYiYinsiView xieyi;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull ImageView imvPassword, @NonNull ShapeTextView imvPhoneCode,
      @NonNull ImageView wechatLogin, @NonNull XieYiYinsiView xieyi) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvPassword = imvPassword;
    this.imvPhoneCode = imvPhoneCode;
    this.wechatLogin = wechatLogin;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflated root, not the parent, reaches bind.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_password;
      ImageView imvPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvPassword == null) {
        break missingId;
      }

      id = R.id.imv_phone_code;
      ShapeTextView imvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (imvPhoneCode == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The same xieyi id is also bound as XieYiYinsiView by ActivityLoginPhoneBinding, so both
      // layouts must give that id a view of this class.
      id = R.id.xieyi;
      XieYiYinsiView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, imvBack, imvPassword, imvPhoneCode,
          wechatLogin, xieyi);
    }
    // For example, if imv_back and imv_password are found but imv_phone_code is not, id still
    // holds R.id.imv_phone_code. The exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
