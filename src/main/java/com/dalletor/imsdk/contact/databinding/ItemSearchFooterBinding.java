/*
 * Binds the item_search_footer layout, whose root is a single TextView. Both inflate overloads end
 * in bind, which rejects a null root, casts it and stores the same view as both the root and
 * searchMore.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalletor.imsdk.contact.R;

// ══════════════════════════════════════════════════════════════════
// item_search_footer.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemSearchFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final TextView searchMore;

  private ItemSearchFooterBinding(@NonNull TextView rootView, @NonNull TextView searchMore) {
    this.rootView = rootView;
    this.searchMore = searchMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView searchMore = (TextView) rootView;

    return new ItemSearchFooterBinding((TextView) rootView, searchMore);
  }
}
