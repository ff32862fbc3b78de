/*
 * Downloads an app update as a foreground service and installs it. onStartCommand reads the
 * newVersion and downUrl extras, registers with Aria, and starts or resumes the download; Aria
 * events reach the handle methods through the listener proxy. Each handler ignores tasks whose URL
 * is not downloadUrl. It then updates the progress notification, or on failure or completion
 * removes notification 100012 and calls stopSelf, after which onDestroy cancels the task and
 * unregisters.
 */
package com.dalletor.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dalletor.base.R;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.utils.NotificationUpdateUtil;

import java.io.File;

public class UpdateService extends Service {

    /**
     * Aria task id of the current download, or -1 until one is found or created; onDestroy only
     * cancels when it is set.
     */
    public long downLoadId = -1;

    public static void setNotificationType(int notificationType) {
        UpdateService.notificationType = notificationType;
    }

    /**
     * Read only in onCreate, so setNotificationType must be called before the service starts if it
     * is to affect the notification that createNotification builds.
     */
    public static int notificationType;

    public String newVersion;

    public String downloadUrl;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downLoadId != -1) {
            Aria.download(this).load(downLoadId).cancel();
        }
        Aria.download(this).unRegister();
    }

    @SuppressLint("SetTextI18n")
    public final void updateProgress(int progress) {
        // Negative percentages are raised to 0, so -1 becomes 0; the bar's maximum is fixed at
        // 100.
        progress = Math.max(0, progress);

        NotificationUpdateUtil.getInstance().getBuilder().setProgress(100, progress, false);

        // Posting again under the same id 100012 replaces the foreground notification from
        // onCreate instead of adding a second one.
        startForeground(100012, NotificationUpdateUtil.getInstance().getBuilder().build());
    }


    @Download.onTaskFail
    public void handleDownloadFail(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        ToastUtil.show(R.string.pop_update_download_error);
        stopForeground(true);
        NotificationManagerCompat.from(UpdateService.this).cancel(100012);
        stopSelf();
    }

    @Download.onPre
    public void handleTaskPre(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        updateProgress(0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        newVersion = intent.getStringExtra("newVersion");
        downloadUrl = intent.getStringExtra("downUrl");

        // Registering before startDownload binds the handlers before the task can report any
        // event.
        Aria.download(this).register();

        startDownload();

        return START_NOT_STICKY;
    }

    public final boolean isCurrentTask(DownloadTask task) {
        // Matches on URL equality, so events from other Aria downloads are ignored; a null task
        // never matches.
        return task != null && task.getDownloadEntity().getUrl().equals(downloadUrl);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void startDownload() {
        // 先判断下载地址是否合法
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.show(R.string.pop_update_download_error);
            return;
        }

        try {
            // 文件保存路径
            String fileDir = getExternalFilesDir("apk").getPath();
            // The folder is emptied on every start, and the download then goes to newVersion plus
            // ".apk", so newVersion "2.1.0" gives apk/2.1.0.apk.
            FileUtils.deleteAllInDir(fileDir);

            // 文件完整路径
            File file = new File(fileDir, newVersion + ".apk");

            AbsEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(downloadUrl);
            // An existing Aria record for the same URL is resumed; otherwise a new task is created
            // and its id is kept.
            downLoadId = downloadEntity != null ? downloadEntity.getId() : -1;

            if (downLoadId == -1) {
                // 创建一个下载任务
                downLoadId = Aria.download(this)
                        .load(downloadUrl) // 下载地址
                        .setFilePath(file.getPath()) // 文件保存路径
                        .create();
            } else {
                Aria.download(this).load(downLoadId).resume(true);
            }


        } catch (Exception e) {
            String message = "download: " + e.getMessage();
            // Any exception in this block, such as a null external files directory, ends in the
            // same error toast.
            ToastUtil.show(R.string.pop_update_download_error);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O a started service has to enter the foreground promptly, so the
        // notification is posted here before any download begins; a failure is caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUpdateUtil.getInstance().createNotification(this, notificationType);
            try {
                startForeground(100012, notification);
            } catch (Exception exception) {
                String message = exception.getMessage();
            }
        }
    }

    @Download.onTaskRunning
    public void handleTaskRunning(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }

        updateProgress(task.getPercent());
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Download.onTaskComplete
    public void handleTaskComplete(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        //下载完成去安装
        AppUtils.installApp(task.getFilePath());
        //移除正在下载通知
        stopForeground(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(UpdateService.this);
        notificationManager.cancel(100012);
        stopSelf();
    }
}
