/*
 * Keeps, per tag, the ids of notifications this app posted, so they can be cancelled together by
 * tag and id. All methods synchronize on the singleton to guard the shared map.
 * cancelNotifications drops a tag's record as it cancels; clearCallbackNotifications prunes
 * records whose notifications are no longer showing.
 */
package com.dalletor.base.utils;

import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 记录每个会话发出的通知 id，进入会话时一并清除
 */
public class NotificationManager {

    private final Map<String, Set<Integer>> notificationIds = new HashMap<>();

    private static class Holder {
        private static final NotificationManager INSTANCE = new NotificationManager();
    }

    public static NotificationManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Ids sit in a HashSet, so recording the same id twice keeps a single entry.
     */
    public synchronized void addNotificationId(String tag, int id) {
        Set<Integer> ids = notificationIds.get(tag);
        if (ids == null) {
            ids = new HashSet<>();
            notificationIds.put(tag, ids);
        }
        ids.add(id);
    }

    public synchronized void cancelNotifications(String tag) {
        // Removing the record before cancelling means a second call with the same tag finds
        // nothing and returns.
        Set<Integer> ids = notificationIds.remove(tag);
        if (ids == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(Utils.getApp());
        for (Integer id : ids) {
            manager.cancel(tag, id);
        }
    }

    /**
     * 丢弃已被用户点击或划掉的通知记录
     */
    public synchronized void clearCallbackNotifications() {
        // getActiveNotifications needs API 23 (M); below that level, or when nothing is recorded,
        // the records are kept unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || notificationIds.isEmpty()) {
            return;
        }
        android.app.NotificationManager manager = (android.app.NotificationManager)
                Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Set<String> active = new HashSet<>();
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            // Tag and id are joined into one key such as chat1#42, matching the key built for each
            // record below; a null tag becomes the text null.
            active.add(notification.getTag() + "#" + notification.getId());
        }
        Iterator<Map.Entry<String, Set<Integer>>> iterator = notificationIds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Set<Integer>> entry = iterator.next();
            entry.getValue().removeIf(id -> !active.contains(entry.getKey() + "#" + id));
            if (entry.getValue().isEmpty()) {
                iterator.remove();
            }
        }
    }
}
