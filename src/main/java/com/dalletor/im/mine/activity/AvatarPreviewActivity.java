/*
 * Shows one avatar image full screen and offers a bottom menu, opened from the more button or by a
 * long press, for replacing the avatar or saving it. The caller builds the launch intent with
 * createIntent, which turns a relative path into a full URL. initView reads that URL back into
 * mAvatarUrl, which is used both for display and for the later save. Choosing a new image ends the
 * activity with RESULT_OK and the compressed file path under the "avatar" extra, and this activity
 * does not upload it. Saving downloads mAvatarUrl to local storage once the storage permission is
 * granted.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.utils.UiModeUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.dalletor.im.mine.pop.AvatarPreviewBottomPopup;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.mediapick.GlideEngine;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看头像
 */
public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> {

    /**
     * Intent extra key written by createIntent and read back in initView, so the two must stay in
     * sync.
     */
    private static final String KEY_URL = "url";
    /**
     * Full image URL taken from the intent; the save-to-album branch downloads from it, so it has
     * to be set in initView before any menu can open.
     */
    public String mAvatarUrl;

    /**
     * Any value not starting with "http" (a test that also covers "https") is treated as a path
     * relative to the stored base URL, so "/avatar/1.png" becomes the base URL followed by
     * "/avatar/1.png". A null url skips the prefix and is stored as null.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        if (url != null && !url.startsWith("http")) {
            url = SpManager.getInstance().getBaseUrl() + url;
        }
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    public void initView() {
        mAvatarUrl = getIntent().getStringExtra(KEY_URL);
        GlideEngine.getInstance().loadImage(this, mAvatarUrl, mBinding.ivPreview);

        // Pads the more button below the status bar and makes the status bar black with light
        // icons, to match the dark preview background.
        ImmersionBar.with(this).titleBar(mBinding.ivMore).statusBarDarkFont(false).statusBarColor("#000000").init();
    }

    @Override
    public void onEvent() {
        // Debounced so that a quick double tap on the more button opens only one menu.
        ClickUtils.applySingleDebouncing(mBinding.ivMore, this::showMoreMenu);
        mBinding.ivPreview.setOnLongClickListener(this::showMoreMenuOnLongClick);
    }

    /**
     * Handles the menu choice by position: 1 replaces the avatar and 2 saves it to the album. Any
     * other position does nothing here.
     */
    public OnSelectListener selectListener = new OnSelectListener() {
        @Override
        public void onSelect(int position, String text) {
            if (position == 1) {
                //更换头像
                PictureSelectorUtil.openImageSelector(AvatarPreviewActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // For a null or empty selection, the activity shows a failure toast, logs
                        // the case and stays open without setting a result.
                        if (result == null || result.isEmpty()) {
                            ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，onResult方法中返回的result为空。。。");
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // Only image MIME types are accepted; any other picked file is rejected
                        // and its MIME type is logged.
                        if (media == null || !media.getMimeType().contains("image")) {
                            ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                            if (media == null) {
                                LoganHelper.getInstance().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，选择的数据为空。。。");
                            } else {
                                LoganHelper.getInstance().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，选择的数据不是图片，mimeType=" + media.getMimeType());
                            }
                            return;
                        }

                        // The compressed copy is what gets returned, so a missing compress path
                        // counts as a failure whatever the original path holds.
                        String compressPah = media.getCompressPath();
                        if (TextUtils.isEmpty(compressPah)) {
                            ToastUtil.showUpperText(getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，获取到的压缩后的图片路径为：" + compressPah);
                            return;
                        }

                        // Hands the compressed path back under "avatar" and closes the activity.
                        Intent intent = new Intent();
                        intent.putExtra("avatar", media.getCompressPath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else if (position == 2) {
                //保存到相册
                PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionList) {
                        // The loading dialog stays up until the save callback calls
                        // hideDialogForce.
                        showLoadingDialog("");
                        // The MIME type passed with the download is derived from mAvatarUrl
                        // itself.
                        DownloadFileUtils.saveLocalFile(AvatarPreviewActivity.this,
                                mAvatarUrl,
                                MediaUtils.getMimeTypeFromMediaUrl(mAvatarUrl),
                                new OnCallbackListener<String>() {
                                    @Override
                                    public void onCall(String path) {
                                        // If the activity is already finishing when the download
                                        // ends, the dialog and toasts are left alone.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        hideDialogForce();

                                        // An empty path means the file was not saved.
                                        if (TextUtils.isEmpty(path)) {
                                            String errorMsg = getString(com.dalletor.mediapick.R.string.psu_preview_video_download_dialog_save_image_error);
                                            ToastUtils.showToast(AvatarPreviewActivity.this, errorMsg);
                                        } else {
                                            // Scans the new file so that it appears in the device
                                            // gallery.
                                            new PictureMediaScannerConnection(AvatarPreviewActivity.this, path);
                                            String suc = getString(com.dalletor.mediapick.R.string.psu_preview_video_download_dialog_save_success) + "\n" + path;
                                            ToastUtils.showToast(AvatarPreviewActivity.this, suc);
                                        }
                                    }
                                });
                    }
                });
            }
        }
    };

    /**
     * Opens the same popup as the more button. Returning false tells Android's view system that
     * the long click was not consumed.
     */
    public final boolean showMoreMenuOnLongClick(View v) {
        new XPopup.Builder(AvatarPreviewActivity.this)
                .isLightStatusBar(UiModeUtil.isNightMode(this))
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDarkTheme(UiModeUtil.isNightMode(this))
                .asCustom(new AvatarPreviewBottomPopup(AvatarPreviewActivity.this, selectListener))
                .show();

        return false;
    }

    /**
     * The popup's light status bar and dark theme both follow night mode. It is shifted up by the
     * navigation bar height because the popup is built without a navigation bar.
     */
    private void showMoreMenu(View v) {
        new XPopup.Builder(AvatarPreviewActivity.this)
                .isLightStatusBar(UiModeUtil.isNightMode(this))
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDarkTheme(UiModeUtil.isNightMode(this))
                .asCustom(new AvatarPreviewBottomPopup(AvatarPreviewActivity.this, selectListener))
                .show();
    }
}
