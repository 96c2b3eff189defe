/*
 * Maps the views of the activity_edit_user_info layout onto six typed fields plus its LinearLayout
 * root. inflate inflates the layout and hands it to bind, which looks up each id in order and
 * builds the instance only when all six are found. The first missing view ends the search with a
 * NullPointerException naming that resource.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final AppCompatImageView imvHead;

  @NonNull
  public final SettingBar sbHead;

  @NonNull
  public final SettingBar sbInfo;

  @NonNull
  public final SettingBar sbNick;

  @NonNull
  public final SettingBar sbSex;

  /**
   * Only bind calls this, so each field is non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull AppCompatImageView imvHead,
      @NonNull SettingBar sbHead, @NonNull SettingBar sbInfo, @NonNull SettingBar sbNick,
      @NonNull SettingBar sbSex) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imvHead = imvHead;
    this.sbHead = sbHead;
    this.sbInfo = sbInfo;
    this.sbNick = sbNick;
    this.sbSex = sbSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done separately below so
    // that the method still returns the layout root.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before the lookup, so the error path reports this id if btn_next is absent; the
      // search stops there and sb_head and the rest are not looked up.
      id = R.id.btn_next;
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imv_head;
      AppCompatImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.sb_head;
      SettingBar sbHead = ViewBindings.findChildViewById(rootView, id);
      if (sbHead == null) {
        break missingId;
      }

      id = R.id.sb_info;
      SettingBar sbInfo = ViewBindings.findChildViewById(rootView, id);
      if (sbInfo == null) {
        break missingId;
      }

      id = R.id.sb_nick;
      SettingBar sbNick = ViewBindings.findChildViewById(rootView, id);
      if (sbNick == null) {
        break missingId;
      }

      id = R.id.sb_sex;
      SettingBar sbSex = ViewBindings.findChildViewById(rootView, id);
      if (sbSex == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, btnNext, imvHead, sbHead,
          sbInfo, sbNick, sbSex);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
