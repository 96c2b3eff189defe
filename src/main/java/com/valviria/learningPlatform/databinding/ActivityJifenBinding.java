/*
 * Binds the activity_jifen layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView, to typed fields. Both inflate overloads call bind after the
 * optional attach. bind looks up rv, swl and tv_how_jifen in that order and returns the binding
 * only when all three exist. Otherwise it throws naming the first id not found.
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

import com.valviria.learningPlatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swl;

  @NonNull
  public final TextView tvHowJifen;

  /**
   * Private. Instances exist only once bind has found every view, so callers can use the fields
   * without null checks.
   */
  private ActivityJifenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout swl, @NonNull TextView tvHowJifen) {
    this.rootView = rootView;
    this.rv = rv;
    this.swl = swl;
    this.tvHowJifen = tvHowJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, then adds the root itself, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Example: if rv is present but swl is absent, the block breaks with id equal to R.id.swl and
    // tv_how_jifen is never looked up.
    missingId: {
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

      id = R.id.tv_how_jifen;
      TextView tvHowJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvHowJifen == null) {
        break missingId;
      }

      return new ActivityJifenBinding((LinearLayout) rootView, rv, swl, tvHowJifen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
