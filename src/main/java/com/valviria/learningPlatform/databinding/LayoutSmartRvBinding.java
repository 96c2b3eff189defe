/*
 * Collects the views of layout_smart_rv, whose LinearLayout root contains a SmartRefreshLayout swl
 * and two RecyclerViews, rv and rv3cate. Either inflate overload leads to bind, which requires all
 * three ids. It checks rv, then rv_3cate, then swl, and throws NullPointerException naming the
 * first one absent.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutSmartRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Looked up under the id rv_3cate; the field name drops the underscore.
   */
  @NonNull
  public final RecyclerView rv3cate;

  @NonNull
  public final SmartRefreshLayout swl;

  private LayoutSmartRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv3cate, @NonNull SmartRefreshLayout swl) {
    this.rootView = rootView;
    this.rv = rv;
    this.rv3cate = rv3cate;
    this.swl = swl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_smart_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_3cate;
      RecyclerView rv3cate = ViewBindings.findChildViewById(rootView, id);
      if (rv3cate == null) {
        break missingId;
      }

      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      return new LayoutSmartRvBinding((LinearLayout) rootView, rv, rv3cate, swl);
    }
    // Reached only after a break. The resource name, in package:id/name form, identifies which of
    // the three views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
