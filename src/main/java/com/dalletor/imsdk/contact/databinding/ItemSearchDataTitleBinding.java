/*
 * Binds the item_search_data_title layout, whose root is itself a single TextView. bind does no
 * child lookup; it casts the root and uses that same object as both the root and tvTitle.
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
// item_search_data_title.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemSearchDataTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemSearchDataTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchDataTitleBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no lookup runs that would throw first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Both fields then hold this one
    // view.
    TextView tvTitle = (TextView) rootView;

    return new ItemSearchDataTitleBinding((TextView) rootView, tvTitle);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent's layout params. The view is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
