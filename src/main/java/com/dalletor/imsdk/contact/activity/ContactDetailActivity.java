/*
 * Shows one user's profile card, opened with a user id and, from a group, a group id. initView
 * paints whatever the local contact table holds, then loadGroupMember starts a chain of requests:
 * group member info when in a group, then loadContactData, which fetches friend detail or public
 * user info, and for enabled friends a blacklist check. Each answer rewrites the shared fields
 * (friend, statusDisabled, remark, nickname, groupNickname, isBlack), redraws the views and is
 * saved to the local contact table and group member store. The fields also feed the chat, call,
 * remark and friend-request actions, and finish hands the contact summary back to the caller.
 */
package com.dalletor.imsdk.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.BlackCheckApi;
import com.dalletor.base.http.api.SendApplyApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.api.FriendDetailApi;
import com.dalletor.imsdk.contact.api.PassApplyApi;
import com.dalletor.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.dalletor.imsdk.contact.pop.RemarkPop;
import com.dalletor.jimsdk.api.GroupGetMemberInfoApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;
import java.util.Locale;

/**
 * The activity shows the target user's profile and offers chat, calls, remark editing and friend
 * requests, reloading from the server on creation and each restart.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {
    /**
     * The profile's user id. The online callback calls equals on it, so it must not be null once
     * that callback is registered.
     */
    private String userId;
    private String selfUid;
    /**
     * Remark and nickname fill the chat and call display name, remark first; they stay null until
     * cached or fetched data fills them.
     */
    private String remark;
    private String descRemark;
    private String nickname;
    private String avatar;
    private String groupId;
    /**
     * Set only when the group member request returns a non-empty nickname in group; it ranks below
     * a remark and above the plain nickname for the main name.
     */
    private String groupNickname;
    /**
     * Read from the launching intent; it switches the action button to accepting a pending request
     * instead of sending one.
     */
    private boolean waitingPassVerification;
    private boolean fromNewFriend;
    private boolean isGroupChat;
    /**
     * Passed to updateGroupMember for group opens; it is set true only when a non-empty group
     * nickname arrives.
     */
    private boolean hasGroupNick;
    private boolean isSelf;
    /**
     * Starts as the local table's friend flag and is then replaced by the server answer: true on
     * friend detail data, false on code 44004.
     */
    private boolean friend;
    /**
     * Starts from the isBlack extra and is overwritten by checkBlackStatus; updateActionViews
     * reads whatever value it holds at that moment.
     */
    private boolean isBlack;
    /**
     * Taken from the contact row or user info; when true the card shows a blanked account and the
     * online dot and blacklist check are skipped.
     */
    private boolean statusDisabled;

    /**
     * Without a group id, isGroupChat is false, so loading goes straight to the profile and any
     * group nickname is ignored.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * With a non-empty group id, the member's nickname in that group is fetched first and can
     * replace the plain nickname as the main name.
     */
    public static void startInGroup(Context context, String userId, String groupId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle("");
        // Stored user info must already exist here; selfUid is then the receiver of equals when
        // isSelf is worked out.
        selfUid = SpManager.getInstance().getUserInfo().getUserUID();

        groupId = getIntent().getStringExtra("groupId");
        userId = getIntent().getStringExtra("userId");
        // Besides userId and groupId, the optional boolean extras isBlack, isWaitPassVerification
        // and isFromNewFriend default to false.
        isBlack = getIntent().getBooleanExtra("isBlack", false);
        waitingPassVerification = getIntent().getBooleanExtra("isWaitPassVerification", false);
        fromNewFriend = getIntent().getBooleanExtra("isFromNewFriend", false);
        isSelf = selfUid.equals(userId);
        isGroupChat = !TextUtils.isEmpty(groupId);
        // The friend flag comes from the local contact table so cached data can be drawn before
        // any request returns.
        friend = DbManager.getInstance().getContactDao().isFriend(userId);
        // Cached views are drawn first and the network chain starts after, so the card is not
        // empty while requests run.
        applyInitialViews();
        loadGroupMember();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback registered in onEvent is removed here so the helper no longer calls into a
        // destroyed activity.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every restart re-runs the whole request chain, so the card shows the latest server data
        // again.
        loadGroupMember();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.contactDetailRemarksLl, this::onRemarkClick);
        click(mBinding.contactDetailInfoPassTv, this::onPassOrApplyClick);
        click(mBinding.contactDetailSendMessageLl, this::onSendMessageClick);
        click(mBinding.contactDetailVoiceCallLl, this::onVoiceCallClick);
        click(mBinding.contactDetailVideoCallLl, this::onVideoCallClick);
        // Registered once per onEvent and removed in onDestroy; until then, status pushes for this
        // user can toggle the online dot.
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Every exit path (back arrow, accepted request, chat opened) runs through here. The setResult
     * below replaces any earlier one, such as the contactId result from passFriendApply, unless
     * fromNewFriend returns first.
     */
    @Override
    public void finish() {
        if (fromNewFriend) {
            super.finish();
            return;
        }
        // Only opens without a group return the contact's avatar, display name and disabled flag;
        // group opens return a bare RESULT_OK.
        if (TextUtils.isEmpty(groupId)) {
            ContactEntity contactEntity = DbManager.getInstance().getContactDao().getContact(userId);
            if (contactEntity != null) {
                Intent intent = new Intent();
                intent.putExtra("userId", userId);
                intent.putExtra("avatar", contactEntity.getAvatar());
                intent.putExtra("nickOrRemark", contactEntity.getNickNameOrRemark());
                intent.putExtra("isDisabled", contactEntity.isStatusDisabled());
                setResult(Activity.RESULT_OK, intent);
            } else {
                setResult(Activity.RESULT_OK);
            }
        } else {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    /**
     * Draws from local data only. Remark, description and chat rows start hidden until
     * updateActionViews runs after the server answer.
     */
    private void applyInitialViews() {
        showRightIm(false);
        mBinding.remarkGroup.setVisibility(View.GONE);
        mBinding.desGroup.setVisibility(View.GONE);
        mBinding.chatGroup.setVisibility(View.GONE);
        mBinding.groupNickGroup.setVisibility(isGroupChat ? View.VISIBLE : View.GONE);
        boolean canAddFriend = SpManager.getInstance().isAddFriendEnabled() || waitingPassVerification;
        // Example: not self, not a friend, fromNewFriend true and waitingPassVerification true
        // shows the button even if adding friends is off, since canAddFriend also accepts
        // waitingPassVerification; fromNewFriend true with no pending request hides it.
        boolean showAdd = !isSelf && !friend && (!fromNewFriend || waitingPassVerification) && canAddFriend;
        mBinding.contactDetailInfoPassTv.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(waitingPassVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        // For non-friends nothing else is drawn here; the profile waits for loadUserInfo.
        if (friend) {
            ContactEntity contactEntity = DbManager.getInstance().getContactDao().getContact(userId);
            if (contactEntity != null) {
                statusDisabled = contactEntity.isStatusDisabled();
                if (statusDisabled) {
                    mBinding.contactDetailRemarkTv.setText(contactEntity.getNickNameOrRemark());
                    mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                    mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                    mBinding.ivOnline.setVisibility(View.GONE);
                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                } else {
                    // The online dot uses the helper's cached status; onlineStatusCallback updates
                    // it later.
                    boolean online = OnlineStatusHelper.getInstance().isOnline(userId);
                    mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);

                    avatar = contactEntity.getAvatar();
                    remark = contactEntity.getRemarks();
                    nickname = contactEntity.getNickname();

                    //设置优先级 设置了备注优先展示备注 其次群昵称  最后个人昵称
                    if (!TextUtils.isEmpty(remark)) {
                        mBinding.contactDetailRemarkTv.setText(contactEntity.getRemarks());
                        mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(groupNickname)&& !groupNickname.equals(contactEntity.getNickname())) {
                        mBinding.contactDetailRemarkTv.setText(groupNickname);
                        mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.contactDetailRemarkTv.setText(contactEntity.getNickname());
                        mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                    }

                    mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                    mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, contactEntity.getUserName()));
                    ImageLoader.getInstance().load(avatar).placeholder(R.drawable.default_avatar).into(mBinding.contactDetailAvatar);
                }
            }
        }
    }

    /**
     * In a group, the member's nickname is fetched before the profile so the profile's display
     * rules can use groupNickname.
     */
    private void loadGroupMember() {
        if (!isGroupChat) {
            loadContactData();
            return;
        }
        // The check sends a message built from business code 1401 and stops; no profile request is
        // made in this case.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.error("获取群聊信息异常");
            ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_id)));
            return;
        }
        // A missing user id ends the chain here, so the card keeps only what applyInitialViews
        // drew.
        if (userId == null || TextUtils.isEmpty(userId)) {
            Logger.error("新群主信息异常");
            ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_member_id)));
            return;
        }
        HttpEngine.request(this, new GroupGetMemberInfoApi().setUserUid(userId).setGroupId(groupId),
                new SimpleHttpCallback<HttpData<GroupMember>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed member lookup still loads the profile, only without a group
                        // nickname.
                        hasGroupNick = false;
                        loadContactData();
                    }

                    @Override
                    public void onSucceed(HttpData<GroupMember> result) {
                        //更新本地群成员信息
                        GroupMember newMemberData = result.getData();
                        // The returned member is stored in the local group data before its
                        // nickname is examined.
                        OIM.getInstance().getGroupManager().saveGroupMember(groupId, newMemberData);
                        // A non-empty group nickname is taken first; the profile is loaded on
                        // every answer.
                        if (newMemberData != null && !TextUtils.isEmpty(newMemberData.getNicknameInGroup())) {
                            groupNickname = newMemberData.getNicknameInGroup();
                            mBinding.contactDetailGroupNick.setText(newMemberData.getNicknameInGroup());
                            hasGroupNick = true;
                        }
                        // Reached on every answer, with or without a nickname, so the profile
                        // always loads after the member lookup.
                        loadContactData();
                    }
                });
    }

    /**
     * Only the signed-in user's own card goes to user info directly; others try friend detail,
     * which falls back to user info on code 44004.
     */
    private void loadContactData() {
        if (isSelf) {
            loadUserInfo();
        } else {
            loadFriendDetail();
        }
    }

    /**
     * The loading dialog is hidden on both outcomes unless the activity is already finishing.
     */
    private void loadFriendDetail() {
        showLoadingDialog("");
        HttpEngine.request(this, new FriendDetailApi().setFriendUserUid(userId).setUserUid(selfUid),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // Unlike the other callbacks, super.onFail is not called; errors other
                        // than 44004 go to HttpExceptionHandler.
                        if (!isFinishing()) {
                            hideDialog();
                        }
                        if (e instanceof ResultException) {
                            HttpData httpData = ((ResultException) e).getHttpData();
                            // Code 44004 means the server sees no friendship: the card switches to
                            // non-friend actions, hides the blacklist label and loads public user
                            // info instead.
                            if (httpData != null && httpData.getCode() == 44004) {
                                friend = false;
                                updateActionViews();
                                mBinding.contactDetailBlackTv.setVisibility(View.GONE);
                                loadUserInfo();
                                return;
                            }
                        }
                        HttpExceptionHandler.handle(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> result) {
                        if (!isFinishing()) {
                            hideDialog();
                        }
                        // A null data body counts as a data error and leaves the views as they
                        // were.
                        if (result.getData() != null) {
                            friend = true;
                            updateActionViews();
                            ContactEntity entity = result.getData();
                            // Updating the helper may fire onlineStatusCallback; friend is already
                            // true, so the dot can follow at once.
                            OnlineStatusHelper.getInstance().updateStatus(entity.isOnline(), entity.getFriendUserUID());
                            // The contact is saved before bindContactInfo because bindContactInfo
                            // reads the row back from the local table.
                            DbManager.getInstance().getContactDao().saveContact(entity);
                            bindContactInfo();
                            saveGroupMember(result.getData());
                            // statusDisabled was just set by bindContactInfo, so disabled accounts
                            // get no blacklist check and keep their blanked views.
                            if (!statusDisabled) {
                                checkBlackStatus();
                            }
                            // When the contact's ugUuid has no row in the user-group table, a full
                            // contact sync for the signed-in user is started.
                            if (!DbManager.getInstance().getUserGroupDao().exists(entity.getUgUuid())) {
                                ContactInitializer.startContactSync(selfUid);
                            }
                        } else {
                            ToastUtil.show(R.string.common_data_error);
                        }
                    }
                });
    }

    /**
     * Used for the user's own card and for non-friends; it draws the public profile without remark
     * or description.
     */
    private void loadUserInfo() {
        showLoadingDialog("");
        HttpEngine.request(this, new UserInfoApi().setUserUid(userId),
                new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (!isFinishing()) {
                            hideDialog();
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                        if (!isFinishing()) {
                            hideDialog();
                        }
                        if (result.getData() != null) {
                            // Run before the profile fields are drawn; it uses the current friend
                            // flag, false after a 44004 answer.
                            updateActionViews();
                            statusDisabled = result.getData().isStatusDisabled();
                            // Language types 1 and 2 use roleName; type 0 follows the device
                            // locale, roleName for "zh" and roleNameEn otherwise; any other type
                            // uses roleNameEn. Example: type 0 on a device set to "en" gives
                            // roleNameEn.
                            int lang = MultiLanguageUtil.getInstance().getLanguageType();
                            String roleName;
                            if (lang == 1 || lang == 2) {
                                roleName = result.getData().getRoleName();
                            } else if (lang == 0) {
                                if ("zh".equals(Locale.getDefault().getLanguage())) {
                                    roleName = result.getData().getRoleName();
                                } else {
                                    roleName = result.getData().getRoleNameEn();
                                }
                            } else {
                                roleName = result.getData().getRoleNameEn();
                            }

                            if (!TextUtils.isEmpty(roleName)) {
                                mBinding.tvRoleName.setVisibility(View.VISIBLE);
                                mBinding.tvRoleName.setText(roleName);
                            } else {
                                mBinding.tvRoleName.setVisibility(View.GONE);
                            }

                            // A disabled account hides every action and detail row and shows only
                            // the disabled text, icon and a "-" account.
                            if (statusDisabled) {
                                mBinding.contactDetailRemarkTv.setText(R.string.member_status_disabled);
                                mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                                mBinding.groupNickGroup.setVisibility(View.GONE);
                                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                                mBinding.chatGroup.setVisibility(View.GONE);
                                mBinding.remarkGroup.setVisibility(View.GONE);
                                mBinding.desGroup.setVisibility(View.GONE);
                            } else {
                                avatar = result.getData().getAvatar();
                                nickname = result.getData().getNickname();
                                String account = result.getData().getUserName();
                                // Example: group nickname "Sam" with nickname "Samuel" shows "Sam"
                                // as the main name plus a nickname line; if they match or there is
                                // no group nickname, only the nickname shows.
                                if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(nickname)) {
                                    mBinding.contactDetailRemarkTv.setText(groupNickname);
                                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.contactDetailRemarkTv.setText(nickname);
                                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                                }
                                mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, account));
                                ImageLoader.getInstance().load(avatar).placeholder(R.drawable.default_avatar).into(mBinding.contactDetailAvatar);
                            }
                            // Both saves run for disabled and enabled accounts; saveContactEntity
                            // only changes an existing local row.
                            saveContactEntity(result);
                            saveGroupMember(result.getData());
                        } else {
                            ToastUtil.show(R.string.common_data_error);
                        }
                    }
                });
    }

    /**
     * Toggles the right-hand settings icon, the add or accept button and the chat, call, remark
     * and description rows by the current friend flag.
     */
    private void updateActionViews() {
        showRightIm(friend);
        if (friend) {
            setRightIm(R.drawable.ic_chat_setting);
            click(mIvRightIcon, this::onChatSettingClick);
        } else if (mIvRightIcon != null) {
            mIvRightIcon.setOnClickListener(null);
        }

        boolean canAddFriend = SpManager.getInstance().isAddFriendEnabled() || waitingPassVerification;
        // Same formula as in applyInitialViews; both must change together or the button will flip
        // when the server answers.
        boolean showAdd = !isSelf && !friend && (!fromNewFriend || waitingPassVerification) && canAddFriend;
        mBinding.contactDetailInfoPassTv.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(waitingPassVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        if (friend) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            // Calls count as enabled when boot info or its config is missing, or when the flag
            // equals 1. Example: flag 0 hides both call buttons; a null config shows them.
            boolean isEnableAudioAndVideoCalls = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
            // Chat rows stay hidden while isBlack holds, using the intent value or the last
            // blacklist answer.
            mBinding.chatGroup.setVisibility(isBlack ? View.GONE : View.VISIBLE);
            if (isEnableAudioAndVideoCalls) {
                mBinding.contactDetailVoiceCallLl.setVisibility(View.VISIBLE);
                mBinding.contactDetailVideoCallLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.contactDetailVoiceCallLl.setVisibility(View.GONE);
                mBinding.contactDetailVideoCallLl.setVisibility(View.GONE);
            }
        } else {
            mBinding.chatGroup.setVisibility(View.GONE);
        }
        // The description row is shown here for friends but bindContactInfo, running after this in
        // loadFriendDetail, hides it again when the description is empty.
        mBinding.remarkGroup.setVisibility(friend ? View.VISIBLE : View.GONE);
        mBinding.desGroup.setVisibility(friend ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a successful answer changes the views; a failure keeps the current isBlack and layout.
     */
    private void checkBlackStatus() {
        HttpEngine.request(this, new BlackCheckApi().setUserUid(selfUid).setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null data body counts as not blacklisted.
                        isBlack = result.getData() != null && result.getData();
                        updateBlackViews(isBlack);
                    }
                });
    }

    /**
     * Blacklisting hides the add button and chat rows and shows the blacklist label; otherwise
     * friends get chat rows and call buttons by the same rule as updateActionViews.
     */
    private void updateBlackViews(boolean isBlack) {
        if (isBlack) {
            mBinding.contactDetailBlackTv.setVisibility(View.VISIBLE);
            mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
            mBinding.chatGroup.setVisibility(View.GONE);
        } else {
            mBinding.contactDetailBlackTv.setVisibility(View.GONE);
            if (friend) {
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                boolean isEnableAudioAndVideoCalls = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;

                //可以和好友聊天&可以进行音视频通话（只有可以已添加好友才会有这些操作）
                mBinding.chatGroup.setVisibility(View.VISIBLE);
                if (isEnableAudioAndVideoCalls) {
                    mBinding.contactDetailVoiceCallLl.setVisibility(View.VISIBLE);
                    mBinding.contactDetailVideoCallLl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactDetailVoiceCallLl.setVisibility(View.GONE);
                    mBinding.contactDetailVideoCallLl.setVisibility(View.GONE);
                }
            } else {
                // Non-friends here see the add button only by the add-friend setting, without the
                // waitingPassVerification or fromNewFriend rules used elsewhere.
                boolean canAddFriend = SpManager.getInstance().isAddFriendEnabled();
                mBinding.contactDetailInfoPassTv.setVisibility(canAddFriend ? View.VISIBLE : View.GONE);
                //不是好友隐藏&群聊按钮
                mBinding.chatGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pushes change the online dot only for this profile's user, only while they are a friend and
     * only if the account is not disabled.
     */
    private final OnlineStatusCallback onlineStatusCallback = (isOnLine, uid) -> {
        if (friend && userId.equals(uid) && !statusDisabled) {
            mBinding.ivOnline.setVisibility(isOnLine ? View.VISIBLE : View.GONE);
        }
    };

    private void onChatSettingClick(View view) {
        // Passes the current remark, description, nickname and disabled flag; these are whatever
        // the last bind or fetch left in the fields.
        FriendManageActivity.openFriendManage(this, selfUid, remark, descRemark, userId, nickname, statusDisabled);
    }

    /**
     * The button's text and its action both follow waitingPassVerification: accept the pending
     * request, or send a new one.
     */
    private void onPassOrApplyClick(View view) {
        if (waitingPassVerification) {
            passFriendApply(userId);
        } else {
            sendFriendApply(userId);
        }
    }

    private void onSendMessageClick(View view) {
        openChat();
    }

    private void onVoiceCallClick(View view) {
        startCall(false);
    }

    private void onVideoCallClick(View view) {
        startCall(true);
    }

    private void onRemarkClick(View view) {
        // Opens with the current remark and description as starting values; the popup is destroyed
        // when dismissed.
        RemarkPop pop = new RemarkPop(this, remark, descRemark, userId);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
        // The listener is attached after show, so it must be set before the popup can report a
        // change.
        pop.setRemarkModifyListener(this::onRemarkModified);
    }

    /**
     * The passed values are not used; bindContactInfo rereads the contact row, so the new remark
     * shows only once it is in the local table.
     */
    private void onRemarkModified(String remark, String descRemark) {
        bindContactInfo();
    }

    /**
     * Only a toast reports the result; the card's buttons are not changed, and a null or false
     * body counts as failure.
     */
    private void sendFriendApply(String contactId) {
        HttpEngine.request(this, new SendApplyApi().setUserUid(selfUid).setFriendUserUid(contactId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            ToastUtil.show(R.string.contact_apply_sent);
                        } else {
                            ToastUtil.show(R.string.contact_send_add_friend_apply_fail);
                        }
                    }
                });
    }

    /**
     * On true, the result carries the accepted contactId and the screen closes through the
     * overridden finish.
     */
    private void passFriendApply(String contactId) {
        HttpEngine.request(this, new PassApplyApi().setUserUid(selfUid).setFriendUserUid(contactId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            Intent intent = new Intent();
                            intent.putExtra("contactId", contactId);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.show(R.string.contact_send_add_friend_apply_fail);
                        }
                    }
                });
    }

    /**
     * Looks down the activity stack from the top for an open single chat screen, closes the first
     * one found and starts a fresh one for this user. Example: stack Main, SingleChat, this card
     * ends as Main and the new SingleChat, because this card then closes too.
     */
    private void openChat() {
        int index = ActivityUtils.getActivityList().size();
        boolean singleChatPageFound = false;
        for (int i = index - 1; i >= 0; i--) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.dalletor.im.chat.activity.SingleChatActivity")) {
                singleChatPageFound = true;
                ActivityUtils.getActivityList().get(i).finish();
                break;
            }
        }
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.SingleChatActivity");
        intent.putExtra("chatId", userId);
        // The chat title uses the remark when set, else the nickname; startCall uses the same
        // rule.
        intent.putExtra("chatName", TextUtils.isEmpty(remark) ? nickname : remark);
        intent.putExtra("chatAvatar", avatar);
        startActivity(intent);
        if (singleChatPageFound) {
            finish();
        }
    }

    private void startCall(boolean video) {
        CallAbilityManager.getInstance().startCall(userId, TextUtils.isEmpty(remark) ? nickname : remark, avatar, video);
    }

    /**
     * Reads the local contact row and draws the friend view. It returns false for a disabled
     * account and true otherwise, including when no row exists and nothing is drawn.
     */
    private boolean bindContactInfo() {
        ContactEntity contactEntity = DbManager.getInstance().getContactDao().getContact(userId);
        if (contactEntity != null) {
            int lang = MultiLanguageUtil.getInstance().getLanguageType();
            String roleName;
            if (lang == 1 || lang == 2) {
                roleName = contactEntity.getRoleName();
            } else if (lang == 0) {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = contactEntity.getRoleName();
                } else {
                    roleName = contactEntity.getRoleNameEn();
                }
            } else {
                roleName = contactEntity.getRoleNameEn();
            }

            if (!TextUtils.isEmpty(roleName)) {
                mBinding.tvRoleName.setVisibility(View.VISIBLE);
                mBinding.tvRoleName.setText(roleName);
            } else {
                mBinding.tvRoleName.setVisibility(View.GONE);
            }

            // This field is read right after the call in loadFriendDetail to decide on the
            // blacklist check.
            statusDisabled = contactEntity.isStatusDisabled();
            if (statusDisabled) {
                mBinding.contactDetailRemarkTv.setText(contactEntity.getNickNameOrRemark());
                mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                mBinding.ivOnline.setVisibility(View.GONE);
                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                mBinding.groupNickGroup.setVisibility(View.GONE);
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                mBinding.chatGroup.setVisibility(View.GONE);
                mBinding.remarkGroup.setVisibility(View.GONE);
                mBinding.desGroup.setVisibility(View.GONE);
                return false;
            } else {
                boolean online = OnlineStatusHelper.getInstance().isOnline(userId);
                mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);

                nickname = contactEntity.getNickname();
                remark = contactEntity.getRemarks();
                descRemark = contactEntity.getDescRemark();

                //设置优先级 设置了备注优先展示备注 其次群昵称  最后个人昵称
                if (!TextUtils.isEmpty(remark)) {
                    mBinding.contactDetailRemarkTv.setText(contactEntity.getRemarks());
                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(contactEntity.getNickname())) {
                    mBinding.contactDetailRemarkTv.setText(groupNickname);
                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactDetailRemarkTv.setText(contactEntity.getNickname());
                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                }

                //判断描述是否为空
                if (!TextUtils.isEmpty(descRemark)) {
                    mBinding.desGroup.setVisibility(View.VISIBLE);
                } else {
                    mBinding.desGroup.setVisibility(View.GONE);
                }

                // The remark and description rows echo the stored values; an empty remark leaves
                // the remark row blank.
                mBinding.contactDetailSetRemarkTv.setText(remark);
                mBinding.contactDetailSetDesTv.setText(descRemark);
                mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                String userName = contactEntity.getUserName();
                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, userName));

                avatar = contactEntity.getAvatar();
                ImageLoader.getInstance().load(avatar).placeholder(R.drawable.default_avatar).into(mBinding.contactDetailAvatar);
            }
        }
        return true;
    }

    /**
     * Only an existing local contact is updated; a user with no local row gets nothing saved. The
     * nickname comes from the field, which loadUserInfo sets only for enabled accounts, so a
     * disabled one keeps the earlier value.
     */
    private void saveContactEntity(HttpData<UserInfoApi.UserInfo> result) {
        ContactEntity contactEntity = DbManager.getInstance().getContactDao().getContact(userId);
        if (contactEntity != null) {
            contactEntity.setAvatar(result.getData().getAvatar());
            contactEntity.setNickname(nickname);
            contactEntity.setDisableStatus(result.getData().getDisableStatus());
            contactEntity.setRoleName(result.getData().getRoleName());
            contactEntity.setRoleNameEn(result.getData().getRoleNameEn());
            contactEntity.setHeadWearUrl(result.getData().getHeadWearUrl());
            DbManager.getInstance().getContactDao().saveContact(contactEntity);
        }
    }

    /**
     * Callers must pass a ContactEntity or a UserInfo; any other type would fail the cast below.
     */
    private void saveGroupMember(Object result) {
        GroupMember member = new GroupMember();
        // The user id is a default that both branches then replace with the id carried by the
        // fetched data.
        member.setUserUid(userId);
        if (result instanceof ContactEntity) {
            ContactEntity entity = (ContactEntity) result;
            member.setUserUid(entity.getFriendUserUID());
            member.setUserName(entity.getUserName());
            member.setUserNickname(entity.getNickname());
            member.setUserAvatar(entity.getAvatar());
            // Only friend data carries remarks; the user info branch leaves them unset.
            member.setRemarks(entity.getRemarks());
            member.setDisableStatus(entity.getDisableStatus());
            member.setRoleName(entity.getRoleName());
            member.setRoleNameEn(entity.getRoleNameEn());
            member.setHeadWearUrl(entity.getHeadWearUrl());
            member.setRoleId(entity.getRoleId());
        } else {
            UserInfoApi.UserInfo entity = (UserInfoApi.UserInfo) result;
            member.setUserUid(entity.getUserUid());
            member.setUserName(entity.getUserName());
            member.setUserNickname(entity.getNickname());
            member.setUserAvatar(entity.getAvatar());
            member.setDisableStatus(entity.getDisableStatus());
            member.setRoleName(entity.getRoleName());
            member.setRoleNameEn(entity.getRoleNameEn());
            member.setHeadWearUrl(entity.getHeadWearUrl());
            member.setRoleId(entity.getRoleId());
        }
        // groupNickname may be null when there was no group lookup or no nickname came back.
        member.setNicknameInGroup(groupNickname);
        // In a group only that group's member is updated, with hasGroupNick; otherwise an IO
        // thread writes the member into every group in the local group list.
        if (isGroupChat) {
            OIM.getInstance().getGroupManager().updateGroupMember(groupId, member, hasGroupNick);
        } else {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                @Override
                public Void doInBackground() throws Throwable {
                    List<GroupListEntity> groupListEntities = DbManager.getInstance().getGroupListDao().getAll();
                    for (GroupListEntity item : groupListEntities) {
                        // Each locally known group gets the same member object, so a profile
                        // change shows in every group this user appears in.
                        OIM.getInstance().getGroupManager().updateMemberInfo(item.getGroupId(), member);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void result) {

                }
            });
        }
    }
}
