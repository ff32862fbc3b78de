/*
 * Binds the item_chat_call_panel layout, a LinearLayout root with one circular avatar, to typed
 * fields; inflate loads the layout and bind finds the avatar or throws.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatCallPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  private ItemChatCallPanelBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemMessageTextAvatar) {
    this.rootView = rootView;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCallPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCallPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_call_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCallPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a root of any other type here
      // throws ClassCastException.
      return new ItemChatCallPanelBinding((LinearLayout) rootView, itemMessageTextAvatar);
    }
    // getResourceName turns the failing int ID into a readable name of the form
    // package:id/item_message_text_avatar for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
