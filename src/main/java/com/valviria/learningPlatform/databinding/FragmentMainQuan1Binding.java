/*
 * Binds R.layout.fragment_main_quan_1 to an object holding its root, cast to NestedScrollableHost,
 * and two children, a SmartRefreshLayout and a ViewPager2. inflate creates the view tree and
 * delegates to bind. bind looks up swl and then view_pager2, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainQuan1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMainQuan1Binding(@NonNull NestedScrollableHost rootView,
      @NonNull SmartRefreshLayout swl, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.swl = swl;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainQuan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainQuan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build matching layout params; a true
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_quan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainQuan1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      // Reached only when swl was found; if view_pager2 is then missing, id stays R.id.view_pager2
      // and the message names it.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to NestedScrollableHost happens after both lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentMainQuan1Binding((NestedScrollableHost) rootView, swl, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
