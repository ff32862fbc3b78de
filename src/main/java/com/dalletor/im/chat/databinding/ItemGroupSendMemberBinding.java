/*
 * Binds the item_group_send_member layout, a LinearLayout row with an avatar, a name, a role and
 * an error text, to final fields. Both inflate methods end in bind, which looks up the four
 * children in order and throws for the first one absent, so a binding exists only with every field
 * set.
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

public final class ItemGroupSendMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemGroupSendMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView errorTv, @NonNull TextView nameTv,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.errorTv = errorTv;
    this.nameTv = nameTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSendMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSendMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; attaching happens separately below, so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.item_group_send_member, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSendMemberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run avatar, error_tv, name_tv, tv_role_name; the first null ends the block and
    // leaves id on that view.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemGroupSendMemberBinding((LinearLayout) rootView, avatar, errorTv, nameTv,
          tvRoleName);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
