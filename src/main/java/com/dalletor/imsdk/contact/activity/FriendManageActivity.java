/*
 * Shows the settings screen for one contact, filled from the launching intent in initView, with
 * taps wired in onEvent to popups and other screens. Deleting goes through a confirmation popup
 * whose confirm sends the delete request. On a true result the local contact and its conversation
 * are removed, then the main screen is opened. Unless the account is disabled, the blacklist
 * switch is set from a server check on open, and each tap sends a blacklist change whose callbacks
 * move the switch to the outcome. onResume re-reads the contact's subset from the database each
 * time the screen comes back, so a change made in the subset screen shows up.
 */
package com.dalletor.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.complain.ComplainActivity;
import com.dalletor.base.http.api.BlackCheckApi;
import com.dalletor.base.http.api.BlacklistOperateApi;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomLeftPrimaryPopup;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.api.DeleteFriendApi;
import com.dalletor.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.dalletor.imsdk.contact.pop.RemarkPop;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.OIM;

/**
 * 好友设置
 */
public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    public String friendUserId;
    public String friendUserNickName;
    public String userId;
    public String remark;
    public String description;
    public CustomLeftPrimaryPopup joinBlacklistPopup;
    public CustomRightPrimaryPopup deletePopup;
    /**
     * Boxed flag read from the intent with a default of false; openFriendManage always passes
     * true.
     */
    public Boolean isFriend;
    /**
     * When true, initView hides the blacklist row, sends no status request and never builds
     * joinBlacklistPopup.
     */
    public boolean isDisabled;
    /**
     * Refreshed in every onResume; it is null when the database has no subset for this user, and
     * then openSubsetManager passes a null subset id.
     */
    public SubsetEntity subset;

    @Override
    public void onResume() {
        super.onResume();
        subset = DbManager.getInstance().getSubsetManager().querySubsetByUserId(friendUserId);
        if (null != subset) {
            // A default subset with an empty name shows the localized default label; any other
            // subset shows its stored name, even when that name is empty.
            mBinding.tvSubset.setText(subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? StringUtils.getString(R.string.contact_subset_default_name)
                    : subset.getUgName());
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.btSubset, this::openSubsetManager);
        click(mBinding.friendManageDeleteTv, this::showDeletePopup);
        click(mBinding.friendManageRemarkTv, this::showRemarkPop);
        click(mBinding.friendManageRecommendTv, this::openRecommend);
        click(mBinding.friendManageComplaintTv, this::openComplaint);
        setupBlacklistSwitch();
    }

    /**
     * deletePopup is built once in initView with its confirm already wired to confirmDelete, so
     * this only shows it.
     */
    private void showDeletePopup(View view) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(deletePopup)
                .show();
    }

    /**
     * 删除好友
     */
    public final void deleteFriend() {
        // The current user's UID comes from the stored login info, and the friend's UID comes from
        // the intent extra.
        String userUID = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.postWithOwner(this,
                new DeleteFriendApi()
                        .setFriendUserUid(friendUserId)
                        .setUserUid(userUID),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only an explicit true counts as success; a null or false result shows a
                        // data-error toast and leaves the local contact and conversation in place.
                        if (result.getData() != null && result.getData()) {
                            //本地删除
                            DbManager.getInstance().getContactManager().deleteContact(friendUserId);
                            //删除与他的聊天
                            OIM.getInstance().getMessageManager().deleteConversation(friendUserId, false);

                            // The main screen is started by its action name after local removal;
                            // this activity itself is not finished here.
                            Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.activity.MainActivity");
                            startActivity(intent);
                        } else {
                            ToastUtil.showUpperToast(R.string.common_data_error);
                        }
                    }
                });
    }

    private void openComplaint(View view) {
        ComplainActivity.start(this, friendUserId, "0");
    }

    public final void setupBlacklistSwitch() {
        mBinding.friendManageBlacklistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener takes the place of the switch's own toggle, so the state is still
                // the one before the tap and tells which action the user wants. Unchecked means the
                // friend is not blacklisted yet.
                if (!mBinding.friendManageBlacklistSwitch.isChecked()) {
                    // 尝试拉黑，显示弹窗
                    joinBlacklistPopup.setOnConfirmClickListener(this::confirmBlacklist);
                    new XPopup.Builder(FriendManageActivity.this)
                            .hasNavigationBar(false)
                            .asCustom(joinBlacklistPopup)
                            .show();
                    // No request is made here; cancelling the popup sends nothing at all.
                    return;
                }
                // 取消拉黑
                operateBlacklist(false);
            }

            private void confirmBlacklist() {
                operateBlacklist(true);
            }
        });
    }

    /**
     * Confirm handler of deletePopup, forwarding to deleteFriend.
     */
    public final void confirmDelete() {
        deleteFriend();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        // These extra keys must match the ones put by openFriendManage; the description travels
        // under "des".
        friendUserId = getIntent().getStringExtra("friendUserId");
        friendUserNickName = getIntent().getStringExtra("friendUserNickName");
        userId = getIntent().getStringExtra("userId");
        remark = getIntent().getStringExtra("remark");
        description = getIntent().getStringExtra("des");
        // Defaults to false when the extra is absent, so the remark and recommend entries keep
        // their layout visibility.
        isFriend = getIntent().getBooleanExtra("isFriend", false);
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);

        deletePopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.contact_delete_friend_delete),
                getResources().getString(R.string.contact_delete_friend),
                getResources().getString(R.string.contact_delete_friend_tip));
        deletePopup.setOnConfirmClickListener(this::confirmDelete);

        // A disabled account gets no blacklist row, no status request and no blacklist popup, and
        // the remark and recommend entries are also left as laid out.
        if (isDisabled) {
            mBinding.blacklistLl.setVisibility(View.GONE);
        } else {
            loadBlacklistStatus();
            if (isFriend) {
                mBinding.friendManageRemarkTv.setVisibility(View.VISIBLE);
                mBinding.friendManageRecommendTv.setVisibility(View.VISIBLE);
            }
            // 初始化拉黑弹窗
            joinBlacklistPopup = new CustomLeftPrimaryPopup(this,
                    getResources().getString(R.string.contact_join_blacklist),
                    getResources().getString(R.string.contact_join_blacklist_tips));
        }
    }

    /**
     * Asks the server whether the friend is blacklisted by the logged-in user; a non-null result
     * sets the switch, and a null result leaves it unchanged.
     */
    public final void loadBlacklistStatus() {
        String userUID = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.postWithOwner(this,
                new BlackCheckApi()
                        .setFriendUserUid(friendUserId)
                        .setUserUid(userUID),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null) {
                            boolean isBlacklist = result.getData();
                            mBinding.friendManageBlacklistSwitch.setChecked(isBlacklist);
                        }
                    }
                });
    }

    /**
     * Sends true to blacklist and false to remove. The switch ends at the requested state only on
     * a true result, and is set to the opposite state on failure or any other result. For example,
     * a failed request with true leaves the switch unchecked.
     */
    public final void operateBlacklist(boolean blacklist) {
        HttpEngine.postWithOwner(this,
                new BlacklistOperateApi()
                        .setStatus(blacklist)
                        .setFriendUserUid(friendUserId)
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // The base failure handling runs first, then the switch is put back.
                        super.onFail(e);
                        mBinding.friendManageBlacklistSwitch.setChecked(!blacklist);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            mBinding.friendManageBlacklistSwitch.setChecked(blacklist);
                            if (!blacklist) {
                                ToastUtil.showUpperToast(R.string.contact_remove_blacklist);
                            } else {
                                ToastUtil.showUpperToast(R.string.contact_join_blacklist_success);
                            }
                        } else {
                            ToastUtil.showUpperToast(R.string.common_operate_fail);
                            mBinding.friendManageBlacklistSwitch.setChecked(!blacklist);
                        }
                    }
                });
    }

    private void openSubsetManager(View view) {
        // Passes the friend's id and the current subset id, or null when no subset was found.
        SubsetManagerActivity.startForContact(this, friendUserId, subset == null ? null : subset.getUgUuid());
    }

    private void openRecommend(View view) {
        // The selection screen is reached by its action name, and the friend's id and nickname are
        // passed as the recommendation.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.ContactsSelectActivity");
        intent.putExtra("action", 276);
        intent.putExtra("recommendId", friendUserId);
        intent.putExtra("recommendName", friendUserNickName);
        startActivity(intent);
    }

    private void showRemarkPop(View view) {
        // The popup starts from the remark and description held in the fields, which are updated
        // on each dismiss.
        RemarkPop remarkPop = new RemarkPop(this, remark, description, friendUserId);
        new XPopup.Builder(FriendManageActivity.this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // After the popup closes, remark and description are reloaded from the
                        // local contact so the next popup opens with the saved values; a missing
                        // contact keeps the old values.
                        ContactEntity contact = DbManager.getInstance().getContactManager().queryContact(friendUserId);
                        if (contact != null) {
                            remark = contact.getRemarks();
                            description = contact.getDescRemark();
                        }
                    }
                })
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(remarkPop)
                .show();
    }

    /**
     * Always marks the contact as a friend, so the remark and recommend entries show unless
     * isDisabled is true.
     */
    public static void openFriendManage(Context context, String userId, String remark,
                                        String description, String friendUserId, String nickName, boolean isDisabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        intent.putExtra("friendUserNickName", nickName);
        intent.putExtra("userId", userId);
        intent.putExtra("remark", remark);
        intent.putExtra("des", description);
        intent.putExtra("isFriend", true);
        intent.putExtra("isDisabled", isDisabled);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
