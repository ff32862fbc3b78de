/*
 * Shows and edits the settings of one group chat, identified by the chat id passed through
 * newIntent. initView first fills the header from the intent extras, then refreshGroupInfo loads
 * the group, stores it in groupEntity and redraws through updateGroupViews. Click handlers read
 * groupEntity and fall back to defaults while it is still null. The pin and mute switches call the
 * conversation manager, and their listeners are detached whenever the code sets their state
 * itself. finish reports through isClearHistory whether the last history clear succeeded.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.QrCodeActivity;
import com.dalletor.base.activity.complain.ComplainActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupSettingMemberAdapter;
import com.dalletor.im.chat.api.GroupQuitApi;
import com.dalletor.im.chat.api.RobotCountApi;
import com.dalletor.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.IMCenter;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;
import com.dalletor.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.ClearMessageTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {
    /**
     * Group id taken from the "chatId" extra, used by every server call and screen launch here.
     */
    public String chatId;
    /**
     * Avatar URL and name from the intent, shown until groupEntity loads and used as fallbacks by
     * openGroupInfo and openQrCode.
     */
    public String avatar;
    public String groupName;
    /**
     * Last loaded group; null until the first successful load, so every reader checks for null or
     * falls back to a default.
     */
    public GroupEntity groupEntity;
    public GroupSettingMemberAdapter memberAdapter;

    /**
     * Result of the most recent clear-history attempt, returned to the caller in finish.
     */
    public boolean isClearHistory;

    /**
     * Builds the launch intent; the three extra keys must match the ones initView reads back.
     */
    public static Intent newIntent(Context context, String chatId, String groupName, String avatarUrl) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatarUrl);
        return intent;
    }

    @Override
    public void initView() {
        // The header is drawn from the intent values first, so the screen is filled before the
        // group load answers.
        setViewNavigationHeight(mBinding.nsvContent);
        showRightTv(false);
        setTitle(getString(R.string.group_chat_manage_setting_title));

        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        avatar = getIntent().getStringExtra("avatar");

        mBinding.groupSettingUpSwitch.setEnableEffect(false);
        mBinding.groupChatManagerNoPromt.setEnableEffect(false);
        mBinding.groupInfoLayout.groupSettingNameTv.setText(groupName);
        ImageLoader.getInstance().load(avatar)
                .setCenterCrop(true)
                .setPlaceholderResId(R.drawable.default_group_avatar).setErrorResId(R.drawable.default_group_avatar).into(mBinding.groupInfoLayout.groupSettingAvatar);

        // Member preview row is laid out horizontally but cannot be scrolled, so only the items
        // that fit are visible.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.groupInfoLayout.chatGroupInfoRv.setLayoutManager(linearLayoutManager);
        mBinding.groupDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);

        // Both bus channels redraw part of the screen: one rechecks the delete-history preference,
        // the other reloads the whole group after a notice change.
        LiveDataBus.getInstance().getChannel("updateChatUpFile").observe(this, o -> updateDeleteHistoryVisibility(o));
        LiveDataBus.getInstance().getTypedChannel("updateGroupNotice", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                refreshGroupInfo();
            }
        });
        // This callback only replaces groupEntity and does not redraw; the views catch up on the
        // next updateGroupViews call.
        IMCenter.getInstance().setUpdateGroupInfoCallback(new UpdateGroupInfoCallback() {
            @Override
            public void onGroupUpdated(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
            }
        });

        // Loads the group and robot count; every outcome ends in updateGroupViews.
        refreshGroupInfo();
    }

    @Override
    public void onEvent() {
        // Click handlers for each row; most open another screen and pass chatId with values from
        // groupEntity.
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout, this::openGroupNotice);
        click(mBinding.groupInfoLayout.groupNameLayout, this::openGroupInfo);
        click(mBinding.groupInfoQrCodeLayout, this::openQrCode);
        click(mBinding.groupInfoLayout.groupMemberLayout, this::openGroupMembers);
        click(mBinding.groupSettingSearchHistory, this::openSearchHistory);
        click(mBinding.groupChatManagerNickLayout, this::openNickname);
        click(mBinding.groupChatManagerLayout, this::openChatManage);
        click(mBinding.groupDeleteHistoryTv, this::showDeleteHistoryDialog);
        click(mBinding.groupComplaintTv, this::openComplaint);
        click(mBinding.groupQuitTv, this::onQuitClick);
        click(mBinding.groupRobotLayout, this::openRobotList);
        click(mBinding.groupInfoLayout.itemOperateAdd, this::openInvite);
        click(mBinding.groupInfoLayout.itemOperateDel, this::openRemoveContact);
        // Switch listeners are bound here and again by updateGroupViews, which detaches them while
        // it sets the saved state.
        bindTopSwitchListener();
        bindNoPromtListener();
    }
    /**
     * Picks the notice text for the device locale from a JSON map of language code to translation,
     * stored in translateContent.
     */
    public final String resolveNoticeContent(GroupEntity.GroupNoticeDTO groupNoticeDTO) {
        if (groupNoticeDTO == null) {
            return "";
        }
        // Without translations the plain content is returned as is.
        if (TextUtils.isEmpty(groupNoticeDTO.getTranslateContent())) {
            return groupNoticeDTO.getContent();
        } else {
            String translateContent = groupNoticeDTO.getTranslateContent();
            Type mapType = new TypeToken<LinkedTreeMap<String, Object>>() {
            }.getType();
            LinkedTreeMap<String, Object> map = new Gson().fromJson(translateContent, mapType);
            // 解析国家码
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();

            // For Chinese this result is replaced just below by a lookup on the full language tag.
            String matchedLangCode = TranslateLanguageHelper.getLanguageCode(country, language);
            if ("zh".equals(language)) {
                String langTag = Locale.getDefault().toLanguageTag(); // e.g. zh-TW
                // The whole tag is passed on: its script or region tells Traditional from
                // Simplified.
                matchedLangCode = TranslateLanguageHelper.getLanguageCodeByTag(langTag);
            }
            String resultText = "";
            // Lookup order is the matched code, then the "nor" or "lbb" key for "no" or "lb", then
            // "en", then the original content. Example: if the helper returns "no" and the map
            // holds only "nor" and "en", the "nor" text is returned; if it holds only "en", the
            // English text is returned.
            if (!TextUtils.isEmpty(matchedLangCode)) {
                resultText = (String) map.get(matchedLangCode);
                switch (matchedLangCode) {
                    case "no":
                        if (TextUtils.isEmpty(resultText)) {
                            resultText = (String) map.get("nor");
                        }
                        break;
                    case "lb":
                        if (TextUtils.isEmpty(resultText)) {
                            resultText = (String) map.get("lbb");
                        }
                        break;
                }
            }
            if (TextUtils.isEmpty(resultText)) {
                resultText = (String) map.get("en");
            }
            if (TextUtils.isEmpty(resultText)) {
                resultText = groupNoticeDTO.getContent();
            }
            return resultText;
        }
    }

    private void openRobotList(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    private void openQrCode(View view) {
        QrCodeActivity.startForGroup(this, chatId, groupName, avatar);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Shown to role 2 on quit: confirming opens the member screen in transfer mode instead of
     * leaving the group.
     */
    public final void showMasterQuitDialog() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.group_setting_quit_pop_message_master_confirm)
                , getResources().getString(R.string.group_setting_quit_pop_message_master_title)
                , getResources().getString(R.string.group_setting_quit_pop_message_master_content));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup)
                .show();
        // The confirm listener is set after show(); it is read only when the button is pressed, so
        // this order works.
        customRightPrimaryPopup.setOnConfirmClickListener(this::openTransferOwner);
    }

    /**
     * Confirming leaves the group through quitGroup.
     */
    public final void showMemberQuitDialog() {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.group_manager_quit_chat)
                , getResources().getString(R.string.group_setting_quit_pop_message_member));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup)
                .show();
        customRightPrimaryPopup.setOnConfirmClickListener(this::quitGroup);
    }

    /**
     * Redraws every group-dependent view from groupEntity; with a null entity only the admin-only
     * controls are disabled and hidden.
     */
    public final void updateGroupViews() {
        if (groupEntity != null) {
            if (mBinding.qrNoticeLl.getVisibility() == View.GONE) {
                mBinding.qrNoticeLl.setVisibility(View.VISIBLE);
            }
            // This count text is overwritten further down by holdCount, which applies the
            // visibility rules.
            mBinding.groupInfoLayout.chatGroupCount.setText(getResources().getString(R.string.group_count, "" + groupEntity.getMemberCount()));
            // Listeners are removed before setChecked so the saved state loaded from the server
            // does not trigger updateTopSetting or updateNoPromt and send it back.
            clearNoPromtListener();
            clearTopSwitchListener();
            mBinding.groupSettingUpSwitch.setChecked(groupEntity.getMsgTop());
            mBinding.groupChatManagerNoPromt.setChecked(groupEntity.getMsgNoPromt());
            // Listeners come back after 500 ms; a toggle made by the user within that time is not
            // sent to the server.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindNoPromtListener();
                    bindTopSwitchListener();
                }
            }, 500);

            mBinding.groupInfoLayout.groupSettingNameTv.setText(groupEntity.getGroupName());
            mBinding.groupNickName.setText(groupEntity.getNicknameInGroup());

            ImageLoader.getInstance().load(groupEntity.getGroupAvatar())
                    .setCenterCrop(true)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(mBinding.groupInfoLayout.groupSettingAvatar);

            // An absent or empty notice shows the placeholder; otherwise resolveNoticeContent
            // picks the translated text.
            if (groupEntity.getGroupNotice() == null || TextUtils.isEmpty(groupEntity.getGroupNotice().getContent())) {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(getString(R.string.group_notice_null));
            } else {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(resolveNoticeContent(groupEntity.getGroupNotice()));
            }

            // Roles 1 and 2 get the edit arrow, the editable name row, the chat-manage row and the
            // remove-member button; any other role gets none of them.
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2);

            mBinding.groupChatManagerLayout.setVisibility(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);

            boolean isNotMember = groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2;
            mBinding.groupInfoLayout.itemOperateDel.setVisibility(isNotMember ? View.VISIBLE : View.GONE);

            // A new adapter is built on each redraw, with an empty list when the group has no
            // members loaded.
            if (groupEntity.getGroupMemberList() != null && !groupEntity.getGroupMemberList().isEmpty()) {
                memberAdapter = new GroupSettingMemberAdapter(groupEntity.getGroupMemberList());
            } else {
                memberAdapter = new GroupSettingMemberAdapter(new ArrayList<>());
            }
            mBinding.groupInfoLayout.chatGroupInfoRv.setAdapter(memberAdapter);
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            // When boot info or its config is missing, the count is treated as restricted to roles
            // 1 and 2.
            boolean onlyAllowAdminViewGroupPersonCount = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() == 1;
            String holdCount = "";
            // Example with 12 members: the preference set gives "(12)"; otherwise roles 1 and 2,
            // or any role when the config does not restrict, get the group_count text; a role 0
            // user under the restriction gets an empty string.
            if (SpManager.getInstance().isShowGroupPersonNum()) {
                holdCount = "(" + groupEntity.getMemberCount() + ")";
            } else {
                if(!onlyAllowAdminViewGroupPersonCount || groupEntity.getUserGroupRole() == 2 || groupEntity.getUserGroupRole() == 1) {
                    holdCount = getResources().getString(R.string.group_count, "" + groupEntity.getMemberCount());
                }
            }
            mBinding.groupInfoLayout.chatGroupCount.setText(holdCount);
            // The QR row and its divider line are shown or hidden together.
            if (groupEntity.getIsShowQrCode()) {
                visible(mBinding.groupInfoQrCodeLayout);
                visible(mBinding.viewLine);
            } else {
                gone(mBinding.groupInfoQrCodeLayout);
                gone(mBinding.viewLine);
            }
        } else {
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(false);
            mBinding.groupChatManagerLayout.setVisibility(View.GONE);
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Verification is asked only of roles other than 1 and 2 when the group needs it; with no
     * group loaded it is false.
     */
    private void openInvite(View view) {
        boolean needVerify = false;
        if (groupEntity != null) {
            needVerify = groupEntity.isNeedVerify() && groupEntity.getUserGroupRole() != 2 && groupEntity.getUserGroupRole() != 1;
        }
        // The invite screen is reached by action string, with extras that mark it as adding to a
        // group chat.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactInviteNewActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("needVerify", needVerify);
        intent.putExtra("isGroupAdd", true);
        intent.putExtra("isGroupChat", true);
        startActivity(intent);
    }

    /**
     * Asks the server to remove the current user from this group.
     */
    public final void quitGroup() {
        HttpEngine
                .post(new GroupQuitApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(chatId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> o) {
                        // Only after the server accepts is the local conversation deleted and the
                        // main screen opened.
                        OIM.getInstance().getMessageManager().deleteConversation(chatId, true);
                        Intent mainIntent = IntentUtil.buildActionIntent("com.dalletor.im.activity.MainActivity");
                        startActivity(mainIntent);
                    }
                });
    }

    private void openRemoveContact(View view) {
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactRemoveActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupChat", true);
        // Role 0 is sent when the group has not loaded yet.
        intent.putExtra("mGroupRole", groupEntity == null ? 0 : groupEntity.getUserGroupRole());
        startActivity(intent);
    }

    private void openComplaint(View view) {
        ComplainActivity.start(this,chatId,"1");
    }

    /**
     * Role 2 gets the transfer dialog; every other role, and a not yet loaded group, gets the
     * plain quit dialog.
     */
    private void onQuitClick(View view) {
        if (groupEntity != null && groupEntity.getUserGroupRole() == 2) {
            showMasterQuitDialog();
        } else {
            showMemberQuitDialog();
        }
    }

    private void showDeleteHistoryDialog(View v) {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(this, getResources().getString(R.string.chat_manage_delete_history)
                , getResources().getString(R.string.chat_manage_delete_history_message));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(customRightPrimaryPopup)
                .show();
        customRightPrimaryPopup.setOnConfirmClickListener(() -> {
            clearMessages();
        });
    }

    /**
     * Clears the local history of this chat; the callback's success flag is shown and kept for
     * finish.
     */
    public final void clearMessages() {
        OIM.getInstance().getMessageManager().clearMessages(chatId, 0, new ClearMessageTask.DeleteMessageCallback() {
            @Override
            public void onComplete(boolean success) {
                showClearHistoryResult(success);
            }
        });
    }

    /**
     * A new intent refreshes the group only when it sets "isNeedRefresh" and names the same chat
     * id; intents for other chats are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isNeedRefresh = intent.getBooleanExtra("isNeedRefresh", false);
        if (isNeedRefresh) {
            String cid = intent.getStringExtra("chatId");
            if (TextUtils.equals(cid, chatId)) {
                refreshGroupInfo();
            }
        }
    }

    /**
     * Passes the current group flags to the manage screen; with no group loaded each flag is false
     * and the role is 0.
     */
    public final void openChatManage(View view) {
        boolean isMsgNoPromt = groupEntity != null && groupEntity.isMsgNoPromt();
        int mUserRole = groupEntity == null ? 0 : groupEntity.getUserGroupRole();
        boolean mIsPrivateChat = groupEntity != null && groupEntity.isPrivateChat();
        boolean isNeedVerify = groupEntity != null && groupEntity.isNeedVerify();
        boolean isNetCall = groupEntity != null && groupEntity.isNetCall();
        boolean isMsgInform = groupEntity != null && groupEntity.isMessageInform();
        boolean isShowChatHistory = groupEntity != null && groupEntity.getIsShowHistory();
        boolean isShowQrCode = groupEntity != null && groupEntity.getIsShowQrCode();
        boolean isActiveEnabled = groupEntity != null && groupEntity.isActiveEnabled();
        GroupChatManageActivity.start(this, chatId, mUserRole, isMsgNoPromt, mIsPrivateChat, isNeedVerify, isNetCall, isMsgInform, isShowChatHistory,isShowQrCode,isActiveEnabled);
    }


    private void openNickname(View view) {
        String nickName = groupEntity != null ? groupEntity.getNicknameInGroup() : "";
        GroupNickActivity.startForResult(this, chatId, nickName, false);
    }

    /**
     * The last argument is true when no group is loaded, otherwise it follows the group's
     * close-search setting.
     */
    public final void openSearchHistory(View view) {
        ChatHistoryActivity.start(this, this.chatId, true, avatar, true, false, groupEntity == null || groupEntity.getCloseSearchUser());
    }

    /**
     * The bus payload is unused; the shared preference alone decides whether the delete-history
     * row is visible.
     */
    public final void updateDeleteHistoryVisibility(Object data) {
        mBinding.groupDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
    }

    private void openGroupNotice(View view) {
        GroupNoticeListActivity.launch(this, chatId, groupEntity == null ? 0 : groupEntity.getUserGroupRole());
    }

    /**
     * Does nothing until the group loads; in a private group a role 0 user is let in only when the
     * group-security preference is set.
     */
    private void openGroupMembers(View view) {
        if (groupEntity == null) {
            return;
        }
        if (SpManager.getInstance().isGroupSecurity() || !groupEntity.isPrivateChat() || groupEntity.getUserGroupRole() != 0) {
            Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.GroupContactActivity");
            intent.putExtra("mChatId", chatId);
            intent.putExtra("isHideContactDetail", false);
            intent.putExtra("isOpenActive", groupEntity.isActiveEnabled());
            startActivity(intent);
        }
    }

    /**
     * Prefers the loaded group's avatar and name over the intent values, which may be stale.
     */
    private void openGroupInfo(View view) {
        String mImgPath = avatar;
        String mDisName = groupName;
        if (groupEntity != null) {
            mImgPath = groupEntity.getGroupAvatar();
            mDisName = groupEntity.getGroupName();
        }
        GroupInfoActivity.start(this, chatId, mDisName, mImgPath);
    }

    /**
     * Each toggle of the pin switch goes straight to the server through updateTopSetting.
     */
    public final void bindTopSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateTopSetting(isChecked);
            }
        });
    }

    public final void clearTopSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindNoPromtListener() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateNoPromt(isChecked);
            }
        });
    }

    public final void clearNoPromtListener() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(null);
    }

    /**
     * The switch already shows the new state; on failure it is flipped back with its listener
     * detached, so the revert does not send another request.
     */
    public final void updateTopSetting(final boolean isChecked) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setTop(chatId, 1,
                isChecked, new GroupOperateListener() {
                    @Override
                    public void onFail(int code, String message) {
                        hideDialog();
                        ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                        clearTopSwitchListener();
                        mBinding.groupSettingUpSwitch.setChecked(!isChecked);
                        bindTopSwitchListener();
                    }

                    @Override
                    public void onSuccess() {
                        hideDialog();
                    }
                });
    }

    /**
     * Same pattern as updateTopSetting, for the mute switch: loading dialog, then revert and error
     * toast on failure.
     */
    public final void updateNoPromt(final boolean isChecked) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setNoPromt(chatId, 1, isChecked, new GroupOperateListener() {

            @Override
            public void onSuccess() {
                hideDialog();
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                clearNoPromtListener();
                mBinding.groupChatManagerNoPromt.setChecked(!isChecked);
                bindNoPromtListener();
            }
        });
    }

    /**
     * Only results with RESULT_OK for request codes 102 or 107 reload the group; other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == 107)) {
            refreshGroupInfo();
        }
    }

    /**
     * Loaded, changed and role callbacks all go through onGroupInfoChanged, which stores the
     * entity and redraws.
     */
    public final void refreshGroupInfo() {
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onGroupInfoLoaded(GroupEntity entity) {
                onGroupInfoChanged(entity);
            }

            @Override
            public void onGroupInfoChanged(GroupEntity entity) {
                groupEntity = entity;
                updateGroupViews();
            }

            @Override
            public void onFail(int code, String message) {
                // On failure the views are redrawn from the previous entity, which may still be
                // null, and the error text is shown.
                updateGroupViews();
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
            }

            @Override
            public void onGroupRoleLoaded(GroupEntity entity, int sourceType) {
                onGroupInfoChanged(entity);
            }
        });
        //refresh robot count
        HttpEngine.getWithOwner(this, new RobotCountApi().setGroupId(chatId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSucceed(HttpData<String> data) {
                // An empty or failed robot-count reply leaves the previous text in place.
                if (!TextUtils.isEmpty(data.getData())) {
                    mBinding.robotNumTv.setText(getString(R.string.group_robot_num_template, TextUtils.isEmpty(data.getData()) ? "0" : data.getData()));
                }

            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Every exit, including the back button, returns RESULT_OK with the clear-history flag.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("isClearHistory", isClearHistory);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * The flag takes the latest outcome, so a success followed by a failed clear reports false.
     */
    public final void showClearHistoryResult(boolean success) {
        Logger.logDebug("================ClearMessageTask" + Thread.currentThread());
        String result = getString(R.string.chat_manage_clear_success);
        if (!success) {
            result = getString(R.string.chat_manage_clear_failure);
        }
        isClearHistory = success;
        ToastUtil.showUpperText(result);
    }

    /**
     * Opens the group member screen in operate type 1, reached from the role 2 quit dialog.
     */
    public final void openTransferOwner() {
        Intent intent1 = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.GroupContactActivity");
        intent1.putExtra("mChatId", chatId);
        intent1.putExtra("operateType", 1);
        startActivity(intent1);
    }

}
