/*
 * Binds pop_quick_web_verify_psw, a ConstraintLayout holding pop_title, pop_cancel_tv and
 * pop_sure_tv TextViews, one EditText and a v_line View. bind finds each child under the root and
 * leaves the labelled block on the first one that is absent, then throws with that ID's name.
 * Otherwise it casts the root and builds the binding. inflate never lets the inflater attach the
 * view itself.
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

public final class PopQuickWebVerifyPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final EditText popContentEdt;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  /**
   * Typed as plain View, so any view class that carries the v_line ID satisfies it.
   */
  @NonNull
  public final View vLine;

  private PopQuickWebVerifyPswBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popCancelTv, @NonNull EditText popContentEdt, @NonNull TextView popSureTv,
      @NonNull TextView popTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentEdt = popContentEdt;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always yields a detached view that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. It is added to separately, and
    // only if asked.
    View root = inflater.inflate(R.layout.pop_quick_web_verify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWebVerifyPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup searches only below this root, so the same ID names used in other layouts do
      // not collide.
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_edt;
      // The view with pop_content_edt must be an EditText or a subclass. Any other type throws
      // ClassCastException on this assignment rather than breaking out.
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

      // The root is cast after all five lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopQuickWebVerifyPswBinding((ConstraintLayout) rootView, popCancelTv, popContentEdt,
          popSureTv, popTitle, vLine);
    }
    // id still holds the last ID assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
