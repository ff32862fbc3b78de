/*
 * Shows the user's nickname, account and avatar passed in by start, and lets each one be changed.
 * Nickname and account go to separate editor screens, whose results come back through launchers. A
 * new avatar, picked from the gallery or returned from the preview screen, is uploaded through the
 * shared UploadManager, and its URL is then posted to the server. Every accepted change goes
 * through saveUserInfo, which writes the same name, avatar and nickname into local storage, the
 * JIMSdk config, the OIM user config and the saved login info. The upload listener is added in
 * initView and removed in onDestroy, and uploadingTag links an upload success back to this screen.
 */
package com.dalletor.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.UpdateAvatarApi;
import com.dalletor.im.mine.databinding.ActivityModifyPersonalInfoBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * 修改个人信息
 * Modify personal information
 */
public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding> {
    /**
     * Copy of the profile taken from the intent, later replaced by the stored one when an
     * "updateUserInfo" event arrives; edits are made to it in place before saving.
     */
    public UserInfoApi.UserInfo userInfo;
    /**
     * Sent along with every edit request so the server knows whose profile changes.
     */
    public String userUid;
    public ActivityResultLauncher<Intent> nicknameLauncher;
    public ActivityResultLauncher<Intent> accountLauncher;
    public ActivityResultLauncher<Intent> avatarLauncher;
    public UploadListener uploadListener;
    /**
     * File name of the avatar last handed to uploadFile; upload successes carrying any other tag
     * are ignored.
     */
    private String uploadingTag;

    /**
     * AndroidX requires launchers to be registered before the activity is started, so all three
     * are created here in the constructor rather than in initView.
     */
    public ModifyPersonalInfoActivity() {
        nicknameLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onNicknameResult
        );

        accountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onAccountResult
        );

        avatarLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onAvatarResult
        );

        // Receives callbacks for uploads from the shared UploadManager, so a success is only acted
        // on when its tag matches uploadingTag.
        uploadListener = new SimpleUploadListener() {
            @Override
            public void onFailure(String tag, Exception e) {
                hideDialog();
                ToastUtil.showUpperText(getString(R.string.mine_avatar_update_fail));
            }

            @Override
            public void onSuccess(String tag, UploadResult uploadResult) {
                if (uploadingTag == null || !TextUtils.equals(tag, uploadingTag)) {
                    return;
                }
                // A null result counts as a failure: the loading dialog shown before the upload is
                // hidden and the failure toast is shown.
                if (uploadResult != null) {
                    updateAvatar(uploadResult.getUrl());
                } else {
                    hideDialog();
                    ToastUtil.showUpperText(getString(R.string.mine_avatar_update_fail));
                }
            }
        };
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_info_title));
        // Paired with removeListener in onDestroy, so the listener is registered only while this
        // screen exists.
        UploadManager.getInstance().addListener(uploadListener);
        userInfo = (UserInfoApi.UserInfo) getIntent().getSerializableExtra("userInfo");
        userUid = getIntent().getStringExtra("userUid");
        // A missing userInfo extra leaves both texts empty and the avatar on the default
        // placeholder.
        mBinding.personalNicknameTv.setText(userInfo == null ? "" : userInfo.getNickname());
        mBinding.personalAccountTv.setText(userInfo != null ? userInfo.getUserName() : "");
        ImageLoader.getInstance().load(userInfo == null ? "" : userInfo.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(mBinding.personalAvatar);

        // When another screen posts "updateUserInfo", the profile is re-read from storage, but
        // only the account text is refreshed here.
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, o -> {
            userInfo = SpManager.getInstance().getUserInfo();
            mBinding.personalAccountTv.setText(userInfo == null ? "" : userInfo.getUserName());
        });
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.personalAvatar, this::onAvatarPreviewClick);
        click(mBinding.avatarLayout, this::onAvatarClick);
        click(mBinding.nicknameLayout, this::onNicknameClick);
        click(mBinding.accountLayout, this::onAccountClick);
    }

    private void onNicknameClick(View view) {
        // Passes the current nickname so the editor starts from it; the new one comes back in
        // onNicknameResult.
        nicknameLauncher.launch(ModifyNicknameActivity.createIntent(ModifyPersonalInfoActivity.this, userInfo.getNickname(), userUid));
    }

    /**
     * Only an OK result carrying data is applied; on cancel the view and the stored profile stay
     * as they were.
     */
    public final void onNicknameResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String nickName = data.getStringExtra("nickName");
            mBinding.personalNicknameTv.setText(nickName);
            // The in-memory profile is updated first so saveUserInfo writes the new nickname
            // together with the unchanged account and avatar.
            userInfo.setNickname(nickName);
            saveUserInfo(userInfo);
        }
    }

    private void onAccountClick(View view) {
        // The editor receives the current account and the user UID; the new value comes back as
        // the "account" extra in onAccountResult.
        accountLauncher.launch(new Intent(this, ModifyAccountActivity.class)
                .putExtra("account", userInfo.getUserName()).putExtra("userUid", userUid));
    }

    public final void onAccountResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String account = data.getStringExtra("account");
            mBinding.personalAccountTv.setText(account);

            userInfo.setUserName(account);
            saveUserInfo(userInfo);
        }
    }

    private void onAvatarClick(View view) {
        PictureSelectorUtil.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    // Only the first selected item is used, and it must have an image MIME type
                    // and a non-empty compressed path; every other case shows the same failure
                    // toast and writes a log entry naming which check failed.
                    LocalMedia localMedia = result.get(0);
                    if (localMedia != null && localMedia.getMimeType().contains("image")) {
                        String path = localMedia.getCompressPath();
                        if (!TextUtils.isEmpty(path)) {
                            File avatarFile = new File(path);
                            // The dialog stays up until the upload fails or updateAvatar finishes.
                            showLoadingDialog("");
                            uploadFile(avatarFile);
                        } else {
                            ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().logCustom("UpdateAvatar", "更新头像失败，获取到的压缩后的图片路径为：" + path);
                        }
                    } else {
                        ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                        if (localMedia == null) {
                            LoganHelper.getInstance().logCustom("UpdateAvatar", "更新头像失败，选择的数据为空。。。");
                        } else {
                            LoganHelper.getInstance().logCustom("UpdateAvatar", "更新头像失败，选择的数据不是图片，mimeType=" + localMedia.getMimeType());
                        }
                    }
                } else {
                    ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                    LoganHelper.getInstance().logCustom("UpdateAvatar", "更新头像失败，onResult方法中返回的result为空。。。");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void uploadFile(File file) {
        // The file name doubles as the upload tag, so it is stored before the upload starts to let
        // onSuccess recognise the matching callback.
        uploadingTag = file.getName();
        UploadManager.getInstance().upload(file.getPath(), 1, file.getName());
    }

    private void onAvatarPreviewClick(View view) {
        if (userInfo == null) return;
        // The preview screen gets the current avatar URL; if it returns a local file path, that
        // file is uploaded the same way as a gallery pick.
        avatarLauncher.launch(AvatarPreviewActivity.createIntent(ModifyPersonalInfoActivity.this, userInfo.getAvatar()));
    }

    public final void onAvatarResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String avatarPath = data.getStringExtra("avatar");
            // An empty path or a file that no longer exists ends the flow quietly, before any
            // dialog is shown.
            if (TextUtils.isEmpty(avatarPath)) return;
            File file = new File(avatarPath);
            if (!file.exists()) return;
            showLoadingDialog("");
            uploadFile(file);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The profile goes in as a Serializable extra and the UID as a string, under the same keys
     * that initView reads.
     */
    public static void start(Context context, UserInfoApi.UserInfo userInfo, String userUid) {
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    private void updateAvatar(String url) {
        // Second half of the avatar flow: the uploaded file's URL is posted with the user UID, and
        // only after the server accepts it is the URL saved locally and shown.
        HttpEngine.postWithOwner(this, new UpdateAvatarApi().setAvatar(url).setUserUid(userUid), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                ModifyPersonalInfoActivity.this.hideDialog();

                userInfo.setAvatar(url);
                saveUserInfo(userInfo);

                // Reloaded from the saved URL so the view shows what the server now holds.
                ImageLoader.getInstance().load(userInfo.getAvatar())
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .into(mBinding.personalAvatar);
            }

            @Override
            public void onFail(Exception e) {
                ModifyPersonalInfoActivity.this.hideDialog();
                // On failure the profile keeps its old avatar, and HttpExceptionHandler decides
                // how the error is reported.
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Keeps four copies of the profile in step: local storage, the JIMSdk config, the OIM user
     * config and, if one is stored, the login info. Every field is rewritten each time, so a
     * nickname change also rewrites the unchanged account and avatar everywhere.
     */
    public final void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        SpManager.getInstance().saveUserInfo(userInfo);
        String userName = userInfo.getUserName();
        JIMSdk.getInstance().getConfigManager().getSdkConfig().setUserName(userName);
        String avatar = userInfo.getAvatar();
        JIMSdk.getInstance().getConfigManager().getSdkConfig().setAvatar(avatar);
        String nickname = userInfo.getNickname();
        JIMSdk.getInstance().getConfigManager().getSdkConfig().setNickname(nickname);
        
        UserConfig userConfig = new UserConfig.Builder()
                .setAvatar(avatar)
                .setNickname(nickname)
                .setUserName(userName)
                .build();
        OIM.getInstance().updateUserConfig(userConfig);

        // With no stored login info this step is skipped, and only the other three copies are
        // updated.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        if (loginModel != null) {
            loginModel.setAvatar(avatar);
            loginModel.setUserName(userName);
            loginModel.setNickname(nickname);
            SpManager.getInstance().saveLoginInfo(loginModel);
        }
    }
}
