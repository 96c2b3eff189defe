/*
 * Holds typed references to the fragment_main_home_sp8 layout's views: a MagicIndicator, a
 * TitleBar and a ViewPager2 under a ConstraintLayout root. inflate builds the layout detached,
 * adds it to the given parent on request and hands it to bind. bind checks the three ids in a
 * fixed order and returns a holder only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHomeSp8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainHomeSp8Binding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicatorMain, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicatorMain = magicIndicatorMain;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeSp8Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home_sp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeSp8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the throw below,
    // with id still holding the lookup that failed. For example, if the TitleBar is absent, id
    // equals R.id.titleBar and the message ends with that resource's name.
    missingId: {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainHomeSp8Binding((ConstraintLayout) rootView, magicIndicatorMain,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
