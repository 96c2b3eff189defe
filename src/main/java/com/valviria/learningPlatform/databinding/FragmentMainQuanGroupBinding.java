/*
 * Binds R.layout.fragment_main_quan_group by storing the root, cast to ConstraintLayout, and six
 * children as final fields. An instance is created through inflate, which inflates the layout and
 * calls bind, or through bind on an existing view. bind looks up imv_add, imv_search,
 * magicIndicator_quan, titleBar, top and view_pager in that order and constructs the object only
 * when all six are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainQuanGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final MagicIndicator magicIndicatorQuan;

  /**
   * Typed as plain View, so any view class with R.id.titleBar satisfies bind; callers need their
   * own cast to use anything beyond View.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ShapeConstraintLayout top;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainQuanGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAdd, @NonNull ImageView imvSearch,
      @NonNull MagicIndicator magicIndicatorQuan, @NonNull View titleBar,
      @NonNull ShapeConstraintLayout top, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imvAdd = imvAdd;
    this.imvSearch = imvSearch;
    this.magicIndicatorQuan = magicIndicatorQuan;
    this.titleBar = titleBar;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true the root is added
    // afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_quan_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuanGroupBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.imv_add;
      ImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator_quan;
      MagicIndicator magicIndicatorQuan = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorQuan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // No narrowing cast applies to this lookup, unlike the others, so it can fail only through a
      // null result.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new FragmentMainQuanGroupBinding((ConstraintLayout) rootView, imvAdd, imvSearch,
          magicIndicatorQuan, titleBar, top, viewPager);
    }
    // Builds a message such as "Missing required view with ID:
    // com.valviria.learningPlatform:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
