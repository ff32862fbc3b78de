/*
 * Runs an in-app update: show a popup, check permissions, download the APK with Aria and install
 * it. update and updateShow store the result, defer to the base class and register this object
 * with Aria so the annotated download callbacks fire. The popup's update button either checks
 * permissions or first asks for install permission; checkPermission installs a cached APK when the
 * stored version matches and the file exists, and otherwise calls download. Callbacks filter
 * events by store URL, drive the popup's progress and, on completion, record the version and
 * install. The background option hands off to DownloadBackGroundUpdateStrategy.
 */
package com.dalletor.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dalletor.base.R;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.utils.InstallPermissionChecker;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.UpdateExPopup;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

/**
 * inapp升级更新策略
 */
public class InAppUpdateStrategy extends UpdateStrategy {
    private UpdateExPopup popup;
    private AppUpdateApi.UpdateResult updateResult;
    private Context context;
    /**
     * -1 means no Aria task is known for the current store URL; otherwise it holds the id to
     * resume.
     */
    private long downloaderId = -1;
    /**
     * Created once by showInstallPop and reused, and dismissed when the update popup is shown
     * again.
     */
    CustomRightPrimaryPopup installPopup;
    private OnActivityResultListener listener = new OnActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A result with request code 123 and RESULT_OK reopens the update popup for the stored
            // result; other results are ignored.
            if (requestCode == 123) {
                if (resultCode == Activity.RESULT_OK) {
                    showUpdatePop(updateResult);
                }
            }
        }
    };

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }

    private void download() {
        // An empty store URL only shows an error toast; the popup's download status is not
        // toggled.
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            return;
        }
        if (popup != null) {
            popup.toggleDownloadStatus(true);
        }
        try {
            String path = context.getExternalFilesDir("apk").getPath();
            // The directory is emptied and the stored version cleared, so checkPermission cannot
            // treat an unfinished file as installable until onTaskComplete records the version
            // again.
            FileUtils.deleteAllInDir(path);
            SpManager.getInstance().setAppLocalApkVersion("");
            // The file is named by version, e.g. version 2.1.0 saves as apk/2.1.0.apk, the same
            // name checkPermission looks for.
            File fileDir = new File(path, updateResult.getVersionNumber() + ".apk");
            AbsEntity entity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());
            if (entity != null) {
                downloaderId = entity.getId();
            } else {
                downloaderId = -1;
            }
            // An existing task for the same URL is resumed by id; only when none exists is a new
            // task created with the file path.
            if (downloaderId == -1) {
                downloaderId = Aria.download(this)
                        .load(updateResult.getStoreUrl())     //读取下载地址
                        .setFilePath(fileDir.getPath()) //设置文件保存的完整路径
                        .create();   //启动下载
            } else {
                Aria.download(this)
                        .load(downloaderId)
                        .resume(true);
            }
        } catch (Exception e) {
            // Any failure, such as no external files directory being available, resets the popup's
            // status and shows the error toast.
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            if (popup != null) {
                popup.toggleDownloadStatus(false);
            }
        }
    }

    private boolean isCurrentDownloadTask(DownloadTask task) {
        // A null task or one for another URL returns false, so the callbacks below ignore events
        // for unrelated downloads.
        if (task == null || !task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl())) {
            return false;
        }
        return true;
    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(0);
        }
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(task.getPercent());
        }
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        String downloadFilePath = task.getFilePath();
        // The stored version is written only here, marking the file as complete for later reuse.
        SpManager.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber());
        if (popup != null) {
            popup.updateFileDownLoadingProgress(100);
        }
        AppUtils.installApp(downloadFilePath);
        // For a forced update the popup stays open after installation starts; otherwise it is
        // dismissed.
        if (!updateResult.isForceUpdate()) {
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.toggleDownloadStatus(false);
        }
        ToastUtil.showUpperToast(R.string.pop_update_download_error);
    }

    private void checkPermission() {
        PermissionsUtils.requestPermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                String lastLocalVersionName = SpManager.getInstance().getAppLocalApkVersion();
                // Example: stored 2.1.0 and result 2.1.0 with apk/2.1.0.apk present installs that
                // file and exits; any mismatch, empty stored value or missing file downloads
                // instead.
                if (!TextUtils.isEmpty(lastLocalVersionName) && lastLocalVersionName.equals(updateResult.getVersionNumber())) {
                    String path = context.getExternalFilesDir("apk").getPath();
                    File apkFile = new File(path, lastLocalVersionName + ".apk");
                    if (apkFile.exists()) {
                        AppUtils.installApp(apkFile.getPath());
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                } else {
                    download();
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.showUpperToast(R.string.permission_denied);
            }
        });
    }

    @Override
    public void update(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.update(updateResult);
        // register() lets Aria route task events for this object to the annotated callbacks
        // through the generated listener proxy.
        Aria.download(this).register();
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.updateShow(updateResult);
        Aria.download(this).register();
    }

    @Override
    public OnActivityResultListener getActivityResultListener() {
        return listener;
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        if (updateResult == null) {
            return;
        }
        // A visible install-permission popup is closed before the update popup opens, so the two
        // do not stack.
        if (installPopup != null && installPopup.isShow()) {
            installPopup.dismiss();
        }
        // A new UpdateExPopup is built on each call; the popup field points at the latest one,
        // which the download callbacks update.
        popup = new UpdateExPopup(context, updateResult);
        popup.setOnUpdateListener(new SimpleUpdateListener() {
            @Override
            public void onUpdate() {
                if (InstallPermissionChecker.hasInstallPermission(context)) {
                    checkPermission();
                } else {
                    // These read the updateResult field, not this method's parameter.
                    showInstallPop(InAppUpdateStrategy.this.updateResult.isForceUpdate(),
                            InAppUpdateStrategy.this.updateResult.getVersionNumber());
                }
            }

            @Override
            public void onBackgroundUpdate() {
                // The background strategy calls onHide before starting its service, which closes
                // this popup.
                DownloadBackGroundUpdateStrategy strategy = new DownloadBackGroundUpdateStrategy(context);
                strategy.startBackgroundDownload(InAppUpdateStrategy.this.updateResult, new DownloadBackGroundUpdateStrategy.HidePopListener() {
                    @Override
                    public void onHide() {
                        dismissPopup();
                    }
                });
            }

            private void dismissPopup() {
                if (popup != null && popup.isShow()) {
                    popup.dismiss();
                }
            }
        });
        // For a forced update, back press and touches outside cannot close the popup.
        new XPopup.Builder(context)
                .dismissOnBackPressed(!updateResult.isForceUpdate())
                .dismissOnTouchOutside(!updateResult.isForceUpdate())
                .asCustom(popup)
                .show();
    }

    private void showInstallPop(boolean forceUpdate, String versionNumber) {
        String cancelText = context.getString(forceUpdate ? R.string.common_exit : R.string.float_ingore);
        // cancelText is fixed at first creation; later calls keep that label but rebind both
        // listeners with the current forceUpdate and version.
        if (installPopup == null) {
            installPopup = new CustomRightPrimaryPopup(context, false, cancelText,
                    context.getString(R.string.float_open),
                    context.getString(R.string.tip),
                    context.getString(R.string.float_install_tip));
        }

        installPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                InstallPermissionChecker.requestInstallPermission(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel on a forced update exits the app; otherwise the version is stored as
                // ignored and the popup closed.
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SpManager.getInstance().setAppCheckUpdateIgnoreVersion(versionNumber);
                    installPopup.dismiss();
                }
            }
        });

        new XPopup.Builder(context)
                .asCustom(installPopup)
                .show();
    }
}
