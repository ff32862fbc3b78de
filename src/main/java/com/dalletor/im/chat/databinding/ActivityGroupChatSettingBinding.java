/*
 * Exposes a LinearLayout-rooted layout as seventeen typed references: two nested bindings for
 * included layouts plus plain views, among them two SwitchButton instances from the shared base
 * library, a NestedScrollView and an untyped View. bind walks the ids in field order, wrapping
 * each included layout in its own binding as soon as it is found, and calls the private
 * constructor only after the last lookup succeeds. The inflate overloads create the view tree and
 * end in bind; every field is final, so a binding keeps the same views for its lifetime.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_group_chat_setting; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  /**
   * Private root returned as-is by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under chat_group_notice_layout; the included
   * layout's views are reached through it, not through this class.
   */
  @NonNull
  public final LayoutChatGroupNoticeBinding chatGroupNoticeLayout;

  @NonNull
  public final LinearLayout groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNickLayout;

  @NonNull
  public final SwitchButton groupChatManagerNoPromt;

  @NonNull
  public final TextView groupComplaintTv;

  @NonNull
  public final TextView groupDeleteHistoryTv;

  /**
   * Second nested binding, built from the group_info_layout view in the middle of the lookup
   * sequence.
   */
  @NonNull
  public final LayoutChatGroupInfoBinding groupInfoLayout;

  @NonNull
  public final LinearLayout groupInfoQrCodeLayout;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final TextView groupSettingSearchHistory;

  @NonNull
  public final SwitchButton groupSettingUpSwitch;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout qrNoticeLl;

  @NonNull
  public final TextView robotNumTv;

  @NonNull
  public final View viewLine;

  /**
   * Eighteen parameters in the same order as the fields and as the argument list in bind; several
   * share the TextView, LinearLayout or SwitchButton type, so a reordering among those would still
   * compile.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatGroupNoticeBinding chatGroupNoticeLayout,
      @NonNull LinearLayout groupChatManagerLayout,
      @NonNull LinearLayout groupChatManagerNickLayout,
      @NonNull SwitchButton groupChatManagerNoPromt,
      @NonNull TextView groupComplaintTv,
      @NonNull TextView groupDeleteHistoryTv,
      @NonNull LayoutChatGroupInfoBinding groupInfoLayout,
      @NonNull LinearLayout groupInfoQrCodeLayout,
      @NonNull TextView groupNickName,
      @NonNull TextView groupQuitTv,
      @NonNull LinearLayout groupRobotLayout,
      @NonNull TextView groupSettingSearchHistory,
      @NonNull SwitchButton groupSettingUpSwitch,
      @NonNull NestedScrollView nsvContent,
      @NonNull LinearLayout qrNoticeLl,
      @NonNull TextView robotNumTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNickLayout = groupChatManagerNickLayout;
    this.groupChatManagerNoPromt = groupChatManagerNoPromt;
    this.groupComplaintTv = groupComplaintTv;
    this.groupDeleteHistoryTv = groupDeleteHistoryTv;
    this.groupInfoLayout = groupInfoLayout;
    this.groupInfoQrCodeLayout = groupInfoQrCodeLayout;
    this.groupNickName = groupNickName;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.groupSettingSearchHistory = groupSettingSearchHistory;
    this.groupSettingUpSwitch = groupSettingUpSwitch;
    this.nsvContent = nsvContent;
    this.qrNoticeLl = qrNoticeLl;
    this.robotNumTv = robotNumTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root for bind; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      id = R.id.chat_group_notice_layout;
      View chatGroupNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupNoticeLayout == null) {
        break missingId;
      }
      // The notice binding is created right after its view is found, so whatever that bind call
      // does, including throwing, happens before the other sixteen ids are checked.
      LayoutChatGroupNoticeBinding binding_chatGroupNoticeLayout = LayoutChatGroupNoticeBinding.bind(chatGroupNoticeLayout);

      id = R.id.group_chat_manager_layout;
      LinearLayout groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_nick_layout;
      LinearLayout groupChatManagerNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNickLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_no_promt;
      SwitchButton groupChatManagerNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNoPromt == null) {
        break missingId;
      }

      id = R.id.group_complaint_tv;
      TextView groupComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (groupComplaintTv == null) {
        break missingId;
      }

      id = R.id.group_delete_history_tv;
      TextView groupDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_info_layout;
      View groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }
      // Seventh lookup; if group_info_layout is missing, the notice binding already built above is
      // discarded and the exception names group_info_layout.
      LayoutChatGroupInfoBinding binding_groupInfoLayout = LayoutChatGroupInfoBinding.bind(groupInfoLayout);

      id = R.id.group_info_qr_code_layout;
      LinearLayout groupInfoQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.group_nick_name;
      TextView groupNickName = ViewBindings.findChildViewById(rootView, id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.group_quit_tv;
      TextView groupQuitTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQuitTv == null) {
        break missingId;
      }

      id = R.id.group_robot_layout;
      LinearLayout groupRobotLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRobotLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_search_history;
      TextView groupSettingSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSearchHistory == null) {
        break missingId;
      }

      id = R.id.group_setting_up_switch;
      SwitchButton groupSettingUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingUpSwitch == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.qr_notice_ll;
      LinearLayout qrNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (qrNoticeLl == null) {
        break missingId;
      }

      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view type under view_line satisfies the lookup; only its
      // presence is checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, binding_chatGroupNoticeLayout, groupChatManagerLayout, groupChatManagerNickLayout, groupChatManagerNoPromt, groupComplaintTv, groupDeleteHistoryTv, binding_groupInfoLayout, groupInfoQrCodeLayout, groupNickName, groupQuitTv, groupRobotLayout, groupSettingSearchHistory, groupSettingUpSwitch, nsvContent, qrNoticeLl, robotNumTv, viewLine);
    }
    // Example: if group_nick_name and robot_num_tv are both missing, lookups one through eight
    // succeed, the ninth breaks out, and this names group_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
