/*
 * Binds the group-info layout to an object holding thirteen typed child views plus its
 * ConstraintLayout root. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every child in a fixed
 * order and either returns a fully populated instance or throws, so any instance a caller holds
 * has every field set. The fields are public and final, so callers read the views directly.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatGroupInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatGroupCount;

  @NonNull
  public final RecyclerView chatGroupInfoRv;

  @NonNull
  public final AppCompatImageView chatManageInfoQrCode;

  @NonNull
  public final AppCompatImageView chatManageRightArrow;

  @NonNull
  public final AppCompatTextView groupChatInfoTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * groupNameLayout and line.
   */
  @NonNull
  public final View groupMemberLayout;

  @NonNull
  public final View groupNameLayout;

  @NonNull
  public final CircleImageView groupSettingAvatar;

  @NonNull
  public final AppCompatImageView groupSettingCountRightArrow;

  @NonNull
  public final AppCompatTextView groupSettingNameTv;

  @NonNull
  public final AppCompatImageView itemOperateAdd;

  @NonNull
  public final AppCompatImageView itemOperateDel;

  @NonNull
  public final View line;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field keep
   * its non-null promise.
   */
  private LayoutChatGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatGroupCount, @NonNull RecyclerView chatGroupInfoRv,
      @NonNull AppCompatImageView chatManageInfoQrCode,
      @NonNull AppCompatImageView chatManageRightArrow,
      @NonNull AppCompatTextView groupChatInfoTitle, @NonNull View groupMemberLayout,
      @NonNull View groupNameLayout, @NonNull CircleImageView groupSettingAvatar,
      @NonNull AppCompatImageView groupSettingCountRightArrow,
      @NonNull AppCompatTextView groupSettingNameTv, @NonNull AppCompatImageView itemOperateAdd,
      @NonNull AppCompatImageView itemOperateDel, @NonNull View line) {
    this.rootView = rootView;
    this.chatGroupCount = chatGroupCount;
    this.chatGroupInfoRv = chatGroupInfoRv;
    this.chatManageInfoQrCode = chatManageInfoQrCode;
    this.chatManageRightArrow = chatManageRightArrow;
    this.groupChatInfoTitle = groupChatInfoTitle;
    this.groupMemberLayout = groupMemberLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupSettingAvatar = groupSettingAvatar;
    this.groupSettingCountRightArrow = groupSettingCountRightArrow;
    this.groupSettingNameTv = groupSettingNameTv;
    this.itemOperateAdd = itemOperateAdd;
    this.itemOperateDel = itemOperateDel;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false gives the root layout params made from parent,
    // while the attach decision stays with the check below.
    View root = inflater.inflate(R.layout.layout_chat_group_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path below, and only the return inside this block
    // builds an instance. Lookups stop at the first missing view, so later ones are never checked
    // or reported.
    missingId: {
      id = R.id.chat_group_count;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null for a root that is not a ViewGroup. The result type is taken from
      // the variable, so a view of the wrong class throws ClassCastException here instead of
      // yielding null.
      AppCompatTextView chatGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupCount == null) {
        break missingId;
      }

      id = R.id.chat_group_info_rv;
      RecyclerView chatGroupInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupInfoRv == null) {
        break missingId;
      }

      id = R.id.chat_manage_info_qr_code;
      AppCompatImageView chatManageInfoQrCode = ViewBindings.findChildViewById(rootView, id);
      if (chatManageInfoQrCode == null) {
        break missingId;
      }

      id = R.id.chat_manage_right_arrow;
      AppCompatImageView chatManageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatManageRightArrow == null) {
        break missingId;
      }

      id = R.id.group_chat_info_title;
      AppCompatTextView groupChatInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupChatInfoTitle == null) {
        break missingId;
      }

      id = R.id.group_member_layout;
      View groupMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      View groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_avatar;
      CircleImageView groupSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingAvatar == null) {
        break missingId;
      }

      id = R.id.group_setting_count_right_arrow;
      AppCompatImageView groupSettingCountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingCountRightArrow == null) {
        break missingId;
      }

      id = R.id.group_setting_name_tv;
      AppCompatTextView groupSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingNameTv == null) {
        break missingId;
      }

      id = R.id.item_operate_add;
      AppCompatImageView itemOperateAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemOperateAdd == null) {
        break missingId;
      }

      id = R.id.item_operate_del;
      AppCompatImageView itemOperateDel = ViewBindings.findChildViewById(rootView, id);
      if (itemOperateDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutChatGroupInfoBinding((ConstraintLayout) rootView, chatGroupCount,
          chatGroupInfoRv, chatManageInfoQrCode, chatManageRightArrow, groupChatInfoTitle,
          groupMemberLayout, groupNameLayout, groupSettingAvatar, groupSettingCountRightArrow,
          groupSettingNameTv, itemOperateAdd, itemOperateDel, line);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // chat_group_count is found but chat_group_info_rv is not, the message ends with the resource
    // name of chat_group_info_rv in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
