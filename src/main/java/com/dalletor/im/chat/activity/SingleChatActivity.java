/*
 * Runs the one-to-one chat screen on top of BaseChatActivity, keyed by the chatId, chatName and
 * chatAvatar extras that the two static launch helpers write. initView sets up the header, the
 * schedule icon and the online dot. onEvent then loads the peer's profile, first from the local
 * contact table and then from the server, and registers an online-status callback that onDestroy
 * removes. The fields chatName, chatAvatar and disabled are shared state. The profile load, the
 * contact-detail result and the online callback all write them, and the header, the adapter, the
 * popups, the settings screen and the call action all read them.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.http.api.SendApplyApi;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.databinding.ActivityBaseChatBinding;
import com.dalletor.im.chat.pop.FriendApplyConfirmPopup;
import com.dalletor.im.chat.pop.MessageAtPickerPopup;
import com.dalletor.im.chat.pop.MessageAtPickerPopup.AtPickerVO;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.UserInfoUtil;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.imsdk.contact.api.FriendDetailApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

public class SingleChatActivity extends BaseChatActivity {

    /**
     * Does nothing when chatId is null or empty, so no chat screen opens without a peer id.
     */
    public static void launchChat(Context context, String chatId, String chatName, String chatAvatar) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * The result goes to onContactsResult. Launchers are registered as field initializers because
     * the Activity Result API requires registration before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onContactsResult
    );

    /**
     * Applies the returned profile only on RESULT_OK with non-null data whose userId equals
     * chatId. For example, a detail screen opened for the current user from one of their own
     * messages returns a different id, so the peer header is left unchanged.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String userId = data.getStringExtra("userId");
                            if (!TextUtils.isEmpty(userId) && chatId.equals(userId)) {
                                String avatar = data.getStringExtra("avatar");
                                // The avatar and nickOrRemark extras are assigned as returned,
                                // even when absent, so a missing extra sets the field to null.
                                chatAvatar = avatar;
                                adapter.setChatKey(chatAvatar);
                                String nickOrRemark = data.getStringExtra("nickOrRemark");
                                chatName = nickOrRemark;
                                adapter.setMediaKey(chatName);
                                mBinding.tvNickname.setText(nickOrRemark);
                                boolean isDisabled = data.getBooleanExtra("isDisabled", false);
                                disabled = isDisabled;
                                adapter.setUserDisabled(isDisabled);
                                // Rebinds every row so they pick up the avatar, name and disabled
                                // flag just set on the adapter.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

    /**
     * Starts from the local contact, then takes the server value, then any contact-detail result;
     * it blocks the online dot updates and openImagePicker.
     */
    public boolean disabled;  //标记用户是否可用
    /**
     * Set to 0 when no cached contact exists, otherwise from the local contact and then from the
     * server.
     */
    public int userSessionStatus = 0;//用户状态

    /**
     * Registered in onEvent and removed in onDestroy. It ignores status changes for other role ids
     * and stops updating the dot once the peer is disabled.
     */
    public final OnlineStatusCallback onlineStatusCallback = new OnlineStatusCallback() {
        @Override
        public void onStatusChanged(boolean isOnline, String roleId) {
            if (!chatId.equals(roleId) || disabled) {
                return;
            }
            mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
            ContactEntity entity = DbManager.getInstance()
                    .getContactManager()
                    .getContactById(chatId);
            runHideIpOnUi(entity);
        }
    };

    /**
     * Writes the same three extras as launchChat, plus isComeInWithPosition and the serialized
     * target message under "jumpMessageModel", which loadMessages uses to scroll on the first
     * page.
     */
    public static void launchChatAtMessage(Context context, String chatId, String chatName, String chatAvatar,MessageModel messageModel) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean saveIfNotAllow() {
        return true;
    }

    /**
     * Fixed at 0 for a one-to-one chat.
     */
    @Override
    public int getGroupMemberRole() {
        return 0;
    }

    @Override
    public void initView() {
        // Set before super.initView so the base setup already treats the screen as a single chat.
        isGroup = false;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        // The schedule icon mirrors the remote-delete preference; refreshScheduleIcon applies the
        // same rule again on each "updateChatUpFile" event.
        if (!SpManager.getInstance().isRemoteDeleteMessage()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else {
            mBinding.ivChatSchedule.setVisibility(View.VISIBLE);
        }
        // The IP line starts visible and empty; runHideIpOnUi, called from loadFriendDetail, hides
        // it.
        mBinding.tvIp.setVisibility(View.VISIBLE);
        mBinding.tvIp.setText("");
        // Reads the cached online state once; later changes arrive through onlineStatusCallback.
        boolean isOnline = OnlineStatusHelper.getInstance().isOnline(chatId);
        mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // Observing with this activity as lifecycle owner ties delivery to the screen's lifecycle.
        LiveDataBus.getInstance()
                .with("updateChatUpFile")
                .observe(this, this::refreshScheduleIcon);
    }

    @Override
    public void onAlbumRequested() {
        showAtPicker();
    }

    /**
     * Builds exactly two picker entries: the current user first, from the SDK config and saved
     * login info, then the peer. The peer's role names and head-wear URL come from the local
     * contact and fall back to empty strings when it is not cached. getLoginInfo must return
     * non-null here.
     */
    public final void showAtPicker() {
        List<AtPickerVO> atPickerVOList = new CopyOnWriteArrayList<>();
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        atPickerVOList.add(new AtPickerVO(
                JIMSdk.getInstance().getConfigManager().getUserId(),
                JIMSdk.getInstance().getConfigManager().getUserInfo().getAvatar(),
                JIMSdk.getInstance().getConfigManager().getUserInfo().getNickname(),
                loginInfo.getRoleName(),
                loginInfo.getRoleNameEn(),
                loginInfo.getHeadWearUrl()
        ));
        ContactEntity entity = DbManager.getInstance().getContactManager().getContactById(chatId);
        String localRemark = entity == null ? "" : entity.getRoleName();
        String localRemarkEn = entity == null ? "" : entity.getRoleNameEn();
        String headWearUrl = entity == null ? "" : entity.getHeadWearUrl();
        atPickerVOList.add(new AtPickerVO(chatId, chatAvatar, chatName, localRemark,localRemarkEn,headWearUrl));


        // The keyboard is closed before the popup is shown.
        KeyboardUtils.hideSoftInput(getWindow());
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .asCustom(
                        new MessageAtPickerPopup(
                                this,
                                atPickerVOList,
                                "",
                                getNavigationBarHeightApi15(),
                                new MessageAtPickerPopup.OnPickerListener() {
                                    @Override
                                    public void onPicked(AtPickerVO atPickerVO) {
                                        // The picked entry is passed to the base class's
                                        // onAtPicked.
                                        onAtPicked(atPickerVO);
                                    }
                                }
                        )
                )
                .show();
    }

    /**
     * Acts only when the manage screen returns RESULT_OK with isClearHistory true. The adapter
     * list is emptied first, so loadHistory(true, null) refills the first page into an empty list
     * instead of after the old rows.
     */
    private void onContactsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean isClearHistory = data.getBooleanExtra("isClearHistory", false);
                if (isClearHistory) {
                    adapter.getData().clear();
                    loadHistory(true, null);
                }
            }
        }
    }

    @Override
    public void loadMessages(boolean firstPage) {
        if (this.comeInWithPosition && firstPage) {
            scrollToMessage(jumpMessage);
        }
    }

    @Override
    public void onEvent() {
        // Base event wiring runs first, then the friend-apply hook, the profile load and the
        // online callback registration.
        super.onEvent();
        adapter.setSendFriendApplyCallback(new BaseMessageHolder.OnSendFriendApplyCallback() {
            @Override
            public void onSendFriendApply() {
                showFriendApplyPopup();
            }
        });
        loadFriendDetail();
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onMessageSpecialClick(MessageModel item) {
        // Taps on your own messages open your own profile; others open the sender's. The result
        // returns through contactDetailLauncher.
        String enterUserId = item.isMeSend() ? UserInfoUtil.getUserId() : item.getSenderId();

        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", enterUserId);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onAvatarLongClicked(View view, MessageModel item) {

    }


    @Override
    public void onMessageActionRequested(MessageModel item) {

    }

    @Override
    public void onSettingsClicked() {
        // Passes the current peer state, including disabled, to the manage screen; its result is
        // handled by onContactsResult.
        manageLauncher.launch(SingleChatManageActivity.buildBasicIntent(
                this,
                chatId,
                chatName,
                chatAvatar,
                disabled
        ));
    }

    /**
     * Confirming the popup calls sendFriendApply.
     */
    public final void showFriendApplyPopup() {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new FriendApplyConfirmPopup(this)
                        .setConfirmListener(this::sendFriendApply))
                .show();
    }

    /**
     * Sends a friend request from the current user to chatId. Only a non-null true result shows
     * the sent toast; null or false shows the generic failure text.
     */
    public final void sendFriendApply() {
        HttpEngine.postWithOwner(
                this,
                new SendApplyApi()
                        .setUserUid(UserInfoUtil.getUserId())
                        .setFriendUserUid(chatId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            ToastUtil.showUpperToast(R.string.contact_apply_sent);
                        } else {
                            ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                        }
                    }
                }
        );
    }

    /**
     * Works in two phases. The cached contact updates the name, disabled and session status at
     * once. For example, with no cached row, disabled becomes false, status becomes 0 and chatName
     * keeps its launch value. The server reply then overwrites avatar, name (nickname or remark
     * rather than nickname or username), disabled and status.
     */
    public final void loadFriendDetail() {
        ContactEntity entityBefore = DbManager.getInstance()
                .getContactManager()
                .getContactById(chatId);
        if (entityBefore != null) {
            chatName = entityBefore.getNickNameOrUserName();
            adapter.setMediaKey(chatName);
            mBinding.tvNickname.setText(chatName);
        }
        disabled = entityBefore != null && entityBefore.isStatusDisabled();
        userSessionStatus = entityBefore != null ? entityBefore.getUserSessionStatus() : 0;
        runHideIpOnUi(entityBefore);
        adapter.setUserDisabled(disabled);
        HttpEngine.postWithOwner(
                this,
                new FriendDetailApi()
                        .setFriendUserUid(chatId)
                        .setUserUid(userUid),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> result) {
                        ContactEntity entity = result.getData();
                        if (entity != null) {
                            chatAvatar = entity.getAvatar();
                            adapter.setChatKey(chatAvatar);
                            chatName = entity.getNickNameOrRemark();
                            adapter.setMediaKey(chatName);
                            mBinding.tvNickname.setText(chatName);
                            disabled = entity.isStatusDisabled();
                            userSessionStatus = entity.getUserSessionStatus();
                            adapter.setUserDisabled(disabled);

                            long canMsgTime = result.getData().getCanMsgTime();
                            // Deletes messages only when the server time is non-zero and differs
                            // from the stored one, then stores it. For example, stored 0 and
                            // server 5000 deletes and stores 5000; the next load with 5000 skips.
                            if (canMsgTime != 0 && SpManager.getInstance().getClearMsgTime(chatId) != canMsgTime) {
                                deleteScheduledMessages(canMsgTime, 0);
                                SpManager.getInstance().setClearMsgTime(chatId, canMsgTime);
                            }
                            // The entity is stored with user type 0.
                            entity.setUserType(0);
                            // The replacement changes only the stored copy; the header was already
                            // set from the server name above.
                            if (entity.isUserFileHelper()) {
                                //会话用了-userFileHelper 需要替换昵称
                                entity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            }
                            // Persisting the reply means the next cached read in this method
                            // starts from the server data.
                            DbManager.getInstance()
                                    .getContactManager()
                                    .insertOrUpdate(entity);
                            runHideIpOnUi(entityBefore);
                        }
                    }
                }
        );
    }

    private void refreshScheduleIcon(Object object) {
        if (!SpManager.getInstance().isRemoteDeleteMessage()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else {
            mBinding.ivChatSchedule.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final synchronized void runHideIpOnUi(ContactEntity entity) {
        runOnUiThread(() -> {
            hideIpView();
        });
    }

    public final void hideIpView() {
        mBinding.tvIp.setVisibility(View.GONE);
    }

    @Override
    public void onMessageEditRequested(MessageModel item) {
        // The pair's second element is taken as the user id for the detail screen.
        Pair pair = MessageExtUtils.parseUserPair(item, true);
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) pair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public boolean handleCustomMessage(MessageModel item) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback added in onEvent so the helper no longer refers to this finished
        // activity.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    @Override
    public void openImagePicker(boolean showVideo) {
        // For a disabled peer, shows a toast and starts no call; otherwise starts a call with
        // video when showVideo is true.
        if (disabled) {
            ToastUtil.showUpperText(StringUtils.getString(R.string.member_user_disabled));
            return;
        }
        CallAbilityManager.getInstance()
                .startCall(
                        chatId,
                        chatName,
                        chatAvatar,
                        showVideo
                );
    }
}
