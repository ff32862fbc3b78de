/*
 * Callback for each received message and for when notifications are cleared; IMCenter holds the
 * registered one.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public interface NotificationCallback {
    void onMessageReceived(MessageModel message);
    
    void onNotificationCleared();
}
