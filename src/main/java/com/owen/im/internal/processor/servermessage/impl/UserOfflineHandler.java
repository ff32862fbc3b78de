/*
 * On forced logout, account closure or ban, closes the client connection and reports connect
 * failure 401 with the push type's enum name, such as "SystemBan".
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 被强制下线、账号注销或封禁：关闭连接并以 401 通知连接监听（需重新登录）
 */
public class UserOfflineHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        ImClient client = core.getImClient();
        // The connection is closed before the callback, so the listener runs after disconnection.
        // The close still happens even when no callback is set.
        client.close();
        if (client.getConnectStatusCallback() != null) {
            client.getConnectStatusCallback().onConnectFailed(401, message.getSMsgType().name());
        }
    }
}
