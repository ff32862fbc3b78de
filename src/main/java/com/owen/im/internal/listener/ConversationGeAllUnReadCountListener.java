/*
 * Receives the total unread count, which the count task delivers on the main thread.
 */
package com.owen.im.internal.listener;

/**
 * 全部会话未读数回调
 */
public interface ConversationGeAllUnReadCountListener {
    void onUnreadCount(int count);
}
