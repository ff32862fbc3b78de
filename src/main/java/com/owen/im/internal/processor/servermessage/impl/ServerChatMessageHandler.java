/*
 * Unwraps a chat message carried inside a server push and sends it through the same factory-chosen
 * parser as direct chat messages, but without filtering by chat type.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 服务端转来的聊天消息（ChatMessage）：按消息类型交给聊天消息解析器
 */
public class ServerChatMessageHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        // A push with no chat payload is ignored.
        if (!message.hasChatMessage()) {
            return;
        }
        IMChatMessage chatMessage = message.getChatMessage();
        IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, core);
    }
}
