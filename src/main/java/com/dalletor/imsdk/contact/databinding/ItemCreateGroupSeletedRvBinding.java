/*
 * Wraps the item_create_group_seleted_rv layout so callers can reach its delete button, avatar and
 * two text views as typed fields instead of repeated lookups. A caller either inflates a new row,
 * which then runs bind, or passes an already inflated root straight to bind. bind resolves all
 * four children before it builds the object, so a binding exists only when every view was found.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

import de.hdodenhof.circleimageview.CircleImageView;

// ══════════════════════════════════════════════════════════════════
// item_create_group_seleted_rv.xml
// ══════════════════════════════════════════════════════════════════
public final class ItemCreateGroupSeletedRvBinding implements ViewBinding {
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

  private ItemCreateGroupSeletedRvBinding(@NonNull LinearLayout rootView,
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
  public static ItemCreateGroupSeletedRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupSeletedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout params while the
    // caller decides whether to attach. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_create_group_seleted_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupSeletedRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first absent view breaks out with id still holding its
    // resource id. For example, if bt_delete is found but iv_avatar is not, id is R.id.iv_avatar
    // and tv_name is never searched.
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

      // The cast expects the root to be a LinearLayout. Any other root type raises
      // ClassCastException here.
      return new ItemCreateGroupSeletedRvBinding((LinearLayout) rootView, btDelete, ivAvatar,
          tvName, tvRoleName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
