/*
 * Binds the item_search_chat_view layout: a LinearLayout root containing a RecyclerView, a
 * LinearLayoutCompat and a text view. bind is declared before inflate here, but the flow is the
 * same: inflate builds the tree and calls bind. bind finds each child and throws with the missing
 * view's resource name when one is absent.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemSearchChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView inside this item. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayoutCompat searchChatLl;

  @NonNull
  public final TextView searchMoreMessageTv;

  private ItemSearchChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatList, @NonNull LinearLayoutCompat searchChatLl,
      @NonNull TextView searchMoreMessageTv) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.searchChatLl = searchChatLl;
    this.searchMoreMessageTv = searchMoreMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // chatList is searched first, then search_chat_ll, then search_more_message_tv. The first one
    // that is absent ends the block with id still set to its resource id.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.search_chat_ll;
      LinearLayoutCompat searchChatLl = ViewBindings.findChildViewById(rootView, id);
      if (searchChatLl == null) {
        break missingId;
      }

      id = R.id.search_more_message_tv;
      TextView searchMoreMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreMessageTv == null) {
        break missingId;
      }

      return new ItemSearchChatViewBinding((LinearLayout) rootView, chatList, searchChatLl,
          searchMoreMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent's layout params. It is added to parent only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
