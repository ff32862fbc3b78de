/*
 * Binds the input variant of the custom popup layout. inflate builds pop_custom_input and bind
 * gathers a cancel text view, an editable content field, a confirm text view, a title and two line
 * views. The root must be a ConstraintLayout. bind fills the six children in a fixed order and
 * stops at the first one it cannot find, throwing instead of returning a partial object. The
 * holder keeps every reference in final fields, so it is filled once and never changes.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopCustomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  /**
   * An EditText, unlike the plain text views; the lookup for it casts to EditText, so a
   * non-editable view with this id fails.
   */
  @NonNull
  public final EditText popContentEdt;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineHor;

  /**
   * Private; bind is the only creator, and it verifies all six arguments first.
   */
  private PopCustomInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
      @NonNull EditText popContentEdt, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull View vLine, @NonNull View vLineHor) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentEdt = popContentEdt;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
    this.vLineHor = vLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root while still
    // letting a given parent provide layout params.
    View root = inflater.inflate(R.layout.pop_custom_input, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, so the parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null. For example, if only v_line_hor
      // were absent, five lookups would succeed and id would end as R.id.v_line_hor.
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_edt;
      EditText popContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (popContentEdt == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Typed as plain View, so only presence under the root matters for this lookup.
      id = R.id.v_line_hor;
      View vLineHor = ViewBindings.findChildViewById(rootView, id);
      if (vLineHor == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when the bound root is of another
      // type.
      return new PopCustomInputBinding((ConstraintLayout) rootView, popCancelTv, popContentEdt,
          popSureTv, popTitle, vLine, vLineHor);
    }
    // Only a break reaches this point; a full success returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
