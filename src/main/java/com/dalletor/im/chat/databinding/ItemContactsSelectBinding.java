/*
 * Binds the item_contacts_select layout, a LinearLayout row with a circular avatar and text views
 * named checkBox, itemContactsSelectNicknameTv, tvRoleName and tvTitle, to typed fields. inflate
 * loads the layout, attaches it if asked, and passes the root to bind. bind finds the five
 * children in a fixed order and builds the binding only when all are found; any miss ends in an
 * exception naming that view's resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final CircleImageView itemContactsSelectAvatar;

  @NonNull
  public final TextView itemContactsSelectNicknameTv;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens just below and only on request, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemContactsSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView checkBox,
      @NonNull CircleImageView itemContactsSelectAvatar,
      @NonNull TextView itemContactsSelectNicknameTv, @NonNull TextView tvRoleName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemContactsSelectAvatar = itemContactsSelectAvatar;
    this.itemContactsSelectNicknameTv = itemContactsSelectNicknameTv;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order checkBox, avatar, nickname, role name, title, and the first null
    // breaks out with id set to that view. For example, if only tv_title is missing, four lookups
    // succeed and the message names tv_title.
    missingId: {
      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_contacts_select_avatar;
      CircleImageView itemContactsSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsSelectAvatar == null) {
        break missingId;
      }

      id = R.id.item_contacts_select_nickname_tv;
      TextView itemContactsSelectNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactsSelectNicknameTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemContactsSelectBinding((LinearLayout) rootView, checkBox,
          itemContactsSelectAvatar, itemContactsSelectNicknameTv, tvRoleName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
