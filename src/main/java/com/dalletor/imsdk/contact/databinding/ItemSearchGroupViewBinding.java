/*
 * Binds the item_search_group_view layout to typed fields for its LinearLayout root and three
 * required children. inflate builds the view tree and delegates to bind. bind resolves
 * search_group_ll, search_group_rv and search_more_group_tv in that order, then either constructs
 * the binding or raises NullPointerException with the resource name of the first id not found.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class ItemSearchGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchGroupLl;

  @NonNull
  public final RecyclerView searchGroupRv;

  @NonNull
  public final TextView searchMoreGroupTv;

  private ItemSearchGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchGroupLl, @NonNull RecyclerView searchGroupRv,
      @NonNull TextView searchMoreGroupTv) {
    this.rootView = rootView;
    this.searchGroupLl = searchGroupLl;
    this.searchGroupRv = searchGroupRv;
    this.searchMoreGroupTv = searchMoreGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; the explicit
    // addView below does the attaching and would throw on a null parent if attachToParent were
    // true.
    View root = inflater.inflate(R.layout.item_search_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.search_group_ll;
      LinearLayoutCompat searchGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLl == null) {
        break missingId;
      }

      id = R.id.search_group_rv;
      RecyclerView searchGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupRv == null) {
        break missingId;
      }

      id = R.id.search_more_group_tv;
      TextView searchMoreGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreGroupTv == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // here with ClassCastException after all three children were found.
      return new ItemSearchGroupViewBinding((LinearLayout) rootView, searchGroupLl, searchGroupRv,
          searchMoreGroupTv);
    }
    // Only reached by a break; getResourceName turns the failing id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
