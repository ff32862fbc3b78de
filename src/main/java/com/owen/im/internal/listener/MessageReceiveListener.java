/*
 * Receives an incoming message with its conversation target id.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 收到消息监听
 */
public interface MessageReceiveListener {
    void onMessageReceived(MsgBean msgBean, String targetId);
}
