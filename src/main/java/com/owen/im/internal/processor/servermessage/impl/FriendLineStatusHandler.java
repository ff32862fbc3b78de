/*
 * Reports a friend's online state. Any status other than 1, including 0, is reported as offline,
 * and ext is passed through unchanged.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.FriendLineStatus;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友上下线：status 1 为在线，ext 为上线的 IP 信息或下线时间
 */
public class FriendLineStatusHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        FriendLineStatus status = message.getFriendLineStatus();
        core.getEventCallback().onOnlineStatus(status.getFriendId(), status.getStatus() == 1, status.getExt());
    }
}
