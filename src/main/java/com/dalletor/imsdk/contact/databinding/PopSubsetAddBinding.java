/*
 * Gives typed access to the pop_subset_add layout: a ClearEditText with id et plus three
 * TextViews, under a ConstraintLayout root. inflate inflates the layout and forwards the root to
 * bind. bind checks et, pop_cancel_tv, pop_sure_tv and pop_title in that order and returns a
 * binding only if all four are found; otherwise it throws naming the first missing id.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.custom.ClearEditText;
import com.dalletor.imsdk.contact.R;

public final class PopSubsetAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  private PopSubsetAddBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText et,
      @NonNull TextView popCancelTv, @NonNull TextView popSureTv, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.et = et;
    this.popCancelTv = popCancelTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubsetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubsetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params; the root is attached by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_subset_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubsetAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et;
      // ClearEditText comes from com.dalletor.base.view.custom, and the generic lookup casts to
      // it, so a view of another class at id et fails with ClassCastException.
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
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

      return new PopSubsetAddBinding((ConstraintLayout) rootView, et, popCancelTv, popSureTv,
          popTitle);
    }
    // With et present but pop_cancel_tv missing, id holds pop_cancel_tv, and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
