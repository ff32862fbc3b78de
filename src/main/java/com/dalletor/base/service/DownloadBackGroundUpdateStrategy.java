/*
 * Moves an update download into UpdateService once notification permission is settled, without
 * showing an update popup. startBackgroundDownload stores the result and hide listener, stops
 * every Aria task, then calls checkNotificationPermission. With POST_NOTIFICATIONS already granted
 * it goes through PermissionsUtils and starts the service on grant; otherwise a popup explains the
 * permission and XXPermissions asks for it. Denied and cancelled paths resume Aria tasks instead
 * of starting the service. startUpdateService hides the caller's popup, removes all Aria tasks and
 * starts UpdateService with the version and store URL as extras.
 */
package com.dalletor.base.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalletor.base.R;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 后台升级（使用service）
 */
public class DownloadBackGroundUpdateStrategy extends UpdateStrategy {
    public Context context;
    public HidePopListener hidePopListener;
    public AppUpdateApi.UpdateResult updateResult;

    public DownloadBackGroundUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * updateResult must be set here before any path reaches startUpdateService, which reads it
     * without a null check.
     */
    public void startBackgroundDownload(AppUpdateApi.UpdateResult updateResult, HidePopListener listener) {
        this.updateResult = updateResult;
        this.hidePopListener = listener;
        // Downloads are stopped rather than removed so that the denial and cancel paths can resume
        // them.
        Aria.download(this).stopAllTask();

        checkNotificationPermission();
    }


    /**
     * 不会弹出弹窗
     *
     * @param updateResult
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        //do nothing
    }

    public final void checkNotificationPermission() {
        // Only an already granted notification permission leads into PermissionsUtils; a missing
        // one first shows the explanation popup.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            PermissionsUtils.requestPermissions(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    launchUpdateService(DownloadBackGroundUpdateStrategy.this);
                }

                @Override
                public void onDenied() {
                    ToastUtil.showUpperToast(R.string.permission_denied);
                    // This callback runs only when notification permission was already granted but
                    // the permissions PermissionsUtils requests were refused.
                    Aria.download(this).resumeAllTask();
                }
            });
        } else {
            showNotificationPermissionPop();
        }
    }

    public final void showNotificationPermissionPop() {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(context,
                context.getString(R.string.float_ingore),
                context.getString(R.string.float_open),
                context.getString(R.string.float_permission_tip),
                context.getString(R.string.notification_permission_tip));
        new XPopup.Builder(context)
                .asCustom(popup)
                .show();
        // Listeners are attached after show(); they take effect when the user taps, which comes
        // later.
        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(getContext(DownloadBackGroundUpdateStrategy.this))
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant (all false) is handled like a denial and does
                                // not start the service.
                                if (all) {
                                    launchUpdateService(DownloadBackGroundUpdateStrategy.this);
                                } else {
                                    Aria.download(this).resumeAllTask();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                Aria.download(this).resumeAllTask();
                                // never true means further prompts are blocked, so a different
                                // message is shown.
                                if (never) {
                                    ToastUtil.showLongUpperToast(R.string.notification_permission_never);
                                } else {
                                    ToastUtil.showLongUpperToast(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });

        popup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                Aria.download(this).resumeAllTask();
            }
        });
    }

    /**
     * Static helpers take the strategy explicitly; the inner callbacks pass
     * DownloadBackGroundUpdateStrategy.this.
     */
    public static void launchUpdateService(DownloadBackGroundUpdateStrategy strategy) {
        strategy.startUpdateService();
    }

    public static Context getContext(DownloadBackGroundUpdateStrategy strategy) {
        return strategy.context;
    }

    public final void startUpdateService() {
        if (hidePopListener != null) {
            hidePopListener.onHide();
        }

        // All Aria tasks are removed before UpdateService starts; the tasks stopped in
        // startBackgroundDownload are not resumed on this path.
        Aria.download(this).removeAllTask(true);
        UpdateService.setNotificationType(R.mipmap.ic_launcher_logo);
        Intent intent = new Intent(context, UpdateService.class);
        // UpdateService receives the version number under newVersion and the store URL under
        // downUrl.
        intent.putExtra("newVersion", updateResult.getVersionNumber());
        intent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(intent);
    }

    public interface HidePopListener {
        void onHide();
    }
}
