/*
 * Passes the friend-group or group-member event payload to onSubsetEvent.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友分组与分组成员变更
 */
public class SubsetEventHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        // The friend-group payload is checked first. If neither payload is present, nothing is
        // reported.
        if (message.hasUserGroupsEventMessage()) {
            core.getEventCallback().onSubsetEvent(message.getUserGroupsEventMessage());
        } else if (message.hasUserGroupUserEventMessage()) {
            core.getEventCallback().onSubsetEvent(message.getUserGroupUserEventMessage());
        }
    }
}
