/*
 * Tells the listener to reload locally stored messages.
 */
package com.owen.im.internal.listener;

/**
 * 本地消息刷新监听
 */
public interface RefreshLocalMsgListener {
    void onRefresh();
}
