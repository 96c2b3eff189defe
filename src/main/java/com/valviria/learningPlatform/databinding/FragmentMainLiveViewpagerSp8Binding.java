/*
 * Binds the fragment_main_live_viewpager_sp8 layout, whose root is a LinearLayout, to nine typed
 * view references. They are a Banner, two TextViews, a nested LinearLayout, an
 * XCollapsingToolbarLayout, a MagicIndicator, a RecyclerView, a TitleBar and a ViewPager2. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * straight to bind, and both routes end in the same lookup sequence. bind fetches the nine ids in
 * statement order and stops at the first one not found, so a holder exists only with every field
 * filled.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainLiveViewpagerSp8Binding implements ViewBinding {
  /**
   * The same view object bind received, kept private and handed out through getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerLive1;

  @NonNull
  public final TextView btnUpDown;

  @NonNull
  public final LinearLayout btnUpDownGroup;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvLive0;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLive0;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches the call in bind. Several arguments share a type, so swapping the two
   * TextViews here would still compile and bind the wrong views.
   */
  private FragmentMainLiveViewpagerSp8Binding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerLive1, @NonNull TextView btnUpDown,
      @NonNull LinearLayout btnUpDownGroup, @NonNull XCollapsingToolbarLayout collapsingToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvLive0,
      @NonNull TitleBar titleBar, @NonNull TextView tvLive0, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLive1 = bannerLive1;
    this.btnUpDown = btnUpDown;
    this.btnUpDownGroup = btnUpDownGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.magicIndicator = magicIndicator;
    this.rvLive0 = rvLive0;
    this.titleBar = titleBar;
    this.tvLive0 = tvLive0;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveViewpagerSp8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveViewpagerSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself, so bind receives the
    // layout's own root rather than the parent. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_main_live_viewpager_sp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveViewpagerSp8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_live1;
      Banner bannerLive1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLive1 == null) {
        break missingId;
      }

      id = R.id.btn_up_down;
      TextView btnUpDown = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDown == null) {
        break missingId;
      }

      id = R.id.btn_up_down_group;
      LinearLayout btnUpDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDownGroup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup result is assigned straight to XCollapsingToolbarLayout. A view with this id
      // but of another class would fail here with a ClassCastException rather than the
      // missing-view error.
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_live0;
      RecyclerView rvLive0 = ViewBindings.findChildViewById(rootView, id);
      if (rvLive0 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_live0;
      TextView tvLive0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLive0 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainLiveViewpagerSp8Binding((LinearLayout) rootView, bannerLive1, btnUpDown,
          btnUpDownGroup, collapsingToolbar, magicIndicator, rvLive0, titleBar, tvLive0, viewPager);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // view. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
