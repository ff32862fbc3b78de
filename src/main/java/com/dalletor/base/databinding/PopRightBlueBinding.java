/*
 * Binds pop_right_blue, a ConstraintLayout root with pop_title, pop_content_tv, pop_cancel_tv and
 * pop_sure_tv TextViews plus two plain Views, v_line and v_line_hor. inflate(LayoutInflater)
 * supplies no parent and no attach. The three-argument form inflates unattached, adds the view to
 * the parent if requested, and then calls bind. bind verifies the six children in order and
 * throws, naming the first one that is missing.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopRightBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final View vLine;

  /**
   * Like vLine, this is an untyped View, and only its ID tells the two apart.
   */
  @NonNull
  public final View vLineHor;

  private PopRightBlueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
      @NonNull TextView popContentTv, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull View vLine, @NonNull View vLineHor) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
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
  public static PopRightBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRightBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is left to the check below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_right_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRightBlueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The order is pop_cancel_tv, pop_content_tv, pop_sure_tv, pop_title, v_line, v_line_hor. If
      // pop_title and v_line are both missing, the message names pop_title.
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      // pop_content_tv must be a TextView or a subclass. A view of another class throws
      // ClassCastException here instead of reaching the missing-ID path.
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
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

      id = R.id.v_line_hor;
      View vLineHor = ViewBindings.findChildViewById(rootView, id);
      if (vLineHor == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A wrong root class gives
      // ClassCastException here.
      return new PopRightBlueBinding((ConstraintLayout) rootView, popCancelTv, popContentTv,
          popSureTv, popTitle, vLine, vLineHor);
    }
    // The resource name, such as package:id/v_line, makes the failing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
