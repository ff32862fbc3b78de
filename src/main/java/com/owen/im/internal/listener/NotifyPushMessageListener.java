/*
 * Receives a new message together with an isNotify flag.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 新消息通知监听
 */
public interface NotifyPushMessageListener {
    void onNotifyPushMessage(MsgBean msgBean, boolean isNotify);
}
