/*
 * Holds typed references to the views of the base chat screen layout, found once by id so callers
 * reach them as fields. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id and either builds the holder with all of them or throws, naming the first
 * id it could not find. The constructor is private and only bind calls it, so every public field
 * of a built instance is non-null.
 */
package com.dalletor.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletor.base.view.ExpandableView;
import com.dalletor.base.view.custom.LoadingView;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.view.ChatBottomBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_base_chat; every view below is required, so bind() throws when one is missing.
 */
public final class ActivityBaseChatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to LinearLayout, so
   * binding a view whose root is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ExpandableView, ChatBottomBar, LoadingView and SmartRefreshLayout fields carry the classes
   * the lookups assign them to, so callers use their methods without casting.
   */
  @NonNull
  public final ExpandableView areaCallPanel;

  @NonNull
  public final LinearLayout areaGroupNotice;

  @NonNull
  public final LinearLayout areaLink;

  @NonNull
  public final LinearLayout bottomMultiLl;

  @NonNull
  public final TextView btGroupNoticeClose;

  @NonNull
  public final TextView btLinkAdd;

  @NonNull
  public final TextView btLinkSetting;

  @NonNull
  public final ChatBottomBar chatBottomBar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final FrameLayout flMultiple;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final ImageView ivChatSchedule;

  @NonNull
  public final ImageView ivChatSetting;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mergeForwardTv;

  @NonNull
  public final RelativeLayout rlChatContentListRoot;

  @NonNull
  public final RecyclerView rvLink;

  @NonNull
  public final RecyclerView rvMsgData;

  @NonNull
  public final ImageView scrollBottomIv;

  @NonNull
  public final TextView singleForwardTv;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View vLine2;

  /**
   * Private, so only bind builds instances, and only after every lookup has succeeded. The
   * constructor just stores the references.
   */
  private ActivityBaseChatBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableView areaCallPanel,
      @NonNull LinearLayout areaGroupNotice,
      @NonNull LinearLayout areaLink,
      @NonNull LinearLayout bottomMultiLl,
      @NonNull TextView btGroupNoticeClose,
      @NonNull TextView btLinkAdd,
      @NonNull TextView btLinkSetting,
      @NonNull ChatBottomBar chatBottomBar,
      @NonNull TextView deleteTv,
      @NonNull FrameLayout flMultiple,
      @NonNull ImageView headerLeftBackIv,
      @NonNull ImageView ivChatSchedule,
      @NonNull ImageView ivChatSetting,
      @NonNull ImageView ivOnline,
      @NonNull LoadingView loadingView,
      @NonNull TextView mergeForwardTv,
      @NonNull RelativeLayout rlChatContentListRoot,
      @NonNull RecyclerView rvLink,
      @NonNull RecyclerView rvMsgData,
      @NonNull ImageView scrollBottomIv,
      @NonNull TextView singleForwardTv,
      @NonNull SmartRefreshLayout srlMsg,
      @NonNull TextView tvCancel,
      @NonNull TextView tvGroupNotice,
      @NonNull TextView tvIp,
      @NonNull TextView tvMultiple,
      @NonNull TextView tvNickname,
      @NonNull TextView tvTips,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.areaCallPanel = areaCallPanel;
    this.areaGroupNotice = areaGroupNotice;
    this.areaLink = areaLink;
    this.bottomMultiLl = bottomMultiLl;
    this.btGroupNoticeClose = btGroupNoticeClose;
    this.btLinkAdd = btLinkAdd;
    this.btLinkSetting = btLinkSetting;
    this.chatBottomBar = chatBottomBar;
    this.deleteTv = deleteTv;
    this.flMultiple = flMultiple;
    this.headerLeftBackIv = headerLeftBackIv;
    this.ivChatSchedule = ivChatSchedule;
    this.ivChatSetting = ivChatSetting;
    this.ivOnline = ivOnline;
    this.loadingView = loadingView;
    this.mergeForwardTv = mergeForwardTv;
    this.rlChatContentListRoot = rlChatContentListRoot;
    this.rvLink = rvLink;
    this.rvMsgData = rvMsgData;
    this.scrollBottomIv = scrollBottomIv;
    this.singleForwardTv = singleForwardTv;
    this.srlMsg = srlMsg;
    this.tvCancel = tvCancel;
    this.tvGroupNotice = tvGroupNotice;
    this.tvIp = tvIp;
    this.tvMultiple = tvMultiple;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.vLine2 = vLine2;
  }

  /**
   * Lets code that knows only the ViewBinding interface reach the root, for example to pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from. The root element's
   * layout_ attributes are therefore not applied until the root is added to some parent.
   */
  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs. The root is then added by hand.
    View root = inflater.inflate(R.layout.activity_base_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the binding wraps the layout root, never the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBaseChatBinding bind(@NonNull View rootView) {
    // Lookups run in field order and the first missing one stops the rest; id then names that view
    // in the exception.
    int id;
    // A labeled break leaves only this block. The success path returns from inside it, so reaching
    // the code after the block means some lookup failed.
    missingId: {
      id = R.id.area_call_panel;
      // findChildViewById searches below the root and never matches the root itself. It is
      // generic, so a view found with this id but of an incompatible class fails with
      // ClassCastException on assignment rather than returning null.
      ExpandableView areaCallPanel = ViewBindings.findChildViewById(rootView, id);
      if (areaCallPanel == null) {
        break missingId;
      }

      id = R.id.area_group_notice;
      LinearLayout areaGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (areaGroupNotice == null) {
        break missingId;
      }

      id = R.id.area_link;
      LinearLayout areaLink = ViewBindings.findChildViewById(rootView, id);
      if (areaLink == null) {
        break missingId;
      }

      id = R.id.bottom_multi_ll;
      LinearLayout bottomMultiLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMultiLl == null) {
        break missingId;
      }

      id = R.id.bt_group_notice_close;
      TextView btGroupNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (btGroupNoticeClose == null) {
        break missingId;
      }

      id = R.id.bt_link_add;
      TextView btLinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (btLinkAdd == null) {
        break missingId;
      }

      id = R.id.bt_link_setting;
      TextView btLinkSetting = ViewBindings.findChildViewById(rootView, id);
      if (btLinkSetting == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ChatBottomBar chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.fl_multiple;
      FrameLayout flMultiple = ViewBindings.findChildViewById(rootView, id);
      if (flMultiple == null) {
        break missingId;
      }

      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.iv_chat_schedule;
      ImageView ivChatSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSchedule == null) {
        break missingId;
      }

      id = R.id.iv_chat_setting;
      ImageView ivChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSetting == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.merge_forward_tv;
      TextView mergeForwardTv = ViewBindings.findChildViewById(rootView, id);
      if (mergeForwardTv == null) {
        break missingId;
      }

      id = R.id.rl_chat_content_list_root;
      RelativeLayout rlChatContentListRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlChatContentListRoot == null) {
        break missingId;
      }

      id = R.id.rv_link;
      // rv_link and rv_msg_data are separate required lookups, so both lists must exist in the
      // layout even when a screen hides one of them.
      RecyclerView rvLink = ViewBindings.findChildViewById(rootView, id);
      if (rvLink == null) {
        break missingId;
      }

      id = R.id.rv_msg_data;
      RecyclerView rvMsgData = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgData == null) {
        break missingId;
      }

      id = R.id.scroll_bottom_iv;
      ImageView scrollBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomIv == null) {
        break missingId;
      }

      id = R.id.single_forward_tv;
      TextView singleForwardTv = ViewBindings.findChildViewById(rootView, id);
      if (singleForwardTv == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      // SmartRefreshLayout comes from the scwang refresh library. The layout must declare that
      // class, or a subclass of it, under srl_msg.
      SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_line2;
      // Typed as plain View, so any view class under v_line2 satisfies this lookup; only its
      // absence fails.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found their view. rootView itself is never looked up by
      // id, only cast.
      return new ActivityBaseChatBinding((LinearLayout) rootView, areaCallPanel, areaGroupNotice, areaLink, bottomMultiLl, btGroupNoticeClose, btLinkAdd, btLinkSetting, chatBottomBar, deleteTv, flMultiple, headerLeftBackIv, ivChatSchedule, ivChatSetting, ivOnline, loadingView, mergeForwardTv, rlChatContentListRoot, rvLink, rvMsgData, scrollBottomIv, singleForwardTv, srlMsg, tvCancel, tvGroupNotice, tvIp, tvMultiple, tvNickname, tvTips, vLine2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_tips
    // ends the message with id/tv_tips instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // catch a binding failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
