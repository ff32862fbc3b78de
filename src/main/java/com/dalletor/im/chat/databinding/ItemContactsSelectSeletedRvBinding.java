/*
 * Keeps direct references to the views of the item_contacts_select_seleted_rv layout, so callers
 * do not have to search the tree repeatedly. The inflate methods build the view tree from that
 * layout and pass it to bind. bind finds four required children by id and stores them, with the
 * LinearLayout root, in one instance whose fields are final. bind also works on a view inflated
 * elsewhere, provided its root is a LinearLayout and all four ids are present beneath it.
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

public final class ItemContactsSelectSeletedRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleName;

  private ItemContactsSelectSeletedRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDelete, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand below, so both values of attachToParent take the same path into bind.
    View root = inflater.inflate(R.layout.item_contacts_select_seleted_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsSelectSeletedRvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id naming the first view not found, checked in the order bt_delete, iv_avatar,
    // tv_name, tv_role_name.
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemContactsSelectSeletedRvBinding((LinearLayout) rootView, btDelete, ivAvatar,
          tvName, tvRoleName);
    }
    // For example, if bt_delete is found but iv_avatar is not, id still holds R.id.iv_avatar and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
