/*
 * Binds the activity_yinsi_setting layout, whose LinearLayout root contains two SwitchMaterial
 * controls and an XieYiYinsiView, to final typed fields. inflate turns the resource into views and
 * passes the root to bind. bind looks up switch_btn1, switch_btn2 and xieyi_view in that order and
 * builds the object only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XieYiYinsiView;

public final class ActivityYinsiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchBtn1;

  @NonNull
  public final SwitchMaterial switchBtn2;

  @NonNull
  public final XieYiYinsiView xieyiView;

  private ActivityYinsiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchBtn1, @NonNull SwitchMaterial switchBtn2,
      @NonNull XieYiYinsiView xieyiView) {
    this.rootView = rootView;
    this.switchBtn1 = switchBtn1;
    this.switchBtn2 = switchBtn2;
    this.xieyiView = xieyiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_yinsi_setting, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinsiSettingBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Success returns inside the block, so reaching the lines after it means a break left id set
    // to an absent view.
    missingId: {
      id = R.id.switch_btn1;
      SwitchMaterial switchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn1 == null) {
        break missingId;
      }

      id = R.id.switch_btn2;
      SwitchMaterial switchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn2 == null) {
        break missingId;
      }

      id = R.id.xieyi_view;
      XieYiYinsiView xieyiView = ViewBindings.findChildViewById(rootView, id);
      if (xieyiView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element.
      return new ActivityYinsiSettingBinding((LinearLayout) rootView, switchBtn1, switchBtn2,
          xieyiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
