/*
 * Binds the item_admin layout, a ConstraintLayout row with a circular avatar and two text views,
 * to typed fields. inflate loads the layout and hands the root to bind. bind looks up the three
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the resource name of the first missing view.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemContactAvatar;

  @NonNull
  public final TextView itemContactCancel;

  @NonNull
  public final TextView itemContactName;

  private ItemAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemContactAvatar, @NonNull TextView itemContactCancel,
      @NonNull TextView itemContactName) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactCancel = itemContactCancel;
    this.itemContactName = itemContactName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens in the next step only when
    // asked. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any null lookup breaks out with id still holding
    // that view's ID. For example, if the avatar is found but item_contact_cancel is not, the
    // message names item_contact_cancel.
    missingId: {
      id = R.id.item_contact_avatar;
      CircleImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.item_contact_cancel;
      TextView itemContactCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemContactCancel == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      return new ItemAdminBinding((ConstraintLayout) rootView, itemContactAvatar, itemContactCancel,
          itemContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
