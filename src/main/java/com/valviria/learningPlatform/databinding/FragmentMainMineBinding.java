/*
 * Gives typed access to sixteen views of the fragment_main_mine layout below its ConstraintLayout
 * root, among them six SettingBar rows and several TextViews. The inflate overloads produce a
 * detached or attached root and pass it to bind. bind resolves each id in declaration order and
 * constructs the holder only after all sixteen lookups succeed. A layout missing any one of these
 * ids fails at bind time with a NullPointerException naming that id, not later at the first use of
 * a field. Instances hold no mutable state, and each field points at the same view for the
 * holder's lifetime.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.SettingBar;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, because
   * bind refuses to build the holder when any lookup returns null.
   */
  @NonNull
  public final FrameLayout btnPush;

  @NonNull
  public final ImageView imvHead;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final SettingBar sbKefu;

  @NonNull
  public final SettingBar sbRenzheng;

  @NonNull
  public final SettingBar sbXuexiTime;

  @NonNull
  public final SettingBar sbYijian;

  @NonNull
  public final SettingBar sbYinsi;

  /**
   * Although named titleBar, this field is a LinearLayout, unlike the TitleBar-typed fields of the
   * same name in the other holders.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final ShapeTextView tvMessageNum;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Takes seventeen arguments, the root plus one per view, in the same order bind passes them. The
   * six SettingBar parameters share a type, so a reordering mistake would compile without
   * complaint.
   */
  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnPush, @NonNull ImageView imvHead, @NonNull ImageView imvSetting,
      @NonNull SettingBar sbAbout, @NonNull SettingBar sbKefu, @NonNull SettingBar sbRenzheng,
      @NonNull SettingBar sbXuexiTime, @NonNull SettingBar sbYijian, @NonNull SettingBar sbYinsi,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCollectCount, @NonNull TextView tvJinbi,
      @NonNull ShapeTextView tvMessageNum, @NonNull TextView tvRegisterCount,
      @NonNull TextView tvUsername, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.imvHead = imvHead;
    this.imvSetting = imvSetting;
    this.sbAbout = sbAbout;
    this.sbKefu = sbKefu;
    this.sbRenzheng = sbRenzheng;
    this.sbXuexiTime = sbXuexiTime;
    this.sbYijian = sbYijian;
    this.sbYinsi = sbYinsi;
    this.titleBar = titleBar;
    this.tvCollectCount = tvCollectCount;
    this.tvJinbi = tvJinbi;
    this.tvMessageNum = tvMessageNum;
    this.tvRegisterCount = tvRegisterCount;
    this.tvUsername = tvUsername;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, which bind
    // needs. Asking the inflater to attach would hand back the parent instead.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Sixteen checks follow, and each one overwrites id before its lookup. If, say, sb_yinsi and
    // tv_username are both absent, the block exits at sb_yinsi: only that name appears in the
    // error, and the later lookup never runs.
    missingId: {
      id = R.id.btn_push;
      FrameLayout btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.imv_head;
      ImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      ImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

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

      id = R.id.sb_xuexi_time;
      SettingBar sbXuexiTime = ViewBindings.findChildViewById(rootView, id);
      if (sbXuexiTime == null) {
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

      id = R.id.tv_jinbi;
      TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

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

      // Reached only after all sixteen lookups returned non-null views; the cast requires the
      // inflated root to be a ConstraintLayout.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, btnPush, imvHead, imvSetting,
          sbAbout, sbKefu, sbRenzheng, sbXuexiTime, sbYijian, sbYinsi, titleBar, tvCollectCount,
          tvJinbi, tvMessageNum, tvRegisterCount, tvUsername, tvViewCount);
    }
    // This line is only reached through a break above, so id is always the last id assigned, the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
