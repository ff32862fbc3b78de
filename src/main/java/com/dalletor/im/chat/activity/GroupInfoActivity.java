/*
 * Shows a group's name and avatar and lets the user change both. The caller gets RESULT_OK under
 * request code 102 once anything has changed. The values passed in are shown at once and then
 * refreshed from the group info manager. An avatar change goes from the image picker through the
 * shared UploadManager to avatarUploadListener, which posts the new URL to the server, updates the
 * group manager's copy and reloads. A name change goes through GroupNickActivity and comes back in
 * onActivityResult. The upload listener is added in initView and removed in onDestroy.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupAvatarModifyApi;
import com.dalletor.im.chat.databinding.ActivityGroupInfoBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.imageloader.LoaderOptions;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.io.File;
import java.util.ArrayList;

public class GroupInfoActivity extends BaseActivity<ActivityGroupInfoBinding> {

    /**
     * The name and avatar currently shown. They are seeded from the intent and replaced by a
     * loaded group record or a returned name.
     */
    public String groupName;
    public String chatId;
    public String groupAvatar;
    public GroupEntity groupEntity;
    /**
     * Set by a returned name change or a saved avatar; finish turns it into RESULT_OK.
     */
    public boolean modified;
    /**
     * File name of the upload this screen started, used to ignore success callbacks for other
     * uploads on the shared manager.
     */
    private String uploadingTag;

    public static void start(Activity activity, String chatId, String groupName, String groupAvatar) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupAvatar", groupAvatar);
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void finish() {
        // Without a change no result is set, so the caller gets the default canceled result.
        if (modified) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener in initView, so the shared manager stops calling into this
        // screen once it is destroyed.
        UploadManager.getInstance().removeListener(avatarUploadListener);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.groupInfoAvatarLayout, this::onAvatarClick);
        click(mBinding.groupInfoNameLayout, this::onNameClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_info));
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        groupAvatar = getIntent().getStringExtra("groupAvatar");

        if (!TextUtils.isEmpty(groupName)) {
            mBinding.groupName.setText(groupName);
        }

        if (!TextUtils.isEmpty(groupAvatar)) {
            ImageLoader.getInstance()
                    .load(groupAvatar)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_group_avatar)
                    .setCenterCrop(true)
                    .into(mBinding.groupInfoAvatar);
        }

        loadGroupInfo();

        UploadManager.getInstance().addListener(avatarUploadListener);
    }

    /**
     * Shows the loading dialog that the upload listener or the later server call hides. The tag is
     * the file name and is set before the upload starts, so onSuccess can match it.
     */
    public final void uploadFile(File file) {
        showLoadingDialog("");
        uploadingTag = file.getName();
        UploadManager.getInstance().upload(file.getPath(), 2, file.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 102 result with RESULT_OK counts as a change even when no content comes back. Only
        // non-empty content replaces the shown name.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            modified = true;
            if (data != null) {
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    groupName = content;
                    mBinding.groupName.setText(content);
                }
            }
        }
    }

    public final void loadGroupInfo() {
        // Each listener path hides this dialog: onFail, onGroupInfoChanged, and onGroupRoleLoaded
        // through onGroupInfoChanged.
        showLoadingDialog("");
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                // Turns the failure code into display text, with the server message passed along
                // as well.
                String message = BusinessCodeManager.getInstance().getMessage(code, msg);
                ToastUtil.showUpperText(message);
            }

            @Override
            public void onGroupInfoChanged(GroupEntity groupEntity) {
                hideDialog();
                if (groupEntity != null) {
                    GroupInfoActivity.this.groupEntity = groupEntity;
                    // An empty name or avatar in the record leaves the values from the intent in
                    // place.
                    if (!TextUtils.isEmpty(groupEntity.getGroupName())) {
                        groupName = groupEntity.getGroupName();
                        mBinding.groupName.setText(groupEntity.getGroupName());
                    }
                    if (!TextUtils.isEmpty(groupEntity.getGroupAvatar())) {
                        groupAvatar = groupEntity.getGroupAvatar();
                        ImageLoader.getInstance()
                                .load(groupEntity.getGroupAvatar())
                                .setPlaceholderResId(R.drawable.default_group_avatar)
                                .setErrorResId(R.drawable.default_group_avatar)
                                .setCenterCrop(true)
                                .into(mBinding.groupInfoAvatar);
                    }
                }
            }

            @Override
            public void onGroupRoleLoaded(GroupEntity t, int errorNo) {
                // errorNo is not checked, so the record is handled as a normal update.
                onGroupInfoChanged(t);
            }
        });
    }

    private void onAvatarClick(View v) {
        PictureSelectorUtil.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used, and only when its MIME type contains image.
                // The compressed copy is the file that gets uploaded.
                if (result != null && result.size() > 0) {
                    LocalMedia localMedia = result.get(0);
                    if (localMedia.getMimeType().contains("image")) {
                        File compress = new File(localMedia.getCompressPath());
                        uploadFile(compress);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onNameClick(View v) {
        GroupNickActivity.startForResult(this, chatId, groupName, true);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Runs for every upload the shared manager finishes while this screen is registered; a success
     * sets the avatar only when its tag is this screen's own upload.
     */
    public UploadListener avatarUploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult res) {
            // Successes for other uploads, or any arriving before this screen started one, return
            // here without touching the dialog.
            if (uploadingTag == null || !TextUtils.equals(tag, uploadingTag)) {
                return;
            }
            String url = res.getUrl();
            GroupAvatarModifyApi groupAvatarModifyApi = new GroupAvatarModifyApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(chatId)
                    .setAvatar(url);
            // Saves the uploaded URL as the avatar of chatId, using the user uid from the SDK
            // config. The dialog from uploadFile stays up until this call ends.
            HttpEngine.post(groupAvatarModifyApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<HttpData<Boolean>>() {
            }) {


                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    // A failed save hides the dialog, and the avatar on screen stays as it was.
                    hideDialog();
                }

                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    // avatar modified
                    OIM.getInstance().getGroupInfoManager().updateGroupAvatar(chatId, url);
                    hideDialog();
                    // display new avatar
                    ImageLoader.getInstance().load(url)
                            .setCenterCrop(true)
                            .setPlaceholderResId(R.drawable.default_group_avatar)
                            .setErrorResId(R.drawable.default_group_avatar)
                            .into(mBinding.groupInfoAvatar);
                    // Makes finish report RESULT_OK to the caller.
                    modified = true;
                    // sync group avatar
                    loadGroupInfo();
                }
            });
        }

        @Override
        public void onFailure(String tag, Exception e) {
            // Runs for a failed upload with any tag: it hides the dialog and shows a generic
            // error.
            hideDialog();
            ToastUtil.showUpperText(getString(R.string.business_code_99999));
        }
    };
}
