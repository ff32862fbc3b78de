/*
 * Binds the item_more_panel layout, whose ConstraintLayout root holds one RecyclerView, to typed
 * references; both inflate methods end in bind, and bind is the only caller of the private
 * constructor.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemMorePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreLl;

  @NonNull
  public final RecyclerView rcv;

  private ItemMorePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreLl, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    // Same object as rootView, so moreLl and getRoot() return one view.
    this.moreLl = moreLl;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePanelBinding bind(@NonNull View rootView) {
    // The root view itself is the moreLl layout.
    ConstraintLayout moreLl = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before this block, so a root of another layout type throws
    // ClassCastException before rcv is even looked up.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new ItemMorePanelBinding((ConstraintLayout) rootView, moreLl, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
