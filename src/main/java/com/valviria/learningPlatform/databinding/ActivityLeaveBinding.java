/*
 * Binds the children of the activity_leave layout (a ShapeTextView, three RegexEditText inputs and
 * a RecyclerView) to final fields. inflate inflates the layout and delegates to bind. bind looks
 * up the five required children in a fixed order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.RegexEditText;

public final class ActivityLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnCall;

  @NonNull
  public final RegexEditText edtName;

  @NonNull
  public final RegexEditText etContact;

  @NonNull
  public final RegexEditText etContent;

  @NonNull
  public final RecyclerView rv;

  private ActivityLeaveBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnCall,
      @NonNull RegexEditText edtName, @NonNull RegexEditText etContact,
      @NonNull RegexEditText etContent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.edtName = edtName;
    this.etContact = etContact;
    this.etContent = etContent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the call returns the layout root itself; parent
    // only shapes its layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_call;
      ShapeTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.edt_name;
      RegexEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.et_contact;
      RegexEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      RegexEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv;
      // Like the other lookups, this one casts through the typed local, so a view with id rv that
      // is not a RecyclerView throws a ClassCastException instead of breaking out.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityLeaveBinding((LinearLayout) rootView, btnCall, edtName, etContact,
          etContent, rv);
    }
    // For example, if btn_call and edt_name are found but et_contact is not, the message ends with
    // the resource name of et_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
