/*
 * Wraps the views of layout_banner_cate_tab_viewpager_sp8 in typed fields so callers need no id
 * lookups of their own. Both inflate overloads end in bind. bind finds each of the ten required
 * children by id, stops at the first one that is absent and throws, and otherwise passes every
 * view to the private constructor. All fields are final and set once, so a binding matches the
 * hierarchy exactly as bind found it and is never partly filled.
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

public final class LayoutBannerCateTabViewpagerSp8Binding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so binding a view whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnUpDown;

  @NonNull
  public final LinearLayout btnUpDownGroup;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutBannerCateTabViewpagerSp8Binding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull TextView btnUpDown, @NonNull LinearLayout btnUpDownGroup,
      @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull View line,
      @NonNull View lineTop, @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvCate,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnUpDown = btnUpDown;
    this.btnUpDownGroup = btnUpDownGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.line = line;
    this.lineTop = lineTop;
    this.magicIndicator = magicIndicator;
    this.rvCate = rvCate;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerSp8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the XML root, so
    // the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent shape the root's layout params
    // while still returning the layout's own root. Attaching by hand afterwards means bind never
    // receives parent in its place.
    View root = inflater.inflate(R.layout.layout_banner_cate_tab_viewpager_sp8, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCateTabViewpagerSp8Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Every lookup stores its id in id before searching, so whichever check breaks out leaves the
    // missing view's id for the message below. Checks run in field order, so if banner and
    // view_pager are both absent the error names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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
      XCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LayoutBannerCateTabViewpagerSp8Binding((LinearLayout) rootView, banner, btnUpDown,
          btnUpDownGroup, collapsingToolbar, line, lineTop, magicIndicator, rvCate, titleBar,
          viewPager);
    }
    // getResourceName expands the numeric id into its package:id/name form, so the exception names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
