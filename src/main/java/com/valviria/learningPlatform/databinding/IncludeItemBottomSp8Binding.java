/*
 * Gives typed access to the include_item_bottom_sp8 layout, whose ConstraintLayout root holds four
 * text views kept here in final fields. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks each required view up in turn and either builds the binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.valviria.learningPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valviria.learningPlatform.R;

/**
 * View binding for include_item_bottom_sp8, the meta line (pin label, author, time, views) under
 * the sp8 list rows. The address tag is not here: the rows that include it hold their own.
 */
public final class IncludeItemBottomSp8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvView;

  /**
   * Private and called only from bind once every lookup has succeeded, so none of the NonNull
   * fields can be null.
   */
  private IncludeItemBottomSp8Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTop, @NonNull TextView tvUser, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvUser = tvUser;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBottomSp8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout attributes get no layout parameters, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBottomSp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's root rather
    // than the parent, with the parent used only for layout parameters; addView performs the
    // attach.
    View root = inflater.inflate(R.layout.include_item_bottom_sp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBottomSp8Binding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with id naming the missing view.
    int id;
    // The four lookups run as tv_time, tv_top, tv_user, tv_view; with tv_user and tv_view both
    // absent, the message names tv_user.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new IncludeItemBottomSp8Binding((ConstraintLayout) rootView, tvTime, tvTop, tvUser, tvView);
    }
    // getResourceName returns the full package:id/name form, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
