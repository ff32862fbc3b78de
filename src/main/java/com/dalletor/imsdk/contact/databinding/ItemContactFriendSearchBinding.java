/*
 * Binds the item_contact_friend_search row layout: a ConstraintLayout root, exposed both through
 * getRoot and as contactRoot, holding an add label, a circular avatar, a name text and a role
 * text. bind takes contactRoot straight from the root. It then looks up the four children by ID
 * and throws a NullPointerException naming the first missing one. The inflate overloads only
 * inflate, attach on request and return bind's result.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactFriendSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactRoot;

  @NonNull
  public final TextView itemContactFriendSearchAddTv;

  @NonNull
  public final CircleImageView itemContactFriendSearchAvatar;

  @NonNull
  public final TextView itemContactFriendSearchNameTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactFriendSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactRoot, @NonNull TextView itemContactFriendSearchAddTv,
      @NonNull CircleImageView itemContactFriendSearchAvatar,
      @NonNull TextView itemContactFriendSearchNameTv, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.contactRoot = contactRoot;
    this.itemContactFriendSearchAddTv = itemContactFriendSearchAddTv;
    this.itemContactFriendSearchAvatar = itemContactFriendSearchAvatar;
    this.itemContactFriendSearchNameTv = itemContactFriendSearchNameTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the row's params come from its own XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that root stays the inflated ConstraintLayout. The
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.item_contact_friend_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contactRoot is the root itself, obtained by cast rather than lookup, so it cannot be
      // missing. A root of another type throws ClassCastException here before any child is
      // checked.
      ConstraintLayout contactRoot = (ConstraintLayout) rootView;

      id = R.id.item_contact_friend_search_add_tv;
      TextView itemContactFriendSearchAddTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchAddTv == null) {
        break missingId;
      }

      id = R.id.item_contact_friend_search_avatar;
      // The avatar ID must resolve to a CircleImageView, or the implicit cast throws
      // ClassCastException.
      CircleImageView itemContactFriendSearchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchAvatar == null) {
        break missingId;
      }

      id = R.id.item_contact_friend_search_name_tv;
      TextView itemContactFriendSearchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactFriendSearchNameTv == null) {
        break missingId;
      }

      // tv_role_name is looked up last. If, say, only this view were absent, the three earlier
      // lookups would pass and the error would name this ID.
      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // rootView and contactRoot are the same object, passed twice under two types.
      return new ItemContactFriendSearchBinding((ConstraintLayout) rootView, contactRoot,
          itemContactFriendSearchAddTv, itemContactFriendSearchAvatar, itemContactFriendSearchNameTv,
          tvRoleName);
    }
    // This is reached only by a break, so id always matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
