/*
 * Shows a group's settings as switches and sends each change as soon as it is toggled. start
 * passes the current state of every switch and the caller's role as extras. initView sets the
 * switches and shows the admin section only for roles 1 and 2. Each group switch posts its own API
 * through send, while do-not-disturb goes through the IM SDK in updateNoPromt. When either fails,
 * revert flips the switch back, and the reverting flag stops the listener from sending that old
 * state again.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupCloseCallSetApi;
import com.dalletor.im.chat.api.GroupCloseServerMsgNotifySetApi;
import com.dalletor.im.chat.api.GroupNewMemberDisplayHistorySetApi;
import com.dalletor.im.chat.api.GroupPrivateChatSetApi;
import com.dalletor.im.chat.api.GroupSaveShowQrCodeApi;
import com.dalletor.im.chat.api.JoinGroupVerifyApi;
import com.dalletor.im.chat.databinding.ActivityGroupChatManageBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.hjq.http.config.IRequestApi;

/**
 * Group management: do-not-disturb for me, and for owners (role 2) and admins (role 1) the group
 * switches (private chat between members, join verification, calls, server notices, history for
 * new members, QR code) and the entries to the admin list and the activity ranks.
 */
public class GroupChatManageActivity extends BaseActivity<ActivityGroupChatManageBinding> {

    public String groupId;
    public int groupRole;

    public static void start(Activity activity, String groupId, int groupRole, boolean isMsgNoPromt, boolean isPrivateChat,
                             boolean isNeedVerify, boolean isNetCall, boolean isMsgInform, boolean isShowHistory,
                             boolean isShowQrCode, boolean isActiveEnabled) {
        Intent intent = new Intent(activity, GroupChatManageActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("isMsgNoPromt", isMsgNoPromt);
        intent.putExtra("isPrivateChat", isPrivateChat);
        intent.putExtra("isNeedVerify", isNeedVerify);
        intent.putExtra("isNetCall", isNetCall);
        intent.putExtra("isMsgInform", isMsgInform);
        intent.putExtra("isShowHistory", isShowHistory);
        intent.putExtra("isShowQrCode", isShowQrCode);
        intent.putExtra("isActiveEnabled", isActiveEnabled);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_title));
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        // A missing role reads as 0, which hides the admin section as for a plain member.
        groupRole = intent.getIntExtra("groupRole", 0);
        // These setChecked calls send nothing only because no listener is attached yet. They must
        // stay ahead of the listener setup in onEvent.
        mBinding.swNoPromt.setChecked(intent.getBooleanExtra("isMsgNoPromt", false));
        mBinding.swPrivateChat.setChecked(intent.getBooleanExtra("isPrivateChat", false));
        mBinding.swJoinVerify.setChecked(intent.getBooleanExtra("isNeedVerify", false));
        mBinding.swNetCall.setChecked(intent.getBooleanExtra("isNetCall", false));
        mBinding.swMsgInform.setChecked(intent.getBooleanExtra("isMsgInform", false));
        mBinding.swShowHistory.setChecked(intent.getBooleanExtra("isShowHistory", false));
        mBinding.swShowQrCode.setChecked(intent.getBooleanExtra("isShowQrCode", false));
        boolean manager = groupRole == 1 || groupRole == 2;
        mBinding.llAdminSettings.setVisibility(manager ? View.VISIBLE : View.GONE);
        // Only the owner appoints admins; the activity ranks exist only where the group has them.
        mBinding.tvSetManager.setVisibility(groupRole == 2 ? View.VISIBLE : View.GONE);
        mBinding.tvActiveConfig.setVisibility(intent.getBooleanExtra("isActiveEnabled", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        // Do-not-disturb is a personal setting sent through the conversation manager, not a group
        // API, so it has its own handler.
        mBinding.swNoPromt.setOnCheckedChangeListener(this::updateNoPromt);
        mBinding.swPrivateChat.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new GroupPrivateChatSetApi().setUserUid(getUserUid()).setGroupId(groupId).setStatus(checked ? 1 : 0)));
        mBinding.swJoinVerify.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new JoinGroupVerifyApi().setUserUid(getUserUid()).setGroupId(groupId).setStatus(checked)));
        mBinding.swNetCall.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new GroupCloseCallSetApi().setUserUid(getUserUid()).setGroupId(groupId).setStatus(checked ? 1 : 0)));
        mBinding.swMsgInform.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new GroupCloseServerMsgNotifySetApi().setUserUid(getUserUid()).setGroupId(groupId).setStatus(checked ? 1 : 0)));
        mBinding.swShowHistory.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new GroupNewMemberDisplayHistorySetApi().setUserUid(getUserUid()).setGroupId(groupId).setStatus(checked ? 1 : 0)));
        mBinding.swShowQrCode.setOnCheckedChangeListener((view, checked) ->
                send(view, checked, new GroupSaveShowQrCodeApi().setUserUid(getUserUid()).setGroupId(groupId).setIsShowQrCode(checked ? 1 : 0)));
        click(mBinding.tvSetManager, v -> GroupSetManagerActivity.start(this, groupId, groupRole));
        click(mBinding.tvActiveConfig, v -> {
            GroupMember mine = OIM.getInstance().getGroupMemberManager().getGroupMember(groupId, getUserUid());
            // A member not found locally opens the rank page with a score of 0.
            GroupActiveConfigActivity.start(this, mine == null ? 0L : mine.getActivityScore());
        });
    }

    public final String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    /**
     * Sends one switch; a refused change puts the switch back without sending again.
     */
    public final void send(SwitchButton view, boolean checked, IRequestApi api) {
        // Skips the call made by revert's own setChecked. Without this check the old state would
        // be sent again, and a second failure would flip the switch once more.
        if (reverting) {
            return;
        }
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
                // After a success the switch keeps the user's new state; only a failure undoes it.
                revert(view, checked);
            }
        });
    }

    /**
     * Set while a refused switch is put back, so its listener does not send the old state.
     */
    public boolean reverting;

    public final void revert(SwitchButton view, boolean checked) {
        // The flag is set and cleared around setChecked, so it covers only the listener calls made
        // during that setChecked.
        reverting = true;
        view.setChecked(!checked);
        reverting = false;
    }

    public final void updateNoPromt(SwitchButton view, boolean checked) {
        if (reverting) {
            return;
        }
        showLoadingDialog("");
        // The switch state goes straight to the SDK together with the group id and the type value
        // 1.
        OIM.getInstance().getConversationManager().setNoPromt(groupId, 1, checked, new GroupOperateListener() {
            @Override
            public void onSuccess() {
                hideDialog();
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                // Unlike send, this handler shows the error text itself, built from the SDK's code
                // and message.
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                revert(view, checked);
            }
        });
    }
}
