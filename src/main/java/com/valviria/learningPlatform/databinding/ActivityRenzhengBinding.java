/*
 * Gives typed, ready-made access to the views of the activity_renzheng layout, so callers do not
 * look each one up by id. inflate builds the layout from R.layout.activity_renzheng and passes its
 * root to bind; bind can also be called on a tree that is already inflated. bind finds the twenty
 * child views by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so each public field is non-null on any instance. If a view is missing, binding stops
 * with an exception naming the first absent id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

/**
 * Every reference is final and set once in the constructor, so an instance always points at the
 * tree it was bound to; binding another tree needs a new bind call.
 */
public final class ActivityRenzhengBinding implements ViewBinding {
  /**
   * This is the object passed to bind, not the result of a lookup, and it is typed as LinearLayout
   * so getRoot can return the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final ShapeTextView btnReplay;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDegree;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imvIng;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final SettingBar sbSex;

  @NonNull
  public final SettingBar sbType;

  @NonNull
  public final ScrollView svEdit;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvJujue;

  @NonNull
  public final TextView tvRenzheng2;

  @NonNull
  public final TextView tvRenzheng3;

  /**
   * The constructor is private and does no checks of its own, so bind, which has already proved
   * every argument non-null, is the only way to get an instance.
   */
  private ActivityRenzhengBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnNext,
      @NonNull ShapeTextView btnReplay, @NonNull EditText editAddress,
      @NonNull EditText editDegree, @NonNull EditText editIdCard, @NonNull EditText editName,
      @NonNull ImageView imv1, @NonNull ImageView imv2, @NonNull ImageView imv3,
      @NonNull ImageView imvIng, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull LinearLayout llIng, @NonNull SettingBar sbSex, @NonNull SettingBar sbType,
      @NonNull ScrollView svEdit, @NonNull TextView tvIng, @NonNull TextView tvJujue,
      @NonNull TextView tvRenzheng2, @NonNull TextView tvRenzheng3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReplay = btnReplay;
    this.editAddress = editAddress;
    this.editDegree = editDegree;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imvIng = imvIng;
    this.line1 = line1;
    this.line2 = line2;
    this.llIng = llIng;
    this.sbSex = sbSex;
    this.sbType = sbType;
    this.svEdit = svEdit;
    this.tvIng = tvIng;
    this.tvJujue = tvJujue;
    this.tvRenzheng2 = tvRenzheng2;
    this.tvRenzheng3 = tvRenzheng3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, the one that callers attach to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below with no parent and no attaching, so the inflater has no container
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller wants the view attached: the parent still
    // supplies the root's layout params, and attaching is done by hand below so that root stays
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_renzheng, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding runs after the root is attached, so a missing view throws even though the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRenzhengBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    // The labeled block works as a jump: any failed lookup breaks out to the error path below, and
    // the return is reached only when all twenty views were found.
    missingId: {
      id = R.id.btn_next;
      // Lookups run in field order, so when several views are absent the message names the
      // earliest, for example btn_next before edit_name.
      ShapeTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ShapeTextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_degree;
      EditText editDegree = ViewBindings.findChildViewById(rootView, id);
      if (editDegree == null) {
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

      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv_ing;
      ImageView imvIng = ViewBindings.findChildViewById(rootView, id);
      if (imvIng == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_ing;
      LinearLayout llIng = ViewBindings.findChildViewById(rootView, id);
      if (llIng == null) {
        break missingId;
      }

      id = R.id.sb_sex;
      SettingBar sbSex = ViewBindings.findChildViewById(rootView, id);
      if (sbSex == null) {
        break missingId;
      }

      id = R.id.sb_type;
      SettingBar sbType = ViewBindings.findChildViewById(rootView, id);
      if (sbType == null) {
        break missingId;
      }

      id = R.id.sv_edit;
      ScrollView svEdit = ViewBindings.findChildViewById(rootView, id);
      if (svEdit == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_jujue;
      TextView tvJujue = ViewBindings.findChildViewById(rootView, id);
      if (tvJujue == null) {
        break missingId;
      }

      id = R.id.tv_renzheng2;
      TextView tvRenzheng2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng2 == null) {
        break missingId;
      }

      id = R.id.tv_renzheng3;
      TextView tvRenzheng3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng3 == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException and not
      // the missing-view exception.
      return new ActivityRenzhengBinding((LinearLayout) rootView, btnNext, btnReplay, editAddress,
          editDegree, editIdCard, editName, imv1, imv2, imv3, imvIng, line1, line2, llIng, sbSex,
          sbType, svEdit, tvIng, tvJujue, tvRenzheng2, tvRenzheng3);
    }
    // Turns the numeric id into its full package:type/entry name so the message can be read; an id
    // these resources don't know would throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
