/*
 * Holds typed references to the views of the fragment_main_home layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, which looks up an ImageView, a
 * RecyclerView and a SmartRefreshLayout by id. It either builds the holder with all three or
 * throws an exception naming the first id it could not find. Once built, an instance keeps nothing
 * but these final references and the ConstraintLayout root returned by getRoot.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBacktop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swl;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null
   * before calling here.
   */
  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBacktop, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout swl) {
    this.rootView = rootView;
    this.imvBacktop = imvBacktop;
    this.rv = rv;
    this.swl = swl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_backtop;
      ImageView imvBacktop = ViewBindings.findChildViewById(rootView, id);
      if (imvBacktop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type ends in a
      // ClassCastException here instead of the missing-view error below.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, imvBacktop, rv, swl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
