/*
 * Wraps the view tree of R.layout.fragment_main_mine_sp8 in an object that holds a typed, final
 * reference to the root and to 28 of its child views. Callers either call inflate, which inflates
 * the layout and hands the result to bind, or call bind directly on a view they already have. bind
 * looks up each child id in a fixed order and passes the views to the private constructor only
 * when all 28 are found. The first id that is absent ends the lookups and raises a
 * NullPointerException naming that id. Once built, the object only exposes the views and keeps no
 * other state.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * instance refers to a view found under the same root.
 */
public final class FragmentMainMineSp8Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnJifen;

  @NonNull
  public final FrameLayout btnPush;

  @NonNull
  public final ShapeConstraintLayout groupJifen;

  @NonNull
  public final LinearLayout groupTime;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ImageView imvMineBg;

  @NonNull
  public final ImageView imvQiandao;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final ImageView imvShop;

  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final SettingBar sbKefu;

  @NonNull
  public final SettingBar sbRenzheng;

  @NonNull
  public final SettingBar sbSkin;

  @NonNull
  public final SettingBar sbVersion;

  @NonNull
  public final SettingBar sbYijian;

  @NonNull
  public final SettingBar sbYinsi;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifen0;

  @NonNull
  public final ShapeTextView tvMessageNum;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvShenfen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvXuefen;

  /**
   * Takes the root plus the 28 child views in the same order bind finds them; it only stores them
   * and checks nothing itself.
   */
  private FragmentMainMineSp8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnJifen, @NonNull FrameLayout btnPush,
      @NonNull ShapeConstraintLayout groupJifen, @NonNull LinearLayout groupTime,
      @NonNull ImageView imvHead, @NonNull ImageView imvMineBg, @NonNull ImageView imvQiandao,
      @NonNull ImageView imvSetting, @NonNull ImageView imvShop, @NonNull SettingBar sbAbout,
      @NonNull SettingBar sbKefu, @NonNull SettingBar sbRenzheng, @NonNull SettingBar sbSkin,
      @NonNull SettingBar sbVersion, @NonNull SettingBar sbYijian, @NonNull SettingBar sbYinsi,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCollectCount,
      @NonNull TextView tvIntroduce, @NonNull TextView tvJifen, @NonNull TextView tvJifen0,
      @NonNull ShapeTextView tvMessageNum, @NonNull TextView tvRegisterCount,
      @NonNull TextView tvShenfen, @NonNull TextView tvTime, @NonNull TextView tvUsername,
      @NonNull TextView tvViewCount, @NonNull TextView tvXuefen) {
    this.rootView = rootView;
    this.btnJifen = btnJifen;
    this.btnPush = btnPush;
    this.groupJifen = groupJifen;
    this.groupTime = groupTime;
    this.imvHead = imvHead;
    this.imvMineBg = imvMineBg;
    this.imvQiandao = imvQiandao;
    this.imvSetting = imvSetting;
    this.imvShop = imvShop;
    this.sbAbout = sbAbout;
    this.sbKefu = sbKefu;
    this.sbRenzheng = sbRenzheng;
    this.sbSkin = sbSkin;
    this.sbVersion = sbVersion;
    this.sbYijian = sbYijian;
    this.sbYinsi = sbYinsi;
    this.titleBar = titleBar;
    this.tvCollectCount = tvCollectCount;
    this.tvIntroduce = tvIntroduce;
    this.tvJifen = tvJifen;
    this.tvJifen0 = tvJifen0;
    this.tvMessageNum = tvMessageNum;
    this.tvRegisterCount = tvRegisterCount;
    this.tvShenfen = tvShenfen;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvViewCount = tvViewCount;
    this.tvXuefen = tvXuefen;
  }

  /**
   * Returns the same root object on every call, with its type narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineSp8Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even though attaching is off, so the root's layout_
    // attributes become layout params of the parent's type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_mine_sp8, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineSp8Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the message at the end reports.
    int id;
    // Each break missingId jumps past the return to the code after this block; reaching the return
    // means all 28 lookups succeeded.
    missingId: {
      id = R.id.btn_jifen;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // generic result is assigned to ShapeTextView, so a view of an incompatible class under this
      // id fails with ClassCastException rather than returning null.
      ShapeTextView btnJifen = ViewBindings.findChildViewById(rootView, id);
      if (btnJifen == null) {
        break missingId;
      }

      id = R.id.btn_push;
      FrameLayout btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.group_jifen;
      ShapeConstraintLayout groupJifen = ViewBindings.findChildViewById(rootView, id);
      if (groupJifen == null) {
        break missingId;
      }

      id = R.id.group_time;
      LinearLayout groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.imv_mine_bg;
      ImageView imvMineBg = ViewBindings.findChildViewById(rootView, id);
      if (imvMineBg == null) {
        break missingId;
      }

      id = R.id.imv_qiandao;
      ImageView imvQiandao = ViewBindings.findChildViewById(rootView, id);
      if (imvQiandao == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      ImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.imv_shop;
      ImageView imvShop = ViewBindings.findChildViewById(rootView, id);
      if (imvShop == null) {
        break missingId;
      }

      // The seven SettingBar lookups follow the same pattern; each required view adds one more
      // point where bind can throw.
      id = R.id.sb_about;
      SettingBar sbAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbAbout == null) {
        break missingId;
      }

      id = R.id.sb_kefu;
      SettingBar sbKefu = ViewBindings.findChildViewById(rootView, id);
      if (sbKefu == null) {
        break missingId;
      }

      id = R.id.sb_renzheng;
      SettingBar sbRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (sbRenzheng == null) {
        break missingId;
      }

      id = R.id.sb_skin;
      SettingBar sbSkin = ViewBindings.findChildViewById(rootView, id);
      if (sbSkin == null) {
        break missingId;
      }

      id = R.id.sb_version;
      SettingBar sbVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbVersion == null) {
        break missingId;
      }

      id = R.id.sb_yijian;
      SettingBar sbYijian = ViewBindings.findChildViewById(rootView, id);
      if (sbYijian == null) {
        break missingId;
      }

      id = R.id.sb_yinsi;
      SettingBar sbYinsi = ViewBindings.findChildViewById(rootView, id);
      if (sbYinsi == null) {
        break missingId;
      }

      // Bound as LinearLayout here, while the other bindings bind the same R.id.titleBar to
      // different types; each binding's type applies only to its own layout.
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifen0;
      TextView tvJifen0 = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen0 == null) {
        break missingId;
      }

      // Assigned to ShapeTextView, unlike the neighbouring TextView lookups, so a plain TextView
      // under this id fails with ClassCastException.
      id = R.id.tv_message_num;
      ShapeTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_register_count;
      TextView tvRegisterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCount == null) {
        break missingId;
      }

      id = R.id.tv_shenfen;
      TextView tvShenfen = ViewBindings.findChildViewById(rootView, id);
      if (tvShenfen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tv_xuefen;
      TextView tvXuefen = ViewBindings.findChildViewById(rootView, id);
      if (tvXuefen == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root that is not a ConstraintLayout
      // passes every lookup and then throws ClassCastException.
      return new FragmentMainMineSp8Binding((ConstraintLayout) rootView, btnJifen, btnPush,
          groupJifen, groupTime, imvHead, imvMineBg, imvQiandao, imvSetting, imvShop, sbAbout,
          sbKefu, sbRenzheng, sbSkin, sbVersion, sbYijian, sbYinsi, titleBar, tvCollectCount,
          tvIntroduce, tvJifen, tvJifen0, tvMessageNum, tvRegisterCount, tvShenfen, tvTime,
          tvUsername, tvViewCount, tvXuefen);
    }
    // getResourceName gives the full "package:type/entry" name. A missing last view reports
    // "Missing required view with ID: com.valviria.learningPlatform:id/tv_xuefen".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, and later ids are never
    // checked, so a layout missing several views reports them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
