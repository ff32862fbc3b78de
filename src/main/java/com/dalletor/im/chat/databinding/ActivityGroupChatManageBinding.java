/*
 * Exposes a LinearLayout-rooted layout as ten typed view references: seven SwitchButton instances
 * from the shared base library, one inner LinearLayout and two TextViews. bind resolves the ids in
 * the same order the fields are declared and only then calls the private constructor, whose
 * parameters follow that order too; both inflate overloads create the tree and defer to bind.
 * Fields are final and public, so callers read views straight off the binding and no reference
 * changes after construction.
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

import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.chat.R;

/**
 * Binds R.layout.activity_group_chat_manage; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityGroupChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven SwitchButton fields share one type, so swapping two ids or constructor arguments
   * among them would compile without complaint; keep field, lookup and argument order aligned.
   */
  @NonNull
  public final SwitchButton swNoPromt;

  @NonNull
  public final SwitchButton swPrivateChat;

  @NonNull
  public final SwitchButton swJoinVerify;

  @NonNull
  public final SwitchButton swNetCall;

  @NonNull
  public final SwitchButton swMsgInform;

  @NonNull
  public final SwitchButton swShowHistory;

  @NonNull
  public final SwitchButton swShowQrCode;

  /**
   * Bound as an ordinary LinearLayout; this class only finds it and never touches its visibility
   * or children.
   */
  @NonNull
  public final LinearLayout llAdminSettings;

  @NonNull
  public final TextView tvSetManager;

  @NonNull
  public final TextView tvActiveConfig;

  /**
   * Parameter order mirrors the field list and the argument list in bind, with rootView first.
   */
  private ActivityGroupChatManageBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton swNoPromt,
      @NonNull SwitchButton swPrivateChat,
      @NonNull SwitchButton swJoinVerify,
      @NonNull SwitchButton swNetCall,
      @NonNull SwitchButton swMsgInform,
      @NonNull SwitchButton swShowHistory,
      @NonNull SwitchButton swShowQrCode,
      @NonNull LinearLayout llAdminSettings,
      @NonNull TextView tvSetManager,
      @NonNull TextView tvActiveConfig) {
    this.rootView = rootView;
    this.swNoPromt = swNoPromt;
    this.swPrivateChat = swPrivateChat;
    this.swJoinVerify = swJoinVerify;
    this.swNetCall = swNetCall;
    this.swMsgInform = swMsgInform;
    this.swShowHistory = swShowHistory;
    this.swShowQrCode = swShowQrCode;
    this.llAdminSettings = llAdminSettings;
    this.tvSetManager = tvSetManager;
    this.tvActiveConfig = tvActiveConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns this layout's root; the manual attach
    // after it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatManageBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    missingId: {
      // Example: if sw_net_call and tv_active_config are both missing, three switches are found,
      // the fourth lookup breaks out, and the exception names sw_net_call.
      id = R.id.sw_no_promt;
      SwitchButton swNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (swNoPromt == null) {
        break missingId;
      }

      id = R.id.sw_private_chat;
      SwitchButton swPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (swPrivateChat == null) {
        break missingId;
      }

      id = R.id.sw_join_verify;
      SwitchButton swJoinVerify = ViewBindings.findChildViewById(rootView, id);
      if (swJoinVerify == null) {
        break missingId;
      }

      id = R.id.sw_net_call;
      SwitchButton swNetCall = ViewBindings.findChildViewById(rootView, id);
      if (swNetCall == null) {
        break missingId;
      }

      id = R.id.sw_msg_inform;
      SwitchButton swMsgInform = ViewBindings.findChildViewById(rootView, id);
      if (swMsgInform == null) {
        break missingId;
      }

      id = R.id.sw_show_history;
      SwitchButton swShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (swShowHistory == null) {
        break missingId;
      }

      id = R.id.sw_show_qr_code;
      SwitchButton swShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (swShowQrCode == null) {
        break missingId;
      }

      id = R.id.ll_admin_settings;
      LinearLayout llAdminSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAdminSettings == null) {
        break missingId;
      }

      id = R.id.tv_set_manager;
      TextView tvSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSetManager == null) {
        break missingId;
      }

      id = R.id.tv_active_config;
      TextView tvActiveConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveConfig == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityGroupChatManageBinding((LinearLayout) rootView, swNoPromt, swPrivateChat, swJoinVerify, swNetCall, swMsgInform, swShowHistory, swShowQrCode, llAdminSettings, tvSetManager, tvActiveConfig);
    }
    // id keeps the value of the failing lookup, rendered by getResourceName as a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
