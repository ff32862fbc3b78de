/*
 * Binds the item_pop_chat_link_manager_rv layout, a LinearLayout root holding six named children,
 * to typed final references. Both inflate methods route through bind. bind casts the root, then
 * resolves bt_delete, bt_edit, bt_sort, iv, iv_delete and tv_name in that order, stopping at the
 * first one missing. The root is exposed twice, as getRoot() and as the area field.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

public final class ItemPopChatLinkManagerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout btDelete;

  @NonNull
  public final LinearLayout btEdit;

  @NonNull
  public final LinearLayout btSort;

  @NonNull
  public final ImageView iv;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final TextView tvName;

  private ItemPopChatLinkManagerRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout area,
      @NonNull LinearLayout btDelete, @NonNull LinearLayout btEdit,
      @NonNull LinearLayout btSort, @NonNull ImageView iv, @NonNull View ivDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    // Receives the same object as rootView, since bind passes the root for both arguments.
    this.area = area;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btSort = btSort;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_chat_link_manager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopChatLinkManagerRvBinding bind(@NonNull View rootView) {
    // The root view itself is the area layout.
    LinearLayout area = (LinearLayout) rootView;

    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child; for
    // example, if only bt_sort is absent, bt_delete and bt_edit resolve, id becomes R.id.bt_sort
    // and the exception names it.
    missingId: {
      id = R.id.bt_delete;
      LinearLayout btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      LinearLayout btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_sort;
      LinearLayout btSort = ViewBindings.findChildViewById(rootView, id);
      if (btSort == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopChatLinkManagerRvBinding((LinearLayout) rootView, area, btDelete, btEdit,
          btSort, iv, ivDelete, tvName);
    }
    // getResourceName gives the package:type/entry form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
