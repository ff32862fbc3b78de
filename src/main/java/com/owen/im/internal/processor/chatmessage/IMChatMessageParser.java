/*
 * Contract for handling one kind of chat message against the shared IMCore.
 */
package com.owen.im.internal.processor.chatmessage;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 一种聊天消息的处理：入库、更新会话并通知上层
 */
public interface IMChatMessageParser {
    void parse(IMChatMessage message, IMCore core);
}
