/*
 * Process-wide holder for app-supplied callbacks (HTTP exception, notification and group-info
 * update) and a concurrent string map, reached through a lazily created singleton. The callbacks
 * are plain fields that stay null until their setters run, so code using the getters must handle
 * null.
 */
package com.dalletor.jimsdk.jetim;

import com.dalletor.jimsdk.http.OnHttpExceptionCallback;
import com.dalletor.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.dalletor.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;

import java.util.concurrent.ConcurrentHashMap;

public class IMCenter {
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built
     * instance; the second null check inside the lock stops two threads from each creating one.
     */
    public volatile static IMCenter instance;

    public OnHttpExceptionCallback httpExceptionCallback;

    // 通知回调
    public NotificationCallback notificationCallback;
    // 更新群聊信息回调
    public UpdateGroupInfoCallback updateGroupInfoCallback;

    /**
     * Threads can read and write entries without extra locking; ConcurrentHashMap rejects null
     * keys and values.
     */
    public ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public void setHttpExceptionCallback(OnHttpExceptionCallback callback) {
        httpExceptionCallback = callback;
    }

    public void setNotificationCallback(NotificationCallback back) {
        notificationCallback = back;
    }

    public static IMCenter getInstance() {
        if (instance == null) {
            synchronized (IMCenter.class) {
                if (instance == null) {
                    instance = new IMCenter();
                }
            }
        }
        return instance;
    }

    public void setUpdateGroupInfoCallback(UpdateGroupInfoCallback callback) {
        updateGroupInfoCallback = callback;
    }

    public UpdateGroupInfoCallback getUpdateGroupInfoCallback() {
        return updateGroupInfoCallback;
    }

    public OnHttpExceptionCallback getHttpExceptionCallback() {
        return httpExceptionCallback;
    }

    public NotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

}
