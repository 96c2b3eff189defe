/*
 * Binds the date_dialog layout to its three RecyclerViews for day, month and year inside a
 * LinearLayout root. inflate builds the tree and bind resolves each list by id before it creates
 * the holder, so all three fields are non-null whenever construction succeeds. Otherwise the first
 * absent id is reported in an exception.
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

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateDay;

  @NonNull
  public final RecyclerView rvDateMonth;

  @NonNull
  public final RecyclerView rvDateYear;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
      @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
    this.rootView = rootView;
    this.rvDateDay = rvDateDay;
    this.rvDateMonth = rvDateMonth;
    this.rvDateYear = rvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, so the returned root stays the dialog's own
    // LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run day, month, then year. If month and year are both missing, only
    // rv_date_month appears in the message, because the first break ends the search.
    missingId: {
      id = R.id.rv_date_day;
      RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDay == null) {
        break missingId;
      }

      id = R.id.rv_date_month;
      RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMonth == null) {
        break missingId;
      }

      id = R.id.rv_date_year;
      RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (rvDateYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DateDialogBinding((LinearLayout) rootView, rvDateDay, rvDateMonth, rvDateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
