/*
 * Gives typed access to the three required child views of the item_search_friend_view layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and either returns a binding holding
 * all of them or throws naming the first id it could not find. The fields are final and set once
 * in the private constructor, so a binding always refers to the views it was built from.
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

public final class ItemSearchFriendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat searchFriendLl;

  @NonNull
  public final RecyclerView searchFriendRv;

  @NonNull
  public final TextView searchMoreFriendTv;

  private ItemSearchFriendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat searchFriendLl, @NonNull RecyclerView searchFriendRv,
      @NonNull TextView searchMoreFriendTv) {
    this.rootView = rootView;
    this.searchFriendLl = searchFriendLl;
    this.searchFriendRv = searchFriendRv;
    this.searchMoreFriendTv = searchMoreFriendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view itself;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.search_friend_ll;
      LinearLayoutCompat searchFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendLl == null) {
        break missingId;
      }

      id = R.id.search_friend_rv;
      RecyclerView searchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendRv == null) {
        break missingId;
      }

      id = R.id.search_more_friend_tv;
      TextView searchMoreFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreFriendTv == null) {
        break missingId;
      }

      return new ItemSearchFriendViewBinding((LinearLayout) rootView, searchFriendLl,
          searchFriendRv, searchMoreFriendTv);
    }
    // Reached only through a break, with id left at the first lookup that failed; for example, if
    // search_friend_ll is found but search_friend_rv is not, the message ends with the full
    // resource name of search_friend_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
