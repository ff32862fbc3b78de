/*
 * Edits either the group's name or my nickname in the group and returns the saved text. initView
 * chooses the title and tips by isGroupName and fills the field with the current name, capped at
 * MAX_LENGTH. The confirm button calls save. save posts GroupNameModifyApi or
 * GroupNickNameModifyApi and, on success, finishes with the trimmed text as the result.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupNameModifyApi;
import com.dalletor.im.chat.api.GroupNickNameModifyApi;
import com.dalletor.im.chat.databinding.ActivityGroupNickBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.owen.im.OIM;

/**
 * Edits either the group's name (isGroupName, owners and admins) or my nickname in the group.
 * The saved text is returned as "content".
 */
public class GroupNickActivity extends BaseActivity<ActivityGroupNickBinding> {

    /**
     * Same request code GroupInfoActivity checks for the name editor.
     */
    public static final int REQUEST_CODE = 102;
    /**
     * Character cap enforced by a LengthFilter on the input field, so longer input is cut off
     * while typing.
     */
    public static final int MAX_LENGTH = 30;

    public String groupId;
    public boolean isGroupName;

    public static Intent createIntent(Activity activity, String groupId, String name, boolean isGroupName) {
        Intent intent = new Intent(activity, GroupNickActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("name", name);
        intent.putExtra("isGroupName", isGroupName);
        return intent;
    }

    public static void start(Activity activity, String groupId, String name, boolean isGroupName) {
        activity.startActivity(createIntent(activity, groupId, name, isGroupName));
    }

    /**
     * Only this starter delivers the result. With start, the setResult in save reaches no caller.
     */
    public static void startForResult(Activity activity, String groupId, String name, boolean isGroupName) {
        activity.startActivityForResult(createIntent(activity, groupId, name, isGroupName), REQUEST_CODE);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        isGroupName = getIntent().getBooleanExtra("isGroupName", false);
        setTitle(getString(isGroupName ? R.string.group_name_modify_title : R.string.group_nick_modify_title));
        mBinding.tvTips.setText(isGroupName ? R.string.group_name_modify_tips : R.string.group_nick_modify_tips);
        // The filter is set before the text, so a preset name longer than 30 characters is
        // shortened as well.
        mBinding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        String name = getIntent().getStringExtra("name");
        mBinding.etName.setText(name);
        // Puts the cursor after the preset name so typing continues at its end.
        mBinding.etName.setSelection(mBinding.etName.getText().length());
        showRightTv(true);
        setRightTvText(getString(R.string.mine_sure));
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> save());
    }

    public final String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    public final void save() {
        // The text is trimmed, so a name of only spaces counts as empty.
        String content = mBinding.etName.getText().toString().trim();
        // A group needs a name; an empty nickname falls back to the user's own name.
        if (isGroupName && TextUtils.isEmpty(content)) {
            ToastUtil.showUpperToast(R.string.group_name_empty);
            return;
        }
        SimpleHttpCallback<HttpData<Object>> callback = new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                if (isGroupName) {
                    // Only a group name is also written to the IM SDK's local group info. A
                    // nickname change is only sent to the server.
                    OIM.getInstance().getGroupInfoManager().setGroupName(groupId, content);
                }
                Intent data = new Intent();
                // The trimmed text goes back under "content", and it is empty for a cleared
                // nickname.
                data.putExtra("content", content);
                setResult(RESULT_OK, data);
                finish();
            }
        };
        // The page finishes only in onSucceed, so after a failed post it stays open with the text
        // as typed.
        if (isGroupName) {
            HttpEngine.postWithOwner(this, new GroupNameModifyApi().setUserUid(getUserUid()).setGroupId(groupId).setGroupName(content), callback);
        } else {
            HttpEngine.postWithOwner(this, new GroupNickNameModifyApi().setUserUid(getUserUid()).setGroupId(groupId).setGroupNickname(content), callback);
        }
    }
}
