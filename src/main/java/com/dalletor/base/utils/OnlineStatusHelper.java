/*
 * Keeps one shared list of the user ids currently marked online and tells registered callbacks
 * about status changes. Every public update method ends in setOnlineStatus, which changes the list
 * only when the status really changes and then, if asked, posts the notification to the UI thread
 * through ThreadUtils. Callbacks are added without duplicates and are called in the order they
 * were added. isOnline answers straight from the same list.
 */
package com.dalletor.base.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;

import java.util.ArrayList;
import java.util.List;

public class OnlineStatusHelper {

    /**
     * Each id appears at most once, because setOnlineStatus adds an id only when it is absent.
     */
    public final List<String> onlineUserIds = new ArrayList<>();
    public final List<OnlineStatusCallback> statusCallbacks = new ArrayList<>();

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * instance. The second null check inside the lock stops two threads that both saw null from
     * each creating one.
     */
    public static volatile OnlineStatusHelper instance;

    public static OnlineStatusHelper getInstance() {
        if (instance == null) {
            synchronized (OnlineStatusHelper.class) {
                if (instance == null) {
                    instance = new OnlineStatusHelper();
                }
            }
        }
        return instance;
    }

    public final void notifyCallbacks(boolean isOnline, String userId) {
        for (OnlineStatusCallback callback : statusCallbacks) {
            callback.onStatusChanged(isOnline, userId);
        }
    }

    public boolean isOnline(String userId) {
        return onlineUserIds.contains(userId);
    }

    /**
     * Adding an id that is already present, or removing one that is absent, does nothing, so
     * repeated online reports for a user fire one callback. With isNotify false the list still
     * changes but no callback runs.
     */
    public void setOnlineStatus(boolean isOnline, String userId, boolean isNotify) {
        if (isOnline) {
            if (!onlineUserIds.contains(userId)) {
                onlineUserIds.add(userId);
                if (isNotify) {
                    dispatchStatusOnUiThread(true, userId);
                }
            }
        } else {
            boolean result = onlineUserIds.remove(userId);
            if (result && isNotify) {
                dispatchStatusOnUiThread(false, userId);
            }
        }
    }

    /**
     * The lambda captures both arguments, so callbacks get the status from the time of the call
     * even if the list changes before the UI thread runs them.
     */
    public final void dispatchStatusOnUiThread(boolean isOnline, String userId) {
        ThreadUtils.runOnUiThread(() -> notifyCallbacks(isOnline, userId));
    }

    public void removeCallback(OnlineStatusCallback callback) {
        statusCallbacks.remove(callback);
    }

    public void updateOnlineStatus(boolean isOnline, String userId) {
        setOnlineStatus(isOnline, userId, true);
    }

    /**
     * The duplicate check uses equals, so a callback added twice is notified once and one
     * removeCallback call detaches it.
     */
    public void addCallback(OnlineStatusCallback callback) {
        if (!statusCallbacks.contains(callback)) {
            statusCallbacks.add(callback);
        }
    }

    public void setOnline(boolean isOnline, String userId) {
        updateOnlineStatus(isOnline, userId);
    }

    public void updateStatus(boolean isOnline, String userId) {
        updateOnlineStatus(isOnline, userId);
    }
}
