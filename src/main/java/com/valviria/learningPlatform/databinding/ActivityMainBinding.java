/*
 * Holds typed references to the views of the activity_main layout, so callers read fields instead
 * of looking views up. Callers get an instance from inflate, which builds the view tree and hands
 * its root to bind, or they call bind directly on a root that is already inflated. bind finds each
 * of the fifteen child views before it runs the private constructor, so a returned instance never
 * holds a null field. The root itself stays private and is returned by getRoot.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.valviria.learningPlatform.R;

/**
 * Final, with a private constructor, so the static factories below are the only way to get an
 * instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor, from a lookup that bind has already
   * found to be non-null.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout btnPush;

  @NonNull
  public final ImageView imvHomeBg;

  @NonNull
  public final ImageView imvHomeBottom;

  @NonNull
  public final ImageView imvHomeLogo;

  @NonNull
  public final ImageView imvMessage;

  @NonNull
  public final FrameLayout layFrame;

  @NonNull
  public final LinearLayout rgMain;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvMessageNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeView vVersionRed;

  @NonNull
  public final ShapeView viewMessageDot;

  @NonNull
  public final ShapeFrameLayout viewSearch;

  /**
   * Private so only bind can call it, after every lookup has succeeded; it just stores the
   * references and checks nothing itself.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull LinearLayout btnPush, @NonNull ImageView imvHomeBg, @NonNull ImageView imvHomeBottom,
      @NonNull ImageView imvHomeLogo, @NonNull ImageView imvMessage,
      @NonNull FrameLayout layFrame, @NonNull LinearLayout rgMain, @NonNull LinearLayout titleBar,
      @NonNull TextView tvCity, @NonNull ShapeTextView tvMessageNum, @NonNull TextView tvSearch,
      @NonNull ShapeView vVersionRed, @NonNull ShapeView viewMessageDot,
      @NonNull ShapeFrameLayout viewSearch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPush = btnPush;
    this.imvHomeBg = imvHomeBg;
    this.imvHomeBottom = imvHomeBottom;
    this.imvHomeLogo = imvHomeLogo;
    this.imvMessage = imvMessage;
    this.layFrame = layFrame;
    this.rgMain = rgMain;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvMessageNum = tvMessageNum;
    this.tvSearch = tvSearch;
    this.vVersionRed = vVersionRed;
    this.viewMessageDot = viewMessageDot;
    this.viewSearch = viewSearch;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent: passes null and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only reads the parent's layout params and
    // returns the new root; adding it is done next, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out of it past the return and lands at the throw, with
    // id still holding the ID being searched for.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_push;
      LinearLayout btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.imv_home_bg;
      ImageView imvHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imvHomeBg == null) {
        break missingId;
      }

      id = R.id.imv_home_bottom;
      ImageView imvHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (imvHomeBottom == null) {
        break missingId;
      }

      id = R.id.imv_home_logo;
      ImageView imvHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvHomeLogo == null) {
        break missingId;
      }

      id = R.id.imv_message;
      ImageView imvMessage = ViewBindings.findChildViewById(rootView, id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.layFrame;
      FrameLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      id = R.id.rg_main;
      LinearLayout rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      ShapeTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_version_red;
      ShapeView vVersionRed = ViewBindings.findChildViewById(rootView, id);
      if (vVersionRed == null) {
        break missingId;
      }

      id = R.id.view_message_dot;
      ShapeView viewMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageDot == null) {
        break missingId;
      }

      id = R.id.view_search;
      ShapeFrameLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottom, btnPush, imvHomeBg,
          imvHomeBottom, imvHomeLogo, imvMessage, layFrame, rgMain, titleBar, tvCity, tvMessageNum,
          tvSearch, vVersionRed, viewMessageDot, viewSearch);
    }
    // Turns the numeric id into its package-qualified resource name; e.g. if bottom was found but
    // btn_push was not, id still equals R.id.btn_push and the message names btn_push.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named, because the block
    // exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
