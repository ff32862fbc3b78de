/*
 * Binds the item_pop_recommend_friend_confirm_rv layout, a FrameLayout root with a circular avatar
 * and a text view, to typed final references. Both inflate methods end in bind, which resolves
 * iv_avatar then tv_role_name and throws on the first one not found.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopRecommendFriendConfirmRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvRoleName;

  private ItemPopRecommendFriendConfirmRvBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRecommendFriendConfirmRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRecommendFriendConfirmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_recommend_friend_confirm_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRecommendFriendConfirmRvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // For example, if iv_avatar resolves but tv_role_name does not, id is left at
    // R.id.tv_role_name and the message names that entry.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new ItemPopRecommendFriendConfirmRvBinding((FrameLayout) rootView, ivAvatar,
          tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
