/*
 * Holds typed references to the views of header_contact_all: two images, the file-helper and
 * group-helper rows, the new-friend row, two count text views and a plain view. Callers either
 * inflate the layout, which ends in bind, or call bind on a root that is already inflated. bind
 * looks up each child by ID in a fixed order and throws, naming the resource, at the first one it
 * cannot find. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.dalletor.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.imsdk.contact.R;

public final class HeaderContactAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgGroupHelper;

  @NonNull
  public final LinearLayout llFileHelper;

  @NonNull
  public final RelativeLayout llGroupHelper;

  @NonNull
  public final RelativeLayout rlNewFriend;

  @NonNull
  public final TextView tvContactTopItemGroupHelperNum;

  @NonNull
  public final TextView tvContactTopItemNewFriendNum;

  @NonNull
  public final View vFile;

  private HeaderContactAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFriend,
      @NonNull ImageView imgGroupHelper, @NonNull LinearLayout llFileHelper,
      @NonNull RelativeLayout llGroupHelper, @NonNull RelativeLayout rlNewFriend,
      @NonNull TextView tvContactTopItemGroupHelperNum,
      @NonNull TextView tvContactTopItemNewFriendNum, @NonNull View vFile) {
    this.rootView = rootView;
    this.imgFriend = imgFriend;
    this.imgGroupHelper = imgGroupHelper;
    this.llFileHelper = llFileHelper;
    this.llGroupHelper = llGroupHelper;
    this.rlNewFriend = rlNewFriend;
    this.tvContactTopItemGroupHelperNum = tvContactTopItemGroupHelperNum;
    this.tvContactTopItemNewFriendNum = tvContactTopItemNewFriendNum;
    this.vFile = vFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactAllBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach. The root therefore gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. Attaching is done by the addView below, so
    // bind always receives the inflated root and not the parent. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.header_contact_all, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactAllBinding bind(@NonNull View rootView) {
    // id holds the last ID tried. After a break out of the labelled block, the error message can
    // then name the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The constructor is reached
    // only when all eight views are found.
    missingId: {
      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.img_group_helper;
      ImageView imgGroupHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupHelper == null) {
        break missingId;
      }

      id = R.id.ll_file_helper;
      LinearLayout llFileHelper = ViewBindings.findChildViewById(rootView, id);
      if (llFileHelper == null) {
        break missingId;
      }

      id = R.id.ll_group_helper;
      // The view with this ID must be a RelativeLayout. Otherwise the implicit cast on the lookup
      // result throws ClassCastException instead of the missing-view error.
      RelativeLayout llGroupHelper = ViewBindings.findChildViewById(rootView, id);
      if (llGroupHelper == null) {
        break missingId;
      }

      id = R.id.rl_new_friend;
      RelativeLayout rlNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFriend == null) {
        break missingId;
      }

      id = R.id.tv_contact_top_item_group_helper_num;
      TextView tvContactTopItemGroupHelperNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTopItemGroupHelperNum == null) {
        break missingId;
      }

      id = R.id.tv_contact_top_item_new_friend_num;
      TextView tvContactTopItemNewFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTopItemNewFriendNum == null) {
        break missingId;
      }

      id = R.id.v_file;
      // A plain View is enough here, so any widget type with this ID satisfies the lookup.
      View vFile = ViewBindings.findChildViewById(rootView, id);
      if (vFile == null) {
        break missingId;
      }

      return new HeaderContactAllBinding((LinearLayout) rootView, imgFriend, imgGroupHelper,
          llFileHelper, llGroupHelper, rlNewFriend, tvContactTopItemGroupHelperNum,
          tvContactTopItemNewFriendNum, vFile);
    }
    // getResourceName turns the numeric ID into its full package:type/name string. For example, if
    // only v_file is absent, the message ends with that view's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
