/*
 * Holds typed references to the three required children of the bottomsheet_forbid layout (a close
 * image, a list and a title text) under a CoordinatorLayout root. Both inflate overloads lead to
 * bind, which resolves the children in a fixed order and stops at the first one it cannot find.
 * Callers wire listeners or adapters through the public fields and use getRoot as the content
 * view.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class BottomsheetForbidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView forbidClose;

  @NonNull
  public final RecyclerView forbidRv;

  @NonNull
  public final AppCompatTextView forbidTitle;

  private BottomsheetForbidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView forbidClose, @NonNull RecyclerView forbidRv,
      @NonNull AppCompatTextView forbidTitle) {
    this.rootView = rootView;
    this.forbidClose = forbidClose;
    this.forbidRv = forbidRv;
    this.forbidTitle = forbidTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Attaching happens below, so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.bottomsheet_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetForbidBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run close, list, title. The first missing view ends the block, so only one id is
    // reported even when several are absent.
    missingId: {
      id = R.id.forbid_close;
      AppCompatImageView forbidClose = ViewBindings.findChildViewById(rootView, id);
      if (forbidClose == null) {
        break missingId;
      }

      id = R.id.forbid_rv;
      RecyclerView forbidRv = ViewBindings.findChildViewById(rootView, id);
      if (forbidRv == null) {
        break missingId;
      }

      id = R.id.forbid_title;
      AppCompatTextView forbidTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a CoordinatorLayout. A view of another type that contains
      // these ids fails here with a ClassCastException.
      return new BottomsheetForbidBinding((CoordinatorLayout) rootView, forbidClose, forbidRv,
          forbidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
