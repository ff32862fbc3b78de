/*
 * Binds the item_contact row layout: a LinearLayout root holding an avatar container, a circular
 * avatar, an online indicator and three text views. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind looks up six children by
 * ID in a fixed order. It builds the binding only if all are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one. The root is cast to
 * LinearLayout, which the layout's top element must be.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final CircleImageView contactItemAvatar;

  @NonNull
  public final View ivOnline;

  @NonNull
  public final TextView tvContactItemName;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout areaAvatar,
      @NonNull CircleImageView contactItemAvatar, @NonNull View ivOnline,
      @NonNull TextView tvContactItemName, @NonNull TextView tvKey, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.areaAvatar = areaAvatar;
    this.contactItemAvatar = contactItemAvatar;
    this.ivOnline = ivOnline;
    this.tvContactItemName = tvContactItemName;
    this.tvKey = tvKey;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the row for that container without adding
    // it. Adding is then done explicitly, and only when asked.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the throw after it can still read the ID that
    // failed.
    int id;
    // The lookup order is avatar container, avatar, online indicator, name, key text and role
    // text. If several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.area_avatar;
      FrameLayout areaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (areaAvatar == null) {
        break missingId;
      }

      id = R.id.contact_item_avatar;
      // The view with this ID must be a CircleImageView from the circleimageview library, or the
      // implicit cast throws ClassCastException.
      CircleImageView contactItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online;
      // ivOnline is typed as a plain View, so the layout may use any widget type for it.
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_contact_item_name;
      TextView tvContactItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactItemName == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new ItemContactBinding((LinearLayout) rootView, areaAvatar, contactItemAvatar, ivOnline,
          tvContactItemName, tvKey, tvRoleName);
    }
    // getResourceName gives a readable name for the failed ID, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
