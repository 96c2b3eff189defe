/*
 * Holds typed references to the views of the activity_author_home layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and hands it to bind, which looks up
 * each required child by ID in a fixed order and builds the holder only when all seven are found.
 * The first lookup that returns null stops the search, and that ID's resource name goes into a
 * NullPointerException. Callers reach the tree through getRoot and the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAuthorHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvGuanzhu;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no public field is
   * ever null.
   */
  private ActivityAuthorHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvHead,
      @NonNull MagicIndicator magicIndicatorMain, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvGuanzhu, @NonNull TextView tvIntroduce,
      @NonNull TextView tvUsername, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imvHead = imvHead;
    this.magicIndicatorMain = magicIndicatorMain;
    this.titleBar = titleBar;
    this.tvGuanzhu = tvGuanzhu;
    this.tvIntroduce = tvIntroduce;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent to resolve its layout params
    // against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root,
    // which bind needs; when attachToParent is true, addView attaches it instead, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_author_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // ID that failed; for example, if imv_head is found but magicIndicator_main is not, id is
    // R.id.magicIndicator_main when the block exits.
    missingId: {
      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.magicIndicator_main;
      MagicIndicator magicIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      ShapeTextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAuthorHomeBinding((LinearLayout) rootView, imvHead, magicIndicatorMain,
          titleBar, tvGuanzhu, tvIntroduce, tvUsername, viewPager);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
