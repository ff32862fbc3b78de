/*
 * Passes the raw content of a custom event push to the signaling listener without reading it.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 自定义事件（信令）：内容交给信令监听
 */
public class CustomEventHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        core.getEventCallback().onSignalingMessage(message.getCustomEvent().getContent());
    }
}
