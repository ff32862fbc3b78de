/*
 * Shows the settings screen for a one-to-one chat: the peer's name, avatar and role label, pin and
 * do-not-disturb switches, and entries for contact details, group invite, history, history
 * deletion and complaints. initView reads the extras written by the two static builders. For an
 * ordinary contact it fetches details from the server, saves them in the local contact database
 * and renders from that database. For the file helper it reads pin and do-not-disturb state
 * straight from the conversation. Switch listeners are attached about 500 ms later, after the
 * initial setChecked calls, so those calls send no requests; finish reports a successful history
 * clear to the caller.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.complain.ComplainActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.databinding.ActivitySingleChatManageBinding;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.imsdk.contact.activity.ContactDetailActivity;
import com.dalletor.imsdk.contact.api.FriendDetailApi;
import com.dalletor.imsdk.contact.util.GroupSendTransfer;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.task.ClearMessageTask;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SingleChatManageActivity extends BaseActivity<ActivitySingleChatManageBinding> {
    /**
     * When true, the avatar becomes a fixed disabled icon, the create-group entry is hidden, and
     * the flag is passed on to the chat history screen.
     */
    public boolean isDisabled;
    public String avatar;
    public String nickName;
    public String chatId;
    /**
     * Holds the result of the last history clear; finish returns RESULT_OK with "isClearHistory"
     * only when it is true.
     */
    public boolean clearHistory = false;
    /**
     * Logged-in user's UID, sent with the friend detail request as the asking user.
     */
    public String userUid;
    public boolean isFileHelper;

    /**
     * Writes no "isFileHelper" extra, so initView reads it as false and takes the contact-detail
     * path.
     */
    public static Intent buildBasicIntent(Context ctx, String chatId, String nickName, String avatar, boolean isDisabled) {
        Intent intent = new Intent(ctx, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isDisabled", isDisabled);
        return intent;
    }

    /**
     * Same extras as buildBasicIntent plus "isFileHelper", which hides the info and do-not-disturb
     * rows and skips the server request.
     */
    public static Intent buildIntentWithFileHelper(Context ctx, String chatId, String nickName, String avatar, boolean isDisabled, boolean fileHelper) {
        Intent intent = new Intent(ctx, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("isDisabled", isDisabled);
        intent.putExtra("isFileHelper", fileHelper);
        return intent;
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.chat_manage_setting_title));
        //获取聊天对象信息
        chatId = getIntent().getStringExtra("chatId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        mBinding.chatManageNameTv.setText(nickName);
        {
            //显示头像
            if (isDisabled) {
                mBinding.singleManageAvatar.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                ImageLoader.getInstance().load(avatar).placeholder(R.drawable.default_avatar).circleCrop(true).into(mBinding.singleManageAvatar);
            }
        }
        mBinding.llChatManagerCreateGroup.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        // For the file helper the pin row takes the bg_item_bottom background, since the
        // do-not-disturb row and divider are hidden.
        if (isFileHelper) {
            mBinding.singleManageInfoLayout.setVisibility(View.GONE);
            mBinding.singleChatManagerNoPromtLayout.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.singleChatManagerUpTop.setBackgroundResource(R.drawable.bg_item_bottom);
        }
        //设置删除
        mBinding.chatDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
        // 注册监听
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, o -> updateDeleteHistoryVisibility(o));
        // Both branches bind the switch listeners after a 500 ms delay: the contact path through
        // showContactInfo and refreshAllSettings, this path directly.
        if (!isFileHelper) {
            // 加载联系人详情
            loadContactDetail();
        } else {
            //获取置顶、免打扰
            ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversation(chatId);
            // With no conversation record the switches keep their layout defaults.
            if (conversationEntity != null) {
                //置顶
                mBinding.singleTopSwitch.setChecked(conversationEntity.getPinnedTime() > 0 ? true : false);
                //免打扰
                mBinding.singleNoPromt.setChecked(conversationEntity.isDnd());
            }
            //设置开关监听
            ThreadUtils.runOnUiThreadDelayed(() -> bindListeners(), 500);
        }
    }

    /**
     * Shows a loading dialog that stays open until refreshAllSettings hides it. On success with
     * data the entity is saved first; on success without data, or on failure, the screen falls
     * back to whatever contact the database already holds for chatId.
     */
    public final void loadContactDetail() {
        showLoadingDialog("");
        //联系人详情
        HttpEngine.postWithOwner(this, new FriendDetailApi().setFriendUserUid(chatId).setUserUid(userUid), new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ContactEntity> response) {
                if (response.getData() != null) {
                    ContactEntity contactEntity = response.getData();
                    // The user type from the server is kept. The file helper launch flag only
                    // marks it as file helper, which controls the isUserFileHelper check below.
                    if (isFileHelper) {
                        contactEntity.setUserType(1);
                    }
                    // 拿到服务器昵称之后，处理一下文件助手
                    if (contactEntity.isUserFileHelper()) {
                        contactEntity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                    }
                    // Used only to refetch the subset list when the saved contact is not a system
                    // user and its ugUuid is not yet in the subset table.
                    String myUserUuid = SpManager.getInstance().getLoginInfo().getUserUID();
                    // Saved before the read-back below, so the fresh server copy is the one shown.
                    DbManager.getInstance().getContactManager().insertOrReplace(contactEntity);
                    //如果过当前的主题消息订阅关系不存在，将不用触发监听，直接刷新订阅关系
                    if (!contactEntity.isUserTypeSystem() && !DbManager.getInstance().getSubsetManager().contains(contactEntity.getUgUuid())) {
                        // 刷新主题消息订阅关系
                        ContactInitializer.refetchSubsetList(myUserUuid);
                    }
                }
                // 从DB中取出好友详情
                ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
                // May pass null when the database has no contact for chatId; showContactInfo
                // handles that case.
                showContactInfo(contactEntity);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // 从DB中取出好友详情
                ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
                // Same fallback as on success, so a network error still shows the last saved
                // details.
                showContactInfo(contactEntity);
            }
        });
    }

    /**
     * 填充联系人信息至控件中
     *
     * @param contactEntity
     */
    public final void showContactInfo(ContactEntity contactEntity) {
        // When no contact is known, both switches are cleared, refreshAllSettings is scheduled to
        // bind listeners and hide the loading dialog, and the method returns early.
        if (contactEntity == null) {
            mBinding.singleTopSwitch.setChecked(false);
            mBinding.singleNoPromt.setChecked(false);
            ThreadUtils.runOnUiThreadDelayed(() -> refreshAllSettings(), 500);
            return;
        }
        // 主动查询一下当前会话的防打扰和置顶
        ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversation(chatId);
        // Live conversation state overrides the server's msgTop and msgNoPromt on this in-memory
        // entity; it is not saved back here.
        if (conversationEntity != null) {
            contactEntity.setMsgTop(conversationEntity.getPinnedTime() > 0 ? 1 : 0);
            contactEntity.setMsgNoPromt(conversationEntity.isDnd() ? 1 : 0);
        }
        mBinding.singleTopSwitch.setChecked(contactEntity.getMsgTop() == 1);
        mBinding.singleNoPromt.setChecked(contactEntity.getMsgNoPromt() == 1);
        String roleName = "";
        //判断当前语言
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        // Language types 1 and 2 use getRoleName, type 0 follows the system locale, and any other
        // type uses getRoleNameEn. Example: type 0 on a device whose language is "en" takes
        // getRoleNameEn.
        if (languageType == 1 || languageType == 2) {
            roleName = contactEntity.getRoleName();
        } else if (languageType == 0) {
            String language = Locale.getDefault().getLanguage();
            if ("zh".equals(language)) {
                roleName = contactEntity.getRoleName();
            } else {
                roleName = contactEntity.getRoleNameEn();
            }
        } else {
            roleName = contactEntity.getRoleNameEn();
        }
        // A null or empty role name hides the label instead of showing a blank row.
        if (!TextUtils.isEmpty(roleName)) {
            mBinding.tvRoleName.setVisibility(View.VISIBLE);
            mBinding.tvRoleName.setText(roleName);
        } else {
            mBinding.tvRoleName.setVisibility(View.GONE);
        }
        // 延迟注册listener
        ThreadUtils.runOnUiThreadDelayed(() -> refreshAllSettings(), 500);
    }

    /**
     * Only after this runs does toggling a switch send a request.
     */
    public final void bindListeners() {
        // 绑定防打扰监听器
        bindNoPromptListener();
        // 绑定置顶监听器
        bindTopSwitchListener();
    }

    private void bindNoPromptListener() {
        mBinding.singleNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setNoPromptRemote(isChecked);
            }
        });
    }

    private void clearNoPromptListener() {
        mBinding.singleNoPromt.setOnCheckedChangeListener(null);
    }

    /**
     * The switch already shows the new state, so success only hides the dialog. On failure it
     * shows a toast with the text BusinessCodeManager gives for the code, then sets the switch
     * back to !isDnd with its listener detached, so the revert sends no second request.
     */
    public final void setNoPromptRemote(boolean isDnd) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setConversationDnd(chatId, 0, isDnd, new GroupOperateListener() {
            @Override
            public void onSuccess() {
                hideDialog();
            }

            @Override
            public void onFail(int errorCode, String message) {
                hideDialog();
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(errorCode, message));
                // 暂停免打扰监听器
                clearNoPromptListener();
                // 重置开关
                mBinding.singleNoPromt.setChecked(!isDnd);
                // 重新注册监听器
                bindNoPromptListener();
            }
        });
    }

    /**
     * Each checked change goes to setPinnedRemote with the new state.
     */
    private void bindTopSwitchListener() {
        mBinding.singleTopSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setPinnedRemote(isChecked);
            }
        });
    }

    public final void clearTopSwitchListener() {
        mBinding.singleTopSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * Mirrors setNoPromptRemote: on failure the switch returns to !isPinned while its listener is
     * detached, then the listener is bound again.
     */
    public final void setPinnedRemote(boolean isPinned) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setConversationPinned(chatId, 0, isPinned, new GroupOperateListener() {
            @Override
            public void onSuccess() {
                hideDialog();
            }

            @Override
            public void onFail(int errorCode, String message) {
                hideDialog();
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(errorCode, message));
                clearTopSwitchListener();
                mBinding.singleTopSwitch.setChecked(!isPinned);
                bindTopSwitchListener();
            }
        });
    }

    /**
     * Runs 500 ms after showContactInfo; it attaches both listeners and closes the loading dialog
     * opened by loadContactDetail.
     */
    public final void refreshAllSettings() {
        bindListeners();
        hideDialog();
    }

    /**
     * Starts with no loading dialog and only a confirm prompt before it; the callback's boolean
     * goes to onClearHistoryResult.
     */
    public final void deleteChatHistory() {
        OIM.getInstance().getMessageManager().clearMessages(chatId, 0, new ClearMessageTask.DeleteMessageCallback() {
            @Override
            public void onComplete(boolean success) {
                onClearHistoryResult(success);
            }
        });
    }

    @Override
    public void onEvent() {
        //返回
        click(mIvLeftBack, v -> onBackClicked(v));
        //详情
        click(mBinding.llInfo, v -> openContactDetail(v));
        //邀请
        click(mBinding.llChatManagerCreateGroup, v -> openInviteContact(v));
        //查看消息历史
        click(mBinding.chatHistoryTv, v -> openChatHistory(v));
        //删除聊天记录
        click(mBinding.chatDeleteHistoryTv, v -> showDeleteHistoryDialog(v));
        //投诉
        click(mBinding.chatComplaintTv, v -> openComplaint(v));
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Starts the invite screen through an action string built by IntentUtil. The preselected
     * recipient travels through the GroupSendTransfer singleton, not through intent extras, so it
     * is set before startActivity.
     */
    private void openInviteContact(View view) {
        String contactInviteNew = "com.dalletor.imsdk.contact.activity.ContactInviteNewActivity";
        Intent intent = IntentUtil.buildActionIntent(contactInviteNew);
        Set<String> selectIds = new HashSet<>();
        selectIds.add(chatId);
        GroupSendTransfer.getInstance().setRecipients(selectIds);
        startActivity(intent);
    }

    private void openContactDetail(View view) {
        ContactDetailActivity.start(this, chatId);
    }

    /**
     * The file helper uses a separate entry point that takes no isDisabled flag.
     */
    private void openChatHistory(View view) {
        if (isFileHelper) {
            ChatHistoryActivity.startFileHelper(this, chatId, false, avatar, true);
        } else {
            ChatHistoryActivity.start(this, chatId, false, avatar, false, isDisabled, true);
        }
    }

    /**
     * Deletion runs only when the user confirms the popup; closing it any other way leaves history
     * untouched.
     */
    private void showDeleteHistoryDialog(View view) {
        CustomRightPrimaryPopup custom = new CustomRightPrimaryPopup(this, "", getResources().getString(R.string.chat_manage_delete_history));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(custom).show();
        custom.setOnConfirmClickListener(() -> deleteChatHistory());
    }

    private void openComplaint(View view) {
        ComplainActivity.start(this, chatId, "0");
    }

    /**
     * A later failed clear sets clearHistory back to false, so finish reports only the latest
     * result.
     */
    private void onClearHistoryResult(boolean result) {
        String success = getString(R.string.chat_manage_clear_success);
        String fail = getString(R.string.chat_manage_clear_failure);
        String msg = result ? success : fail;
        clearHistory = result;
        ToastUtil.showUpperText(msg);
    }

    /**
     * The event payload is ignored; visibility is read again from the stored delete-message
     * setting.
     */
    private void updateDeleteHistoryVisibility(Object object) {
        mBinding.chatDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        // When nothing was cleared, no result is set here.
        if (clearHistory) {
            Intent retIntent = new Intent();
            retIntent.putExtra("isClearHistory", clearHistory);
            setResult(RESULT_OK, retIntent);
        }
        // Listeners are removed before finishing so any switch change during teardown sends no
        // request.
        clearTopSwitchListener();
        clearNoPromptListener();
        super.finish();
    }
}
