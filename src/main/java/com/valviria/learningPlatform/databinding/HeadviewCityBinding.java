/*
 * Gives typed access to the views of the headview_city layout, whose LinearLayout root holds six
 * required child views. inflate creates the root and hands it to bind. bind looks up each child by
 * ID and throws NullPointerException naming the first one it cannot find; otherwise it stores all
 * of them in final fields through the private constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;

public final class HeadviewCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, separate from the private root even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llGps;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final ShapeTextView tvCity;

  @NonNull
  public final TextView tvGpsReplay;

  @NonNull
  public final TextView tvNoGps;

  @NonNull
  public final TextView tvNoGps2;

  private HeadviewCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGps,
      @NonNull RecyclerView rvHot, @NonNull ShapeTextView tvCity, @NonNull TextView tvGpsReplay,
      @NonNull TextView tvNoGps, @NonNull TextView tvNoGps2) {
    this.rootView = rootView;
    this.llGps = llGps;
    this.rvHot = rvHot;
    this.tvCity = tvCity;
    this.tvGpsReplay = tvGpsReplay;
    this.tvNoGps = tvNoGps;
    this.tvNoGps2 = tvNoGps2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root; attachment to a non-null
    // parent is done by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.headview_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup so the error path can name the view that was null. Example:
   * if tv_gps_replay is missing, ll_gps, rv_hot and tv_city are found first, the last two lookups
   * never run, and the message names tv_gps_replay.
   */
  @NonNull
  public static HeadviewCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_gps;
      LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
      if (llGps == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ShapeTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gps_replay;
      TextView tvGpsReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsReplay == null) {
        break missingId;
      }

      id = R.id.tv_no_gps;
      TextView tvNoGps = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGps == null) {
        break missingId;
      }

      id = R.id.tv_no_gps2;
      TextView tvNoGps2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGps2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new HeadviewCityBinding((LinearLayout) rootView, llGps, rvHot, tvCity, tvGpsReplay,
          tvNoGps, tvNoGps2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
