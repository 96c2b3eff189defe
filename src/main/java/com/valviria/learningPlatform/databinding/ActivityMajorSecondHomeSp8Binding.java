/*
 * Holds typed references to the two RecyclerViews, the refresh layout and the title bar of the
 * activity_major_second_home_sp8 layout. inflate builds the view tree and passes its root to bind,
 * or callers pass their own root to bind. bind finds all four views before it constructs the
 * object, so no field of a returned instance is null.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMajorSecondHomeSp8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSemester;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityMajorSecondHomeSp8Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvSemester,
      @NonNull SmartRefreshLayout swl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvSemester = rvSemester;
    this.swl = swl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorSecondHomeSp8Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorSecondHomeSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching is done by
    // hand just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_major_second_home_sp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorSecondHomeSp8Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves id set to the ID being searched for and breaks to the throw after
    // the block; e.g. if rv and rv_semester exist but swl does not, the message names swl and
    // titleBar is never checked.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_semester;
      RecyclerView rvSemester = ViewBindings.findChildViewById(rootView, id);
      if (rvSemester == null) {
        break missingId;
      }

      id = R.id.swl;
      SmartRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; if it is not,
      // ClassCastException is thrown here.
      return new ActivityMajorSecondHomeSp8Binding((ConstraintLayout) rootView, rv, rvSemester, swl,
          titleBar);
    }
    // Gives the package-qualified name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
