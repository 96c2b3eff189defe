/*
 * Gives typed access to the views of the activity_resource_detail layout, including a nested
 * binding for an included sub-layout. inflate builds the layout and hands its root to bind, which
 * can also be called on a tree that is already inflated. bind resolves the views by id in a fixed
 * order and binds the included layout as soon as its root is found. It reaches the private
 * constructor only when every lookup has succeeded, so all fields are non-null. detailGroup is not
 * looked up: it is the root itself, so detailGroup and getRoot return the same object.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.BrowserView;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;

/**
 * All fields are final and set only through bind, so one instance stays tied to one view tree.
 */
public final class ActivityResourceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; it exists only if IncludeDetailTopBinding.bind succeeded on the
   * view with id bottom.
   */
  @NonNull
  public final IncludeDetailTopBinding bottom;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout detailGroup;

  @NonNull
  public final ShapeConstraintLayout groupAddress;

  @NonNull
  public final ImageView imvAddress;

  @NonNull
  public final LewisPlayer lewisPlayer;

  /**
   * Typed as a plain View, so callers have only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeButton moreBtn;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final ShapeTextView tvAddress2;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final BrowserView webView;

  /**
   * Private, so bind is the only route to an instance and every argument has been checked for null
   * before this point.
   */
  private ActivityResourceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDetailTopBinding bottom, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull ConstraintLayout detailGroup, @NonNull ShapeConstraintLayout groupAddress,
      @NonNull ImageView imvAddress, @NonNull LewisPlayer lewisPlayer, @NonNull View line,
      @NonNull ShapeButton moreBtn, @NonNull NestedScrollView nsv, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress1, @NonNull ShapeTextView tvAddress2,
      @NonNull TextView tvDescribe, @NonNull TextView tvEditor, @NonNull TextView tvTitle,
      @NonNull TextView tvTuijian, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.detailGroup = detailGroup;
    this.groupAddress = groupAddress;
    this.imvAddress = imvAddress;
    this.lewisPlayer = lewisPlayer;
    this.line = line;
    this.moreBtn = moreBtn;
    this.nsv = nsv;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvDescribe = tvDescribe;
    this.tvEditor = tvEditor;
    this.tvTitle = tvTitle;
    this.tvTuijian = tvTuijian;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand so that root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_resource_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path knows which view was missing.
    int id;
    // Any failed lookup breaks here to the error path; falling through to the return means every
    // view was found.
    missingId: {
      id = R.id.bottom;
      // Looked up as a plain View because its subtree is bound by its own binding class on the
      // next step.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // This call is not wrapped, so any exception from IncludeDetailTopBinding.bind leaves this
      // method as it is and skips the missing-id message below.
      IncludeDetailTopBinding bottomBinding = IncludeDetailTopBinding.bind(bottom);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      // No lookup is done here; this cast runs before the later lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later views are also missing.
      ConstraintLayout detailGroup = (ConstraintLayout) rootView;

      id = R.id.group_address;
      ShapeConstraintLayout groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.imv_address;
      ImageView imvAddress = ViewBindings.findChildViewById(rootView, id);
      if (imvAddress == null) {
        break missingId;
      }

      id = R.id.lewisPlayer;
      LewisPlayer lewisPlayer = ViewBindings.findChildViewById(rootView, id);
      if (lewisPlayer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ShapeButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      ShapeTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A second cast of the same root, for the private rootView field; it cannot fail once the
      // cast above has succeeded.
      return new ActivityResourceDetailBinding((ConstraintLayout) rootView, bottomBinding, btnNext,
          btnPre, detailGroup, groupAddress, imvAddress, lewisPlayer, line, moreBtn, nsv, rv,
          titleBar, tvAddress1, tvAddress2, tvDescribe, tvEditor, tvTitle, tvTuijian, webView);
    }
    // Resolves the last id that was tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
