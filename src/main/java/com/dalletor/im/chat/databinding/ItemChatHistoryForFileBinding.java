/*
 * Binds the item_chat_history_for_file layout, whose root is a SwipeMenuLayout, to typed fields
 * for a content area, a type icon and three text views. inflate loads the layout and passes the
 * root to bind, which finds each child in a fixed order and throws with the first missing ID's
 * name. The root is exposed twice, through getRoot and as contactNewFriendSwipe, which are the
 * same object.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemChatHistoryForFileBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout areaContent;

  /**
   * The same instance as rootView: bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final SwipeMenuLayout contactNewFriendSwipe;

  @NonNull
  public final TextView fileContentTv;

  @NonNull
  public final ImageView itemFileHistoryTypeIcon;

  @NonNull
  public final TextView itemFileNameTv;

  @NonNull
  public final TextView itemFileTypeText;

  private ItemChatHistoryForFileBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout areaContent, @NonNull SwipeMenuLayout contactNewFriendSwipe,
      @NonNull TextView fileContentTv, @NonNull ImageView itemFileHistoryTypeIcon,
      @NonNull TextView itemFileNameTv, @NonNull TextView itemFileTypeText) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.contactNewFriendSwipe = contactNewFriendSwipe;
    this.fileContentTv = fileContentTv;
    this.itemFileHistoryTypeIcon = itemFileHistoryTypeIcon;
    this.itemFileNameTv = itemFileNameTv;
    this.itemFileTypeText = itemFileTypeText;
  }

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryForFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryForFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below when requested, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_history_for_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryForFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the view that was null, and checking stops at the first miss.
    missingId: {
      id = R.id.area_content;
      ConstraintLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      // No lookup here: the field is bound to the root itself. A root that is not a
      // SwipeMenuLayout throws ClassCastException at this line, before the remaining views are
      // checked.
      SwipeMenuLayout contactNewFriendSwipe = (SwipeMenuLayout) rootView;

      id = R.id.file_content_tv;
      TextView fileContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fileContentTv == null) {
        break missingId;
      }

      id = R.id.item_file_history_type_icon;
      ImageView itemFileHistoryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFileHistoryTypeIcon == null) {
        break missingId;
      }

      id = R.id.item_file_name_tv;
      TextView itemFileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFileNameTv == null) {
        break missingId;
      }

      id = R.id.item_file_type_text;
      TextView itemFileTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTypeText == null) {
        break missingId;
      }

      return new ItemChatHistoryForFileBinding((SwipeMenuLayout) rootView, areaContent,
          contactNewFriendSwipe, fileContentTv, itemFileHistoryTypeIcon, itemFileNameTv,
          itemFileTypeText);
    }
    // Reached only through a break. For example, a layout that has area_content but lacks
    // file_content_tv produces a message ending in id/file_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
