/*
 * Binds the select_dialog layout, whose root is a RecyclerView and the only bound view. bind
 * checks the root for null and casts it, then stores the same object both as rootView and as
 * rvSelectList.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valviria.learningPlatform.R;

public final class SelectDialogBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, so an adapter set here is on the view returned by getRoot.
   */
  @NonNull
  public final RecyclerView rvSelectList;

  private SelectDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins the parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rvSelectList = (RecyclerView) rootView;

    return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
  }
}
