/*
 * Shows the group a scanned QR code resolved to and sends the request to join it. initView reads
 * the group from the intent and closes the page if the group or its info is missing. onEvent wires
 * the join button only when a group was read, so join can rely on groupData. join posts my uid,
 * the group id, the sharer's uid and the typed note. It then either reports that the request was
 * sent or opens the group chat.
 */
package com.dalletor.im.chat;

import android.text.TextUtils;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.JoinGroupApi;
import com.dalletor.base.http.api.QrCodeResolverApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.databinding.ActivityGroupProfileBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/**
 * A group found through its QR code that I am not in: picture, name, member count and the
 * request to join. A group without verification opens at once; otherwise the request waits for
 * its admins. The scanner passes the resolved group as "groupInfo".
 */
public class GroupProfileActivity extends BaseActivity<ActivityGroupProfileBinding> {

    public QrCodeResolverApi.GroupData groupData;

    @Override
    public void initView() {
        setTitle(getString(R.string.group_profile_title));
        groupData = (QrCodeResolverApi.GroupData) getIntent().getSerializableExtra("groupInfo");
        // Without group info there is nothing to show or join. Returning right after finish()
        // keeps the binding calls below from running on null data.
        if (groupData == null || groupData.getGroupInfo() == null) {
            finish();
            return;
        }
        QrCodeResolverApi.GroupData.GroupInfoBean info = groupData.getGroupInfo();
        ImageLoader.getInstance().load(info.getAvatar())
                .setPlaceholderResId(R.drawable.default_group_avatar)
                .setErrorResId(R.drawable.default_group_avatar)
                .into(mBinding.ivAvatar);
        mBinding.tvName.setText(info.getgName());
        mBinding.tvCount.setText(getString(R.string.group_count, String.valueOf(info.getGroupMemberCount())));
    }

    @Override
    public void onEvent() {
        if (groupData != null) {
            click(mBinding.btJoin, v -> join());
        }
    }

    public final void join() {
        QrCodeResolverApi.GroupData.GroupInfoBean info = groupData.getGroupInfo();
        // With no saved login, the uid is sent as an empty string instead of failing here.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        JoinGroupApi api = new JoinGroupApi()
                .setUserUid(loginModel == null ? "" : loginModel.getUserUID())
                .setGroupId(info.getGid())
                .setInviteUserId(groupData.getShareUserUid())
                .setApplyDesc(mBinding.etDesc.getText().toString().trim());
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
                // An isNeedVerify of 1 means the request waits for approval. Any other value opens
                // the chat at once, provided the group id is non-empty. The page closes after any
                // success.
                if (info.getIsNeedVerify() == 1) {
                    ToastUtil.showUpperText(getString(R.string.group_profile_join_sent));
                } else if (!TextUtils.isEmpty(info.getGid())) {
                    GroupChatActivity.startChat(GroupProfileActivity.this, info.getGid(), info.getgName(), info.getAvatar());
                }
                finish();
            }

            @Override
            public void onFail(Exception e) {
                // On failure the page stays open with the note kept, so join can be tapped again.
                super.onFail(e);
                hideDialog();
            }
        });
    }
}
