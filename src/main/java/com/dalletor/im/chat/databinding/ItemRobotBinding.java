/*
 * Holds direct references to the avatar image and the two text views of the item_robot layout, so
 * callers need no repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree that was inflated elsewhere; it resolves each child by
 * id and either returns a binding or throws. The fields are final, so a binding always points at
 * the views it was built with.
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

public final class ItemRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRobotAvatar;

  @NonNull
  public final TextView itemRobotDesTv;

  @NonNull
  public final TextView itemRobotNameTv;

  private ItemRobotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemRobotAvatar,
      @NonNull TextView itemRobotDesTv, @NonNull TextView itemRobotNameTv) {
    this.rootView = rootView;
    this.itemRobotAvatar = itemRobotAvatar;
    this.itemRobotDesTv = itemRobotDesTv;
    this.itemRobotNameTv = itemRobotNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type, and
    // false keeps the root detached so that inflate returns the root itself and not the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The lookups run in field order. id always holds the last id tried, so after a break it names
    // the view that failed: if item_robot_des_tv is absent, the message names that view even
    // though the avatar was found.
    missingId: {
      id = R.id.item_robot_avatar;
      ImageView itemRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotAvatar == null) {
        break missingId;
      }

      id = R.id.item_robot_des_tv;
      TextView itemRobotDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotDesTv == null) {
        break missingId;
      }

      id = R.id.item_robot_name_tv;
      TextView itemRobotNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRobotNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // all three children were found.
      return new ItemRobotBinding((ConstraintLayout) rootView, itemRobotAvatar, itemRobotDesTv,
          itemRobotNameTv);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which makes the
    // error name the view in the layout and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
