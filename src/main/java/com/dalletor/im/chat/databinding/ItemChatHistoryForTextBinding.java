/*
 * Binds the item_chat_history_for_text layout, a ConstraintLayout row with a circular avatar and
 * text views for content, name and time, to typed fields. Both inflate overloads end in bind,
 * which checks the four children in declaration order. It builds the binding only when all are
 * found and otherwise throws an exception naming the first missing ID.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatHistoryForTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemChatHistoryAvatar;

  @NonNull
  public final TextView itemChatHistoryContentTv;

  @NonNull
  public final TextView itemChatHistoryNameTv;

  @NonNull
  public final TextView itemChatHistoryTimeTv;

  private ItemChatHistoryForTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemChatHistoryAvatar, @NonNull TextView itemChatHistoryContentTv,
      @NonNull TextView itemChatHistoryNameTv, @NonNull TextView itemChatHistoryTimeTv) {
    this.rootView = rootView;
    this.itemChatHistoryAvatar = itemChatHistoryAvatar;
    this.itemChatHistoryContentTv = itemChatHistoryContentTv;
    this.itemChatHistoryNameTv = itemChatHistoryNameTv;
    this.itemChatHistoryTimeTv = itemChatHistoryTimeTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryForTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryForTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent. The attach step that follows is manual and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_history_for_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryForTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break out of this labeled block it holds
    // the ID whose view was null. For example, a missing time view leaves id at
    // R.id.item_chat_history_time_tv after three successful lookups.
    missingId: {
      id = R.id.item_chat_history_avatar;
      CircleImageView itemChatHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_history_content_tv;
      TextView itemChatHistoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryContentTv == null) {
        break missingId;
      }

      id = R.id.item_chat_history_name_tv;
      TextView itemChatHistoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryNameTv == null) {
        break missingId;
      }

      id = R.id.item_chat_history_time_tv;
      TextView itemChatHistoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatHistoryTimeTv == null) {
        break missingId;
      }

      return new ItemChatHistoryForTextBinding((ConstraintLayout) rootView, itemChatHistoryAvatar,
          itemChatHistoryContentTv, itemChatHistoryNameTv, itemChatHistoryTimeTv);
    }
    // The message joins a fixed prefix with the resource name, such as
    // package:id/item_chat_history_name_tv, and is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
