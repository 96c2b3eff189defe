/*
 * Binds the activity_dating_detail layout, a LinearLayout root, to seventeen typed fields:
 * ShapeTextView and TextView buttons, an imvHead ImageView, four recycler views, a
 * ShapeLinearLayout rv3Group, a TitleBar and a set of text views. Callers inflate through either
 * inflate overload, which delegates to bind. bind searches the tree for each id in declaration
 * order. It either builds the binding with all seventeen views or throws, naming the first absent
 * one. The fields are public and final, so callers read views directly but cannot replace them.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.ScrollDisabledRecyclerView;

public final class ActivityDatingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCall;

  @NonNull
  public final TextView btnLove;

  @NonNull
  public final ImageView imvHead;

  /**
   * rv0, rv1 and rv2 are typed as ScrollDisabledRecyclerView while rv3 is a plain RecyclerView; a
   * view of another class under one of these ids fails with ClassCastException inside bind.
   */
  @NonNull
  public final ScrollDisabledRecyclerView rv0;

  @NonNull
  public final ScrollDisabledRecyclerView rv1;

  @NonNull
  public final ScrollDisabledRecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * rv3Group is looked up by its own id, separately from rv3, so both must be present for bind to
   * succeed.
   */
  @NonNull
  public final ShapeLinearLayout rv3Group;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvCity;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final ShapeTextView tvIntroduction;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the argument order in bind's constructor call; six parameters
   * are plain TextView, so swapping two of them would compile and wire the wrong view.
   */
  private ActivityDatingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnCall, @NonNull TextView btnLove, @NonNull ImageView imvHead,
      @NonNull ScrollDisabledRecyclerView rv0, @NonNull ScrollDisabledRecyclerView rv1,
      @NonNull ScrollDisabledRecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull ShapeLinearLayout rv3Group, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvCity, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull ShapeTextView tvIntroduction, @NonNull TextView tvLeave,
      @NonNull TextView tvLove, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnLove = btnLove;
    this.imvHead = imvHead;
    this.rv0 = rv0;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv3Group = rv3Group;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvIntroduction = tvIntroduction;
    this.tvLeave = tvLeave;
    this.tvLove = tvLove;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, yielding an unattached root that gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; when attachToParent is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Seventeen lookups run in field order. For example, if tv_city is absent, the ten lookups
    // from btn_call to tv_age succeed, id is left as R.id.tv_city, and tv_info1 through tv_name
    // are skipped.
    missingId: {
      id = R.id.btn_call;
      ShapeTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_love;
      TextView btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.rv0;
      ScrollDisabledRecyclerView rv0 = ViewBindings.findChildViewById(rootView, id);
      if (rv0 == null) {
        break missingId;
      }

      id = R.id.rv1;
      ScrollDisabledRecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      ScrollDisabledRecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv3_group;
      ShapeLinearLayout rv3Group = ViewBindings.findChildViewById(rootView, id);
      if (rv3Group == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ShapeTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ShapeTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast also requires rootView
      // itself to be a LinearLayout.
      return new ActivityDatingDetailBinding((LinearLayout) rootView, btnCall, btnLove, imvHead,
          rv0, rv1, rv2, rv3, rv3Group, titleBar, tvAge, tvCity, tvInfo1, tvInfo2, tvIntroduction,
          tvLeave, tvLove, tvName);
    }
    // The message uses the full resource name of the id left from the failed lookup, giving
    // package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
