/*
 * Builds an ongoing, low-importance notification with an indeterminate progress bar and keeps its
 * builder so callers can update it through getBuilder. Tapping it opens the activity that handles
 * the "com.dalletor.im.MainActivity" action inside this app's package. On Android O and later it
 * first registers its own channel.
 */
package com.dalletor.jimsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUpdateUtil {
    public static NotificationUpdateUtil instance;
    /**
     * Built from the fully qualified class name, so the ID stays the same for each call.
     */
    public String channelId = "com.dalletor.imsdk.utils."+NotificationUpdateUtil.class.getName();
    public String channelName = "AppUpdateService";
    public String channelDescription = "Keep Down alive";

    public NotificationCompat.Builder builder;

    /**
     * Lazy creation without locking, so only single-thread use (such as the main thread) gives one
     * instance.
     */
    public static NotificationUpdateUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUpdateUtil();
        }
        return instance;
    }

    public Notification createNotification(Context context, int smallIcon) {
        // Starts on the "cim_push" channel; from Android O the channel is switched to channelId
        // below, so "cim_push" only matters below O.
        builder = new NotificationCompat.Builder(context,"cim_push");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                            NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(channelDescription);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            builder.setChannelId(channelId);
        }
        //设置Intent
        Intent intent = new Intent();
        String action = "com.dalletor.im.MainActivity";
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        // Request code 0 with the same intent returns the same PendingIntent on repeat calls.
        // FLAG_IMMUTABLE is required on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_IMMUTABLE);
        //关联PendingIntent
        builder.setContentIntent(pendingIntent);
        // setProgress(100, 0, true) shows a moving bar; the 100 and 0 are ignored while
        // indeterminate is true.
        builder.setSmallIcon(smallIcon);
        //设置进度
        builder.setOngoing(true);
        //设置为不确定模式的进度条
        builder.setProgress(100, 0, true);
        //构建一个Notification对象后使用
        return builder.build();
    }

    /**
     * Null until createNotification has run; each call replaces the stored builder.
     */
    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

}
