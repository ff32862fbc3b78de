/*
 * Binds the item_chat_history_for_media layout, a ConstraintLayout cell with an image and a
 * duration text, to typed fields. inflate loads the layout and bind finds the duration text first,
 * then the image, and returns a binding only if both exist.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemChatHistoryForMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatHistDurationTv;

  @NonNull
  public final ImageView chatHistoryIv;

  private ItemChatHistoryForMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatHistDurationTv, @NonNull ImageView chatHistoryIv) {
    this.rootView = rootView;
    this.chatHistDurationTv = chatHistDurationTv;
    this.chatHistoryIv = chatHistoryIv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached. addView attaches it only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_history_for_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryForMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides what is reported: if both views are missing, the error names
      // chat_hist_duration_tv because the block exits at the first null.
      id = R.id.chat_hist_duration_tv;
      TextView chatHistDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistDurationTv == null) {
        break missingId;
      }

      id = R.id.chat_history_iv;
      ImageView chatHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ItemChatHistoryForMediaBinding((ConstraintLayout) rootView, chatHistDurationTv,
          chatHistoryIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
