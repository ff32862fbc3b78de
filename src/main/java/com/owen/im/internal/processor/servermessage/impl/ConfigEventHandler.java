/*
 * Turns configuration pushes into onConfigEvent codes. Code 1 carries the translation config
 * payload. Code 2 (authority or role change) and code 4 (sensitive-word update) carry null.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 配置变更：权限与角色（刷新配置）、敏感词、翻译配置
 */
public class ConfigEventHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        switch (message.getSMsgType()) {
            case UserTranslateConfigUploadMessage:
                core.getEventCallback().onConfigEvent(1, message.getUserTranslateConfigUploadMessage());
                break;
            case AuthorityMessage:
            case RoleChangeMessage:
                core.getEventCallback().onConfigEvent(2, null);
                break;
            case UpdateSensitiveWordMessage:
                core.getEventCallback().onConfigEvent(4, null);
                break;
            // Only the four types above are registered to this handler in IMMessageParser; any
            // other type is ignored.
            default:
                break;
        }
    }
}
