/*
 * Binds the pop_group_notice_action layout, a LinearLayout root with four TextViews: bt_cancel,
 * bt_send_chat, bt_send_chat_and_set_top and bt_set_top. inflate builds the tree and passes it to
 * bind, which finds each child and constructs the binding with them. bind throws if any child is
 * missing, so callers can use all four fields without null checks.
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

public final class PopGroupNoticeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSendChat;

  @NonNull
  public final TextView btSendChatAndSetTop;

  @NonNull
  public final TextView btSetTop;

  private PopGroupNoticeActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSendChat, @NonNull TextView btSendChatAndSetTop,
      @NonNull TextView btSetTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSendChat = btSendChat;
    this.btSendChatAndSetTop = btSendChatAndSetTop;
    this.btSetTop = btSetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has a detached root with no container params; the caller must add it to a view
    // hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_group_notice_action, parent, false);
    // Attaching here rather than inside the inflater keeps the inflated layout root as the value
    // handed to bind. An inflate call that attaches would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing bt_send_chat, for example, breaks out with id equal to R.id.bt_send_chat. In that
    // case bt_send_chat_and_set_top and bt_set_top are never looked up.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send_chat;
      TextView btSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btSendChat == null) {
        break missingId;
      }

      id = R.id.bt_send_chat_and_set_top;
      TextView btSendChatAndSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSendChatAndSetTop == null) {
        break missingId;
      }

      id = R.id.bt_set_top;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      return new PopGroupNoticeActionBinding((LinearLayout) rootView, btCancel, btSendChat,
          btSendChatAndSetTop, btSetTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
