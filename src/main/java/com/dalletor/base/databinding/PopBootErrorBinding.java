/*
 * Turns the boot-error popup layout into an object with typed fields. inflate builds the view tree
 * from pop_boot_error and passes its root to bind. bind finds the image view and the three text
 * views beneath that root and stores them, with the root, in a new instance. Callers then reach
 * the children through the public final fields and the container through getRoot. A layout without
 * any one of the four children makes bind throw instead of returning.
 */
package com.dalletor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.R;

public final class PopBootErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popBootErrorIv;

  @NonNull
  public final TextView popBootErrorReenterTv;

  @NonNull
  public final TextView popBootErrorRetryTv;

  @NonNull
  public final TextView popBootErrorTipTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes in.
   */
  private PopBootErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popBootErrorIv, @NonNull TextView popBootErrorReenterTv,
      @NonNull TextView popBootErrorRetryTv, @NonNull TextView popBootErrorTipTv) {
    this.rootView = rootView;
    this.popBootErrorIv = popBootErrorIv;
    this.popBootErrorReenterTv = popBootErrorReenterTv;
    this.popBootErrorRetryTv = popBootErrorRetryTv;
    this.popBootErrorTipTv = popBootErrorTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, because on
    // attach LayoutInflater would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.pop_boot_error, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBootErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that was
      // not found. For example, if the retry view is absent, the first two lookups pass and id
      // equals R.id.pop_boot_error_retry_tv.
      id = R.id.pop_boot_error_iv;
      ImageView popBootErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorIv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_reenter_tv;
      TextView popBootErrorReenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorReenterTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_retry_tv;
      TextView popBootErrorRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorRetryTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_tip_tv;
      TextView popBootErrorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorTipTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new PopBootErrorBinding((ConstraintLayout) rootView, popBootErrorIv,
          popBootErrorReenterTv, popBootErrorRetryTv, popBootErrorTipTv);
    }
    // Only reached by a break, since a successful pass returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
