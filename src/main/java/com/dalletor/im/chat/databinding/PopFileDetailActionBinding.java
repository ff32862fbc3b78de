/*
 * Binds the pop_file_detail_action layout, a LinearLayout root with three TextViews (bt_cancel,
 * bt_forward, bt_open) and a plain divider view, exposing each as a public final field. Callers
 * inflate or bind once and then read the fields directly. bind checks all four children before the
 * constructor runs, so a missing one ends in an exception rather than a partial binding.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class PopFileDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btForward;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final View divider;

  private PopFileDetailActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btForward, @NonNull TextView btOpen, @NonNull View divider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btForward = btForward;
    this.btOpen = btOpen;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have no container to build params from,
    // so the caller supplies params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_file_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileDetailActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several children are missing, the exception names only the first in lookup order:
    // bt_cancel, then bt_forward, bt_open, divider.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_forward;
      TextView btForward = ViewBindings.findChildViewById(rootView, id);
      if (btForward == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // every child was found.
      return new PopFileDetailActionBinding((LinearLayout) rootView, btCancel, btForward, btOpen,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
