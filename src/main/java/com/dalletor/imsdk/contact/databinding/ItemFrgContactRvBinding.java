/*
 * Binds the item_frg_contact_rv layout, which exposes nothing but its root, a TabLinearLayout.
 * inflate builds the view tree and hands it to bind, which checks for null and casts.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.view.TabLinearLayout;

// ══════════════════════════════════════════════════════════════════
// item_frg_contact_rv.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemFrgContactRvBinding implements ViewBinding {
  @NonNull
  private final TabLinearLayout rootView;

  private ItemFrgContactRvBinding(@NonNull TabLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgContactRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgContactRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent's layout params. The view is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_frg_contact_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgContactRvBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no child lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the root is a TabLinearLayout; otherwise it throws
    // ClassCastException.
    return new ItemFrgContactRvBinding((TabLinearLayout) rootView);
  }
}
