/*
 * Binds the item_member_layout layout, a RelativeLayout with a circular avatar, an image view and
 * a role text, to final fields. Both inflate methods call bind, which finds the three children in
 * order and builds the binding only when all are present, throwing otherwise.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  /**
   * Typed as AppCompatImageView, so AppCompat image methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageView itemOperate;

  @NonNull
  public final TextView tvRoleName;

  private ItemMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull AppCompatImageView itemOperate,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemOperate = itemOperate;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this row's root. parent only
    // supplies LayoutParams, and attaching, which needs a non-null parent, is done below.
    View root = inflater.inflate(R.layout.item_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run item_message_text_avatar, item_operate, tv_role_name; a null result breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      id = R.id.item_operate;
      AppCompatImageView itemOperate = ViewBindings.findChildViewById(rootView, id);
      if (itemOperate == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound view's root has another
      // type.
      return new ItemMemberLayoutBinding((RelativeLayout) rootView, itemMessageTextAvatar,
          itemOperate, tvRoleName);
    }
    // Builds the message from the resource name of the first missing id; for example, a root
    // lacking only item_operate yields a message naming item_operate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
