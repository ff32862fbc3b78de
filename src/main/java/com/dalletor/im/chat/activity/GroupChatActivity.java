/*
 * Drives a group conversation screen on top of BaseChatActivity. It loads the group entity through
 * the OIM group info manager, then builds from it the title with member count, the avatar, the
 * pinned notice banner, the call permission and the mute state of the input bar. Incoming custom
 * and system messages pass through handleCustomMessage, which updates that state, refetches group
 * info or mute status, reloads history, or tracks an ongoing group call shown in a collapsible
 * panel. The role from getGroupMemberRole, which is 0 while no group is loaded, gates recall,
 * muting, the @ and mute menus, member-count display and call access. A Timer ticks the mute
 * countdown off the UI thread and posts each update back, and onDestroy cancels it and detaches
 * the SDK listeners registered in onEvent.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ChatLinkRvAdapter;
import com.dalletor.im.chat.adapter.GroupChatCallPanelAdapter;
import com.dalletor.im.chat.api.GroupNoticeCheckApi;
import com.dalletor.im.chat.api.GroupNoticeReadApi;
import com.dalletor.im.chat.bean.GroupRemoveUserBean;
import com.dalletor.im.chat.databinding.ActivityBaseChatBinding;
import com.dalletor.im.chat.pop.MessageAtPickerPopup;
import com.dalletor.im.chat.utils.ChatBusinessTaskUtils;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.dalletor.im.chat.utils.UserInfoUtil;
import com.dalletor.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.dalletor.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.dalletor.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.RefreshLocalMsgListener;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.internal.tool.TimeUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.UidMapFunction;

/**
 * 群组聊天
 */
@SuppressLint("SetTextI18n")
public class GroupChatActivity extends BaseChatActivity {

    /**
     * Null until the first group info callback arrives. Many methods return early or fall back
     * while it is null, and setters such as setPrivateChat change it only when it is present.
     */
    public GroupEntity groupEntity;//群组信息
    /**
     * Recomputed by updateCallEnabled. It gates openImagePicker, the two call menu entries of the
     * bottom bar and the visibility of the call panel.
     */
    public boolean callEnabled = true;//通话权限
    /**
     * applyForbidState cancels any previous timer before startForbidCountdown creates a new one,
     * and onDestroy cancels it as well, so at most one countdown runs at a time.
     */
    public Timer countdownTimer;//禁言计时器
    public GroupChatCallPanelAdapter callPanelAdapter;//通话面板适配器
    /**
     * Created by the first showAtPicker call and reused afterwards; later calls hand it a fresh
     * member list through updateMembers.
     */
    public MessageAtPickerPopup atPickerPopup;
    public AttachPopupView attachPopup;
    /**
     * Set only by applyCallContent, and only when the call belongs to this chat and the user is
     * not already in its room. It is cleared by clearCallState, by null content, or when call info
     * is server-sourced.
     */
    public MsgBizCallContent currentCall;//当前通话信息
    /**
     * Overwritten in initView with whether the boot config's video source equals "0", and stays
     * true if that lookup throws. While true, applyCallContent and updateCallMembers ignore call
     * content, so the call panel stays empty.
     */
    public boolean callInfoFromServer = true;

    /**
     * Returns role 0 while no group entity is loaded, so every role check in this class treats an
     * unloaded group like a role-0 member.
     */
    @Override
    public int getGroupMemberRole() {
        return groupEntity != null ? groupEntity.getUserGroupRole() : 0;
    }


    /**
     * Guards run in order: a disabled call permission, then a call already known for this group,
     * then any ongoing call. Only when all three pass is the contact activity opened by its action
     * string with the group-call extras. invitedContactIds carries the current user's uid, or an
     * empty string when userInfo is null.
     */
    @Override
    public void openImagePicker(boolean isVideo) {
        // 判断当前网络视频通话
        if (!callEnabled) {
            ToastUtil.showUpperToast(R.string.chat_call_close);
            return;
        }
        if (currentCall != null) {
            ToastUtil.showUpperToast(R.string.chat_call_group_already_have_call);
            return;
        }
        // 判断当前有无音视频通话
        if (CallAbilityManager.getInstance().isCalling()) {
            ToastUtil.showUpperToast(R.string.chat_call_on_calling);
            return;
        }
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactRemoveActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupCall", true);
        intent.putExtra("isGroupCallVideo", isVideo);
        intent.putExtra("invitedContactIds", CollectionUtils.newArrayListNotNull(userInfo == null ? "" : userInfo.getUserUid()));
        startActivity(intent);
    }

    @Override
    public boolean canRecall(MessageModel messageModel, boolean isGroup) {
        // Only group messages can be recalled here. The outcome then depends on this user's role
        // and on the boot config flag, which counts as on only when it equals 1.
        if (!isGroup) return false;

        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        //此状态
        //0不启用;1启用;
        boolean isGroupManagerNum = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getGroupMangerMessageRecallTime() == 1;
        // Worked cases: with the flag on, role 1 may recall a message from a role-0 sender but not
        // from a role-1 or role-2 sender, and role 2 may recall any message. With the flag off
        // both roles keep only their own messages. Any other role recalls only its own messages,
        // and only if isRecallable accepts them with the boot info.
        switch (getGroupMemberRole()) {
            case 1:
                return messageModel.isMeSend() || (isGroupManagerNum && messageModel.getGroupMemberRole() != 2 && messageModel.getGroupMemberRole() != 1);
            case 2:
                return messageModel.isMeSend() || isGroupManagerNum;
            default:
                return messageModel.isMeSend() && isRecallable(messageModel, bootInfo);
        }
    }

    /**
     * Wires the call panel. Its expand/collapse status drives the header background, the join
     * button calls joinCall, and the member list is a six-column grid with 5 dp spacing backed by
     * callPanelAdapter. updateCallPanelVisibility and updateCallHeader read callPanelAdapter
     * without a null check, so this must run before them.
     */
    public final void initCallPanel() {
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.setStatusChangeListener(this::updateCallHeaderBackground);
        click(((ActivityBaseChatBinding) mBinding).areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join), this::onJoinClick);
        callPanelAdapter = new GroupChatCallPanelAdapter(R.layout.item_chat_call_panel);
        RecyclerView recyclerView = ((ActivityBaseChatBinding) mBinding).areaCallPanel.getContentLayout().findViewById(R.id.rv_call_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6,
                SizeUtils.dp2px(5), false));
        recyclerView.setAdapter(callPanelAdapter);
    }

    @Override
    public void onEvent() {
        // After the base events, this registers the notice clicks, starts the first group info
        // fetch with mute status and call info, and hooks two message-manager listeners that
        // onDestroy detaches again.
        super.onEvent();
        //群公告关闭与点击
        click(((ActivityBaseChatBinding) mBinding).btGroupNoticeClose, this::onNoticeCloseClick);
        click(((ActivityBaseChatBinding) mBinding).areaGroupNotice, this::onNoticeClick);

        //获取群详情
        fetchGroupInfo(true, true, false);
        //加载本地或者服务器的消息
        OIM.getInstance().getMessageManager().setChatRefreshListener(chatRefreshListener);
        //移除指定成员的消息
        OIM.getInstance().getMessageManager().setSenderMessagesRemovedListener(this::removeMessagesBySender);

        // Observed with this activity as the lifecycle owner. A String array of uids posted on
        // this key removes those senders' rows from the visible list.
        LiveDataBus.getInstance().with("forbiddenForeverGroupMember", String[].class).observe(this, this::removeForbiddenMembers);
    }

    @Override
    public void onMessageActionRequested(MessageModel model) {
        // A notice id is taken only from group-notice content. Any other model, or a null one,
        // ends with an empty id and the deleted-notice toast; otherwise the server is asked
        // whether the notice still exists.
        String noticeId;
        if (model != null && model.getMessageTypeBaseModel() instanceof MsgGroupNoticeContent) {
            noticeId = ((MsgGroupNoticeContent) model.getMessageTypeBaseModel()).getNoticeId();
        } else {
            noticeId = "";
        }
        if (TextUtils.isEmpty(noticeId)) {
            ToastUtil.showUpperToast(R.string.group_notice_deleted);
        } else {
            checkGroupNotice(noticeId);
        }
    }

    @Override
    public void onAvatarLongClicked(View anchor, MessageModel model) {
        // For the user's own messages the local uid is used instead of the sender id, so the
        // member lookup finds the current user.
        String userId;
        if (model.isMeSend()) {
            userId = UserInfoUtil.getUserUid();
        } else {
            userId = model.getSenderId();
        }
        GroupMember member = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, userId);
        boolean hasForbid = canShowForbidMenu(model, member);
        // The @ entry needs a resolvable member, a message sent by someone else, and a sender role
        // other than 3. The mute entry follows canShowForbidMenu.
        showAtOrForbidMenu(anchor, member != null && !model.isMeSend() && model.getGroupMemberRole() != 3, hasForbid, model, member);
    }

    /**
     * 长按头像展示@
     */
    public final void showAtOrForbidMenu(View anchor, boolean showAt, boolean showForbid, MessageModel model, GroupMember member) {
        // Nothing is shown without a member record. The selected item is identified by comparing
        // its text with the mute label; every other item is the @ entry and passes the member's
        // uid and send name to the bottom bar's setupAudioOf.
        if (member == null) return;
        ArrayList<String> menu = new ArrayList<>();
        if (showAt) {
            menu.add("@" + member.getRealSendName());
        }
        if (showForbid) {
            menu.add(StringUtils.getString(R.string.contact_forbidden_forever));
        }
        attachPopup = new XPopup.Builder(this)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasShadowBg(false)
                .isClickThrough(true)
                .atView(anchor)
                .asAttachList(menu.toArray(new String[0]),
                        null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (text.equals(StringUtils.getString(R.string.contact_forbidden_forever))) {
                                    showForbidMemberDialog(model);
                                } else {
                                    ((ActivityBaseChatBinding) mBinding).chatBottomBar.setupAudioOf(member.getUserUid(), member.getRealSendName());
                                }
                            }
                        }, 0, R.layout.item_custom_attach_list);
        attachPopup.show();
    }

    /**
     * 弹窗
     */
    public final void showForbidMemberDialog(MessageModel model) {
        // Applies the same checks as canShowForbidMenu. A self-sent message, a role-3 sender, or a
        // caller whose role is neither 1 nor 2 ends without a dialog.
        if (model == null) return;
        if (model.isMeSend()) return;
        if (model.getGroupMemberRole() == 3) {
            //系统消息不能禁言
            return;
        }
        if (!(getGroupMemberRole() == 2 || getGroupMemberRole() == 1)) return;
        GroupMember member = OIM.getInstance().getGroupMemberManager().getGroupMember(this.chatId, model.getSenderId());
        // Operator precedence groups this as role == 2 || (role == 1 && member role == 0). So a
        // role-2 caller may mute any resolvable member, while a role-1 caller may mute only role-0
        // members.
        if (member != null && (getGroupMemberRole() == 2 || getGroupMemberRole() == 1 && member.getRole() == 0)) {
            Dialog dialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.contact_forbidden_forever_tips))
                    .setInfo(getString(R.string.contact_forbidden_forever_content))
                    .setSureText(getString(R.string.sure))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onSure() {
                            // Confirming mutes the member permanently through forbidMemberForever;
                            // cancelling does nothing.
                            forbidMemberForever(member);
                        }

                        @Override
                        public void cancel() {

                        }
                    })
                    .create();
            // The dialog is shown only while the activity is not finishing.
            if (!dialog.isShowing() && !isFinishing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onChatLinkClick(int position, ChatLinkRvAdapter.ChatLinkVO item) {
        // Link type 2 opens the notice list with this user's role; every other link type goes to
        // the base handling.
        if (item.getType() == 2) {
            GroupNoticeListActivity.launchForResult(this, chatId, getGroupMemberRole());
            return;
        }
        super.onChatLinkClick(position, item);
    }

    @Override
    public void onAlbumRequested() {
        // Nothing happens until the group is loaded, and nothing happens for role-0 users in a
        // private group. Otherwise the full member list is fetched, cached on the entity and shown
        // in the @ picker. A failure shows the business message for its code.
        if (groupEntity == null) return;
        if (groupEntity.isPrivateChat() && getGroupMemberRole() == 0) {
            return;
        }
        OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> list) {
                groupEntity.setGroupMemberList(list);
                showAtPicker(list);
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(i, s));
            }
        });
    }

    /**
     * Builds the picker rows: a fixed first row with id "-1" for mentioning everyone, followed by
     * every member except those with role 3. A null list means the member fetch failed, so only a
     * toast is shown. The soft keyboard is hidden before the popup opens.
     */
    public final void showAtPicker(List<GroupMember> members) {
        if (members == null) {
            ToastUtil.showUpperToast(R.string.chat_message_toast_get_group_member_fail);
            return;
        }
        List<MessageAtPickerPopup.AtPickerVO> atMembers = new CopyOnWriteArrayList<>();
        atMembers.add(new MessageAtPickerPopup.AtPickerVO("-1", null, getString(R.string.chat_group_at_all)));
        for (GroupMember member : members) {
            if (member.getRole() == 3) {//系统成员过滤掉
                continue;
            }
            atMembers.add(new MessageAtPickerPopup.AtPickerVO(member.getUserUid(), member.getUserAvatar(), member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(), member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
        }
        if (atPickerPopup == null) {
            atPickerPopup = new MessageAtPickerPopup(this, atMembers, chatId, getNavigationBarHeightApi15(), new MessageAtPickerPopup.OnPickerListener() {
                @Override
                public void onPicked(MessageAtPickerPopup.AtPickerVO atMember) {
                    onAtPicked(atMember);
                }
            });
        } else {
            atPickerPopup.updateMembers(atMembers);
        }
        KeyboardUtils.hideSoftInput(getWindow());
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .asCustom(atPickerPopup)
                .show();
    }

    /**
     * 频繁发送
     */
    @Override
    public boolean saveIfNotAllow() {
        // Roles 1 and 2 skip the send-interval check. Everyone else is rejected with a toast while
        // isSendIntervalPassed is false for this chat, and returning false blocks the send.
        if (getGroupMemberRole() != 2 && getGroupMemberRole() != 1 && !SpManager.getInstance().isSendIntervalPassed(chatId)) {
            ToastUtil.showUpperToast(R.string.chat_send_msg_too_fast);
            return false;
        }
        // The accepted send time comes from the server clock and is written to preferences, the
        // cached entity and the group info manager, so the next interval check is measured from
        // it.
        long time = TimeUtils.getServerTime();
        SpManager.getInstance().setSendTime(chatId, time);
        if (groupEntity != null) {
            groupEntity.setLocalSendTime(time);
        }
        OIM.getInstance().getGroupInfoManager().updateLocalSendTime(chatId, time);
        return true;
    }

    @Override
    public Pair<Boolean, Pair<Long, Long>> getGroupScoreInfo() {
        // Falls back to the base result when the group or the user's own member record is missing.
        // Otherwise the outer pair holds whether activity scoring is enabled, and the inner pair
        // holds the total score then the daily score.
        if (groupEntity == null) return super.getGroupScoreInfo();
        boolean active = groupEntity.isActiveEnabled();
        GroupMember mine = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, userUid);
        if (mine == null) return super.getGroupScoreInfo();
        long total = mine.getActivityScore();
        long daily = mine.getDailyScore();
        return new Pair<>(active, new Pair<>(total, daily));
    }

    @Override
    public boolean handleCustomMessage(MessageModel messageModel) {
        // Message type 8 with a back type of zero or less returns true straight away.
        if (messageModel.getMessageType() == 8
                && messageModel.getBackMsgType() <= 0) {
            return true;
        }

        // Type 20 carries call events, routed by status. Status 1 shows the call; 3, 4, 5, 7 and
        // 12 remove the operated users; 9 and 10 add them; 11 clears the call. Unknown statuses
        // return true.
        if (messageModel.getMessageType() == 20) {
            MsgBizCallContent msgBizCallContent = (MsgBizCallContent) messageModel.getMessageTypeBaseModel();
            switch (msgBizCallContent.getStatus()) {
                case 1:
                    applyCallContent(msgBizCallContent);
                    return false;

                case 3:
                case 4:
                case 5:
                case 7:
                case 12:
                    updateCallMembers(msgBizCallContent, false);
                    return true;

                case 9:
                case 10:
                    updateCallMembers(msgBizCallContent, true);
                    return true;

                case 11:
                    clearCallState();
                    return false;

                default:
                    return true;
            }
        }
        // Other messages are routed by display type. Many notification types return
        // !isGroupInform(), so their result flips with the group's inform status. Type 200 returns
        // the inverse of isNeedShow, and unlisted types return false.
        switch (messageModel.getDisplayType()) {
            case 219:
            case 208:
            case 213:
            case 2131:
                // These types also refetch group info without mute status and without call info.
                fetchGroupInfo(false, false, false);
                return !isGroupInform();

            case 220:
            case 232:
            case 2201:
                return !isGroupInform();

            case 200:
                return !messageModel.isNeedShow();

            //修改群头像
            case 231:
                MsgSystemContent imMessageContent = (MsgSystemContent) messageModel.getMessageTypeBaseModel();
                setGroupAvatar(imMessageContent.getExtra());
                return !isGroupInform();

            //修改群名称
            case 210:
                MsgSystemContent msgSystemContent = (MsgSystemContent) messageModel.getMessageTypeBaseModel();
                updateGroupName(msgSystemContent.getExtra());
                return !isGroupInform();

            case 2031:
                // Type 2031 shows the exit dialog with false as its second argument and returns
                // false.
                showExitDialog(StringUtils.getString(R.string.chat_msg_group_quit_by_me), false);
                return false;

            case 2041:
                // When inform status is off, types 2041 and 205 leave at once through
                // exitAndClearActivities. When it is on, an exit dialog is shown and false is
                // returned.
                if (!isGroupInform()) {
                    exitAndClearActivities();
                    return true;
                }
                showExitDialog(StringUtils.getString(R.string.chat_msg_group_quite_already), false);
                return false;

            case 205:
                if (!isGroupInform()) {
                    exitAndClearActivities();
                    return true;
                }
                showExitDialog(StringUtils.getString(R.string.chat_msg_group_del_already), false);
                return false;

            //群聊被禁止
            case 209:
                showTipsPopup(StringUtils.getString(R.string.chat_group_error_interdiction));
                return true;

            case 212:
                // Each pair of codes toggles one entity flag: 212/2121 private chat, 234/2341 call
                // permission, 236/2361 message inform, 238/2381 group inform status.
                setPrivateChat(true);
                return true;
            case 2121:
                setPrivateChat(false);
                return true;

            case 234:
                updateCallEnabled(true);
                return true;
            case 2341:
                updateCallEnabled(false);
                return true;

            case 236:
                setMessageInform(true);
                return true;
            case 2361:
                setMessageInform(false);
                return true;

            case 238:
                setGroupInformStatus(true);
                return true;
            case 2381:
                setGroupInformStatus(false);
                return true;

            case 2091:
                refreshGroupInfoSilently(false);
                return true;

            //禁言状态变化
            case 207:
            case 2071:
            case 2212:
            case 2213:
                // Mute-related types refetch only the mute state, which rebuilds the input bar.
                fetchForbidStatus();
                return !isGroupInform();

            case 2061:
                // These types refresh group info including mute status, then replace the visible
                // list with a fresh history load.
                refreshGroupInfoSilently(true);
                loadHistoryMessages();
                return true;

            case 206:
            case 211:
            case 2111:
                refreshGroupInfoSilently(true);
                loadHistoryMessages();
                if (messageModel.isNeedShow()) {
                    return !isGroupInform();
                }
                return true;

            //移除被禁言成员的消息
            case 2044:
                // The message content lists the removed users, and their rows are dropped before
                // the silent refresh.
                removeMembersFromMessage(OIMMsgBeanConverterUtils.toMsgBean(messageModel));
                refreshGroupInfoSilently(false);
                if (messageModel.isNeedShow()) {
                    return !isGroupInform();
                }
                return true;

            //更新群成员数量
            case 203:
            case 204:
            case 215:
            case 2032:
            case 2042:
            case 2151:
            case 2152:
            case 2153:
            case 2154:
            case 2155:
                // Member-count types refresh group info so the count in the title is updated.
                refreshGroupInfoSilently(false);
                if (messageModel.isNeedShow()) {
                    return !isGroupInform();
                }
                return true;

            default:
                return false;
        }
    }

    /**
     * 置顶公告
     */
    public final void refreshNotice() {
        // With no group or no notice id, the banner and the link-setting item are hidden. With a
        // notice, the link item is enabled, but the banner stays hidden during multi-select and
        // otherwise shows the text from TranslateLanguageHelper.
        if (groupEntity == null || (groupEntity.getGroupNotice() == null || TextUtils.isEmpty(groupEntity.getGroupNotice().getNoticeId())))
        {
            ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.GONE);
            updateLinkSettingItem(false);
            return;
        }
        GroupEntity.GroupNoticeDTO noticeDTO = groupEntity.getGroupNotice();
        updateLinkSettingItem(true);
        if (adapter != null && adapter.isMultiSelectMode()) {
            ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.GONE);
        } else {
            ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.VISIBLE);
            ((ActivityBaseChatBinding) mBinding).tvGroupNotice.setText(TranslateLanguageHelper.getNoticeContent(noticeDTO));
        }
    }

    public final void onJoinClick(View view) {
        joinCall();
    }

    /**
     * 加入群通话
     */
    public final void joinCall() {
        // Joining needs a visible panel and a set-up adapter. A room that already lists 20 or more
        // members rejects the join with a toast; otherwise the call's video flag, chat id and
        // creator id are passed to CallAbilityManager.
        if (((ActivityBaseChatBinding) mBinding).areaCallPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        if (callPanelAdapter == null) return;
        if (!callInfoFromServer && currentCall == null) {
            ToastUtil.showUpperToast(R.string.chat_call_get_info_failed);
            return;
        }
        if (callPanelAdapter.getData().size() >= 20) {
            ToastUtil.showUpperText(StringUtils.getString(com.dalletor.imsdk.contact.R.string.contact_group_call_num));
            return;
        }
        boolean isVideo = currentCall.isVideoCall();
        String callChatId = currentCall.getChatId();
        String ownerId = currentCall.getCreateUserId();
        CallAbilityManager.getInstance().joinGroupCall(isVideo, callChatId, ownerId);
    }

    @Override
    public void afterMultiSelectChanged() {
        // After multi-select ends, the remembered call is applied again so the panel reappears.
        if (currentCall == null) return;
        applyCallContent(currentCall);
    }

    @Override
    public void onMultiSelectChanged(boolean isMultiSelectMode) {
        // Leaving multi-select restores the notice banner only when a notice with an id exists.
        // Entering it hides the banner and blanks its text. This mirrors refreshNotice but leaves
        // the link item untouched.
        if (!isMultiSelectMode) {
            if (groupEntity == null) return;
            GroupEntity.GroupNoticeDTO noticeDTO = groupEntity.getGroupNotice();
            if (noticeDTO == null || TextUtils.isEmpty(noticeDTO.getNoticeId())) return;
            ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.VISIBLE);
            ((ActivityBaseChatBinding) mBinding).tvGroupNotice.setText(TranslateLanguageHelper.getNoticeContent(noticeDTO));
        } else {
            ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.GONE);
            ((ActivityBaseChatBinding) mBinding).tvGroupNotice.setText("");
        }
    }

    /**
     * Refetches group info without call info and without finishing on failure; the flag chooses
     * whether the mute state is fetched as well.
     */
    public final void refreshGroupInfoSilently(boolean isNeedForbidden) {
        fetchGroupInfo(isNeedForbidden, false, false);
    }

    // 获取群组信息
    public final void fetchGroupInfo(boolean isNeedForbidden, boolean isCallInfo, boolean isFinishOnFail) {
        // isNeedForbidden adds a mute-status fetch, isCallInfo adds a call-info fetch, and
        // isFinishOnFail is passed to the exit dialogs for the role error codes. onFail falls back
        // to the current chatName.
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onGroupInfoChanged(GroupEntity groupEntity) {
                GroupChatActivity.this.groupEntity = groupEntity;
                //刷新
                adapter.setCompact(GroupChatActivity.this.groupEntity.isActiveEnabled());
                // The entity's active flag switches the adapter's compact mode, so every row is
                // rebound.
                adapter.notifyDataSetChanged();
                //设置定时消息的刷新
                long messageClearTime = groupEntity.getCanMsgTime();
                // Scheduled deletion runs only when the server value is non-zero and differs from
                // the stored one; storing it afterwards makes it a one-time action. Example: with
                // 0 stored and 5000 from the server, messages are deleted and 5000 is stored, so a
                // later fetch returning 5000 skips the deletion.
                if (messageClearTime != 0 && SpManager.getInstance().getClearMsgTime(chatId) != messageClearTime) {
                    deleteScheduledMessages(messageClearTime, 0);
                    SpManager.getInstance().setClearMsgTime(chatId, messageClearTime);
                }

                // Title, avatar, call permission and notice banner are rebuilt from the fresh
                // entity. The schedule icon shows for any role other than 0.
                updateGroupName(groupEntity.getGroupName());
                setGroupAvatar(groupEntity.getGroupAvatar());
                updateCallEnabled(groupEntity.isNetCall());
                refreshNotice();
                //获取禁言状态
                if (isNeedForbidden) {
                    fetchForbidStatus();
                }
                //获取网络通话信息
                if (isCallInfo) {
                    fetchGroupCallInfo();
                }
                ((ActivityBaseChatBinding) mBinding).ivChatSchedule.setVisibility(groupEntity.getUserGroupRole() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int code, String msg) {
                updateGroupName(chatName);
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(code, msg));
            }

            @Override
            public void onGroupRoleLoaded(GroupEntity entity, int code) {
                groupEntity = entity;
                if (groupEntity != null) {
                    updateGroupName(entity.getGroupName());
                    updateCallEnabled(entity.isNetCall());
                }
                ((ActivityBaseChatBinding) mBinding).ivChatSchedule.setVisibility(View.GONE);
                // Codes -1, -2 and -4 show an exit dialog with the matching message, and -3 shows
                // the banned-group tip. Any other code changes nothing beyond hiding the schedule
                // icon.
                switch (code) {
                    case -1:
                        showExitDialog(StringUtils.getString(R.string.business_code_41002), isFinishOnFail);
                        break;
                    case -2:
                        showExitDialog(StringUtils.getString(R.string.chat_msg_group_del_already), isFinishOnFail);
                        break;
                    case -3:
                        showTipsPopup(StringUtils.getString(R.string.chat_group_error_interdiction));
                        break;
                    case -4:
                        showExitDialog(StringUtils.getString(R.string.chat_group_error_not_in), isFinishOnFail);
                        break;
                }
            }
        });
    }

    public final void fetchGroupCallInfo() {
        // Both outcomes pass the content to applyCallContent, which forgets the current call when
        // the content is null. Failures are ignored.
        ChatBusinessTaskUtils.getInstance().getGroupChatCall(chatId, !callInfoFromServer, new GroupGetChatCallListener() {
            @Override
            public void onSuccess(boolean isHasCall, MsgBizCallContent msgBizCallContent) {
                if (isHasCall) {
                    applyCallContent(msgBizCallContent);
                } else {
                    applyCallContent(msgBizCallContent);
                }
            }

            @Override
            public void onFail(int code, String s) {

            }
        });
    }


    @Override
    public void onConnectionEncrypted() {
        // After the connection becomes encrypted, the full info is fetched again. isFinishOnFail
        // is true only when group inform status is off.
        fetchGroupInfo(true, true, !isGroupInform());
    }


    public final void fetchForbidStatus() {
        // A failure leaves the input bar as it was.
        ChatBusinessTaskUtils.getInstance().getGroupForbid(chatId, new GroupGetForbidListener() {
            @Override
            public void onSuccess(boolean isMute, boolean isMuteUser, long currentTime, long forbidTime) {
                applyForbidState(isMute, isMuteUser, currentTime, forbidTime);
            }

            @Override
            public void onFail(int code, String s) {

            }
        });
    }

    public final void applyForbidState(boolean isMute, boolean isMuteUser, long currentTime, long forbidTime) {
        // The keyboard is hidden and any running countdown is cancelled first, so a stale timer
        // cannot overwrite the new state. Without a loaded group, the bar is left unchanged.
        KeyboardUtils.hideSoftInput(((ActivityBaseChatBinding) mBinding).chatBottomBar.getInput());
        cancelCountdown();
        // Checks run in order. A group-wide mute locks only role 0. A personal mute with
        // forbidTime -1 locks permanently for roles other than 2. A personal mute with more than
        // one second left starts the countdown; for example, forbidTime 65000 and currentTime 5000
        // leave 60000 ms, so the timed branch applies. Every other case reopens the chat area.
        if (groupEntity == null) return;
        //总禁言
        if (isMute && groupEntity.getUserGroupRole() == 0) {
            ((ActivityBaseChatBinding) mBinding).chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel));
            return;
        }

        //个人禁言永久
        if (groupEntity.getUserGroupRole() != 2 && isMuteUser
                && forbidTime == -1) {
            ((ActivityBaseChatBinding) mBinding).chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel_single_forever));
            return;
        }

        //个人禁言时间
        if (groupEntity.getUserGroupRole() != 2 && isMuteUser
                && forbidTime - currentTime > 1000) {
            ((ActivityBaseChatBinding) mBinding).chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel_singling));
            startForbidCountdown(forbidTime);
            return;
        }
        ((ActivityBaseChatBinding) mBinding).chatBottomBar.showChatArea();
    }

    public final void startForbidCountdown(long forbidTime) {
        //开启计时器 开始count
        try {
            // The task runs immediately and then every 1000 ms on the Timer's own thread. Each
            // tick recomputes the remaining time from the server clock and posts its UI work
            // through ThreadUtils.
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long timeDifference = forbidTime - TimeUtils.getServerTime();
                    // While more than one second is left, the bar shows the formatted countdown.
                    // Otherwise onCountdownEnd reapplies an unmuted state, which also cancels this
                    // timer.
                    if (timeDifference > 1000) {
                        ThreadUtils.runOnUiThread(() -> updateCountdownText(timeDifference));
                    } else {
                        ThreadUtils.runOnUiThread(this::onCountdownEnd);
                    }
                }

                public final void onCountdownEnd() {
                    // Passing false and zeros reaches the final branch of applyForbidState, which
                    // shows the chat area again.
                    applyForbidState(false, false, 0, 0);
                }

                public final void updateCountdownText(long timeDifference) {
                    ((ActivityBaseChatBinding) mBinding).chatBottomBar.setPrivateChatText(getString(R.string.chat_group_estoppel_singling) + " " + TimeFormatUtil.formatCountdown(timeDifference));
                }
            }, 0, 1000);
        } catch (Exception ignored) {

        }
    }

    /**
     * A null timer is skipped and the field is cleared after cancel, so repeated calls have no
     * further effect.
     */
    public final void cancelCountdown() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception ignored) {
        }
    }

    public final void forbidMemberForever(GroupMember member) {
        // Sends operation type 1 with expire time -1 and a one-element uid list; -1 is the same
        // value applyForbidState treats as a permanent mute.
        HttpEngine.postWithOwner(this, new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                .setGroupId(chatId).setOperationType(1)
                .setExpireTime(-1)
                .setForbidUidList(CollectionUtils.newArrayList(member.getUserUid()))
                , new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> data) {
                // On success, the member's messages are deleted in the message manager and removed
                // from the visible list.
                String[] uids = new String[1];
                uids[0] = member.getUserUid();
                OIM.getInstance().getMessageManager().deleteSenderMessages(chatId, uids);
                removeMessagesBySender(uids);
                ToastUtil.showUpperToast(R.string.business_code_10000);
            }
        });
    }

    /**
     * 打开群公告列表
     */
    private void onNoticeClick(View view) {
        // Opens the notice list with this user's role once both the group and the chat id are
        // known.
        if (groupEntity == null || chatId == null) return;

        GroupNoticeListActivity.launchForResult(this,chatId,getGroupMemberRole());
    }

    private void onNoticeCloseClick(View view) {
        if (groupEntity == null || groupEntity.getGroupNotice() == null) return;

        // Marks the notice read on the server, and the local read status becomes 1 only on
        // success. The banner is hidden right away, whatever the request's outcome.
        HttpEngine.postWithOwner(this, new GroupNoticeReadApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                .setGroupId(groupEntity.getGroupId()).setNoticeId(groupEntity.getGroupNotice().getNoticeId()),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        groupEntity.getGroupNotice().setReadStatus(1);
                    }
                });
        ((ActivityBaseChatBinding) mBinding).areaGroupNotice.setVisibility(View.GONE);
    }

    public final void checkGroupNotice(String noticeId) {
        // Shows a loading dialog that both callbacks hide. A true response opens the notice
        // details. A false response, or a failure with business code 41034, shows the
        // deleted-notice toast, and other failures go to HttpExceptionHandler.
        showLoadingDialog("");
        HttpEngine.requestWithOwner(this, new GroupNoticeCheckApi().setNoticeId(noticeId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        GroupChatActivity.this.hideDialog();
                        if (data.getData().booleanValue()) {
                            GroupNoticeDetailsActivity.launch(GroupChatActivity.this, chatId, GroupChatActivity.this.getGroupMemberRole(), noticeId);
                        } else {
                            ToastUtil.showUpperToast(R.string.group_notice_deleted);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        GroupChatActivity.this.hideDialog();
                        if (e instanceof ResultException && ((ResultException) e).getHttpData().getCode() == 41034) {
                            ToastUtil.showUpperToast(R.string.group_notice_deleted);
                            return;
                        }
                        HttpExceptionHandler.handle(e);
                    }
                });
    }

    public final void setPrivateChat(boolean burnMessage) {
        if (groupEntity != null) {
            groupEntity.setPrivateChat(burnMessage);
        }
    }

    public final void setMessageInform(boolean isInform) {
        if (groupEntity != null) {
            groupEntity.setMessageInform(isInform);
        }
    }

    public final void setGroupInformStatus(boolean isInform) {
        if (groupEntity != null) {
            groupEntity.setIsGroupInformStatus(isInform);
        }
    }

    /**
     * Returns false while no group is loaded.
     */
    public final boolean isGroupInform() {
        if (groupEntity != null) {
            return groupEntity.isGroupInformStatus();
        }
        return false;
    }

    public final void setGroupAvatar(String groupAvatar) {
        // chatAvatar is updated even when no group is loaded.
        chatAvatar = groupAvatar;
        if (groupEntity != null) {
            groupEntity.setGroupAvatar(groupAvatar);
        }
    }

    /**
     * chatName is always updated; the title gets the member count in parentheses when the rules
     * below allow it.
     */
    public final void updateGroupName(final String name) {
        chatName = name;
        if (groupEntity != null) {
            groupEntity.setGroupName(name);
            String countText;
            if (SpManager.getInstance().isShowGroupPersonNum()) {
                countText = "(" + groupEntity.getMemberCount() + ")";
            } else {
                BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                // Precedence reads (config present && count flag != 1) || role 2 || role 1.
                // Example: flag 1 and role 0 give an empty suffix and a bare name. When boot info
                // is missing, only roles 1 and 2 see the count.
                if (bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() != 1 || getGroupMemberRole() == 2 || getGroupMemberRole() == 1) {
                    countText = "(" + groupEntity.getMemberCount() + ")";
                } else {
                    countText = "";
                }
            }
            ((ActivityBaseChatBinding) mBinding).tvNickname.setText(name + countText);
            // Without a count, the plain text stays. With a count, setNameWithCount is deferred
            // with post, so it runs after the plain text set above has been applied.
            if (TextUtils.isEmpty(countText)) return;
            ((ActivityBaseChatBinding) mBinding).tvNickname.post(() -> {
                MessageExtUtils.setNameWithCount(((ActivityBaseChatBinding) mBinding).tvNickname, name, countText, 0);
            });
        } else {
            ((ActivityBaseChatBinding) mBinding).tvNickname.setText(name);
        }
    }

    public final void updateCallEnabled(boolean isNetCall) {
        //判断总开关是否开启
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        //是否开启音视频通话,1:启用,0:不启用
        if (bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1) {
            if (groupEntity != null) {
                groupEntity.setNetCall(isNetCall);
            }
            // Calls are allowed when the global switch is on or the boot config is missing; then
            // roles 1 and 2 may always call, and others only when isNetCall is false. With the
            // switch off, the entity's flag is forced to false and calls are blocked. The result
            // shows or hides bottom-bar menu items 1001 and 1002 and the panel.
            callEnabled = getGroupMemberRole() == 2 || getGroupMemberRole() == 1 || !isNetCall;
        } else {
            if (groupEntity != null) {
                groupEntity.setNetCall(false);
            }
            callEnabled = false;
        }
        ((ActivityBaseChatBinding) mBinding).chatBottomBar.setMenuVisible(1001, callEnabled);
        ((ActivityBaseChatBinding) mBinding).chatBottomBar.setMenuVisible(1002, callEnabled);
        //如果无权限直接关闭视频面板
        updateCallPanelVisibility();
    }

    public final void updateCallPanelVisibility() {
        // The panel shows only when calls are allowed and at least one member is listed.
        if (!callEnabled || callPanelAdapter.getData().isEmpty()) {
            ((ActivityBaseChatBinding) mBinding).areaCallPanel.setVisibility(View.GONE);
        } else {
            ((ActivityBaseChatBinding) mBinding).areaCallPanel.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCallMembers(MsgBizCallContent msgBizCallContent, boolean isAdd) {
        // Ignored when call info is server-sourced, or when the event belongs to another chat.
        if (callInfoFromServer) return;
        //不是这个群的消息
        if (!chatId.equals(msgBizCallContent.getChatId()))
            return;
        //面板未显示时主动获取通话信息
        if (currentCall == null || ((ActivityBaseChatBinding) mBinding).areaCallPanel.getVisibility() != View.VISIBLE) {
            // Without a known call or a visible panel there is no list to merge into, so the whole
            // call state is fetched instead.
            fetchGroupCallInfo();
            return;
        }
        //合入
        if (msgBizCallContent.getOperatedUsers() == null) return;
        for (CallMemberDTO callMemberDTO : msgBizCallContent.getOperatedUsers()) {
            // Additions skip members already listed and removals drop matching entries, both
            // through CallMemberDTO equality. The header then recounts the members and clears the
            // call when nobody remains.
            if (isAdd && !callPanelAdapter.getData().contains(callMemberDTO)) {
                callPanelAdapter.getData().add(callMemberDTO);
            } else if (!isAdd) {
                callPanelAdapter.getData().remove(callMemberDTO);
            }
        }

        callPanelAdapter.notifyDataSetChanged();
        updateCallHeader(msgBizCallContent.isVideoCall());
    }

    public final void updateCallHeader(boolean isVideo) {
        // An empty list clears the call state, but the header text still receives the count, which
        // is 0 in that case.
        if (callPanelAdapter.getData().size() == 0) {
            clearCallState();
        }
        TextView tvCallContent = ((ActivityBaseChatBinding) mBinding).areaCallPanel.getHeaderLayout().findViewById(R.id.tv_call_header_content);
        tvCallContent.setText(StringUtils.getString(isVideo ? R.string.chat_call_on_video_call : R.string.chat_call_on_voice_call, callPanelAdapter.getData().size()));
    }

    public final void applyCallContent(MsgBizCallContent msgBizCallContent) {

        // Null content, or server-sourced call info, forgets the current call and leaves the panel
        // as it is.
        if (callInfoFromServer || msgBizCallContent == null) {
            currentCall = null;
            return;
        }

        //不是这个群的消息
        if (!chatId.equals(msgBizCallContent.getChatId()))
            return;

        //自己已在通话中则不显示
        CallMemberDTO my = new CallMemberDTO();
        // A probe member carrying only the user's id is tested against the room users, so the
        // match relies on CallMemberDTO equality. A user who is already in the room gets no panel.
        my.setId(userInfo == null ? "" : userInfo.getUserUid());
        if (msgBizCallContent.getRoomUsers().contains(my)) {
            return;
        }
        currentCall = msgBizCallContent;
        // While multi-select is active, the call is remembered but the panel stays hidden.
        // afterMultiSelectChanged re-applies currentCall afterwards.
        if (adapter != null && adapter.isMultiSelectMode()) {
            ((ActivityBaseChatBinding) mBinding).areaCallPanel.setVisibility(View.GONE);
            return;
        }
        //设置信息
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.setVisibility(View.VISIBLE);
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.getHeaderLayout().findViewById(R.id.iv_call_header_mode).setBackgroundResource(msgBizCallContent.isVideoCall() ? R.drawable.ic_call_video : R.drawable.ic_call_audio);
        // The room users replace the panel list, and then visibility and header text are derived
        // from that list.
        callPanelAdapter.setList(msgBizCallContent.getRoomUsers());
        updateCallPanelVisibility();
        updateCallHeader(msgBizCallContent.isVideoCall());
    }


    /**
     * The background follows the expanded status reported by the listener registered in
     * initCallPanel.
     */
    public final void updateCallHeaderBackground(boolean isOn) {
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.getHeaderLayout().findViewById(R.id.area_call_header).setBackgroundResource(isOn ? R.drawable.bg_chat_call_panel_top : R.drawable.bg_chat_call_panel_normal);
    }

    public final void removeForbiddenMembers(String[] foridbmembers) {
        if (foridbmembers == null) return;
        removeMessagesBySender(foridbmembers);
    }

    public final void removeMembersFromMessage(MsgBean msgBean) {
        if (msgBean == null) return;
        // The message content is JSON parsed into GroupRemoveUserBean, and its user list is mapped
        // through UidMapFunction into a String array of uids. A null list does nothing.
        String extra = msgBean.getContent();
        Gson gson = GsonUtils.getGson();
        GroupRemoveUserBean groupRemoveUserBean = gson.fromJson(extra, GroupRemoveUserBean.class);
        List foridbmembers = groupRemoveUserBean.getUserList();
        if (foridbmembers == null) return;
        removeMessagesBySender((String[]) foridbmembers.stream().map(new UidMapFunction()).toArray(String[]::new));
    }

    public final void removeMessagesBySender(String[] foridbmembers) {
        if (foridbmembers == null) return;
        for (String member :
                foridbmembers) {
            // Iterates backwards so that removing index i never shifts an index still to be
            // visited. Example: removing A from rows [A, B, A] drops A at i=2, keeps B at i=1 and
            // drops A at i=0, leaving [B]. The adapter is refreshed once at the end.
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageModel messageModel = messages.get(i);
                if (messageModel.getSenderId().equals(member)) {
                    messages.remove(i);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void clearCallState() {
        // Forgets the call, collapses and hides the panel, and empties the adapter's backing list.
        currentCall = null;
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.hide(true);
        ((ActivityBaseChatBinding) mBinding).areaCallPanel.setVisibility(View.GONE);
        callPanelAdapter.getData().clear();
    }

    public final boolean canShowForbidMenu(MessageModel messageModel, GroupMember groupMember) {
        // Returns true under the same rules that showForbidMemberDialog enforces, so the menu
        // offers muting only when the dialog would open.
        if (messageModel == null) return false;
        if (messageModel.isMeSend()) return false;
        if (messageModel.getGroupMemberRole() == 3) {
            //系统消息不能禁言
            return false;
        }
        if (!(getGroupMemberRole() == 2 || getGroupMemberRole() == 1)) return false;
        return groupMember != null && (getGroupMemberRole() == 2 || getGroupMemberRole() == 1 && groupMember.getRole() == 0);
    }

    @Override
    public void onMessageEditRequested(MessageModel msg) {
        // Opens contact details for the uid in the second slot of getSenderInfo. A RESULT_OK
        // return reloads history through contactDetailLauncher.
        Pair senderPair = MessageExtUtils.getSenderInfo(msg, true);
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) senderPair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onMessageSpecialClick(MessageModel msg) {
        // Details open only once the group is loaded. Role-3 senders, unknown members and members
        // whose role id is 0 are skipped, as are role-0 viewers in a private group when group
        // security is off. The intent also carries the group id.
        if (groupEntity == null) return;
        String userId;
        if (msg.isMeSend()) {
            userId = UserInfoUtil.getUserUid();
        } else {
            userId = msg.getSenderId();
        }

        GroupMember member = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, userId);
        //系统成员
        if (3 == msg.getGroupMemberRole() || member == null || member.getRoleId() == 0
                ) {
            return;
        }
        //私密群聊普通成员不能查看详情
        if (!SpManager.getInstance().isGroupSecurity() && groupEntity.isPrivateChat() && getGroupMemberRole() == 0) {
            return;
        }
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", chatId);
        contactDetailLauncher.launch(intent);

    }

    @Override
    public void loadMessages(boolean isComeFromUnreadPosition) {
        // Only scrolls to the jump target when the screen opened at a message and the call comes
        // from the unread position; no loading happens here.
        if (comeInWithPosition && isComeFromUnreadPosition) {
            scrollToMessage(jumpMessage);
        }
    }

    /**
     * An empty chat id makes this a no-op. The three values are put under the keys chatId,
     * chatName and chatAvatar.
     */
    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * Held in a field so that the same listener instance is passed to setChatRefreshListener in
     * onEvent and to removeChatRefreshListener in onDestroy.
     */
    public final RefreshLocalMsgListener chatRefreshListener = this::loadHistoryMessages;

    public final void loadHistoryMessages() {
        // The anchor is the time of the first displayed message, or 0 for an empty list. The
        // callback's result replaces the whole visible list.
        OIM.getInstance().getMessageManager().getChatHistory(chatId, isGroup, adapter.getItemCount() == 0 ? 0 : adapter.getMessageAt(0).getMsgTime(), new GetChatHistoryCallback() {
            @Override
            public void onSuccess(List<MsgBean> messages, boolean isCache, boolean hasNext) {
                List<MessageModel> list = OIMMsgBeanConverterUtils.toMessageModels(messages);
                replaceMessages(list);
            }
        });
    }

    /**
     * Works like startChat, and also sets the position flag and puts the target message as a
     * Serializable extra under jumpMessageModel.
     */
    public static void startChatAtMessage(Context context, String chatId, String chatName, String chatAvatar, MessageModel jumpMessageModel) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", jumpMessageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Any RESULT_OK from the contact detail screen reloads history.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        loadHistoryMessages();
                    }
                }
            });

    public final void replaceMessages(List<MessageModel> newMessages) {
        // Clearing first makes this a full replacement; adding at index 0 of an empty list is the
        // same as a plain append.
        messages.clear();
        messages.addAll(0, newMessages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // isGroup is set before super.initView, so it already reads true during the base setup.
        // The nickname starts from chatName until group info arrives, and the call panel is wired
        // here.
        isGroup = true;
        super.initView();
        ((ActivityBaseChatBinding) mBinding).tvNickname.setText("" + chatName);
        ((ActivityBaseChatBinding) mBinding).tvIp.setVisibility(View.GONE);
        initCallPanel();
        ((ActivityBaseChatBinding) mBinding).ivChatSchedule.setVisibility(View.GONE);
        try {
            // Any exception in the config chain, such as missing boot info, keeps the default
            // true.
            callInfoFromServer = SpManager.getInstance().getBootInfo().getConfigInfo().getVideo_source_config().equals("0");
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the SDK listeners registered in onEvent and stops the mute timer so it no
        // longer posts to this screen.
        OIM.getInstance().getMessageManager().removeChatRefreshListener(chatRefreshListener);
        OIM.getInstance().getMessageManager().setSenderMessagesRemovedListener(null);
        cancelCountdown();
    }

    public ActivityResultLauncher<Intent> chatSettingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onContactsResult);

    /**
     * A RESULT_OK with isClearHistory true empties the adapter data and reloads history through
     * loadHistory(true, null).
     */
    private void onContactsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                boolean isClearHistory = intent.getBooleanExtra("isClearHistory", false);
                if (isClearHistory) {
                    adapter.getData().clear();
                    loadHistory(true, null);
                }
            }
        }
    }

    @Override
    public void onSettingsClicked() {
        // Launched through chatSettingLauncher, so its result comes back to onContactsResult.
        chatSettingLauncher.launch(GroupChatSettingActivity.newIntent(this, chatId, chatName, chatAvatar));
    }
}
