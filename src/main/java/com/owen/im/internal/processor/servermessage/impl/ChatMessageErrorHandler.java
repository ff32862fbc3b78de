/*
 * When the server rejects a sent chat message, removes it from the pending-send timeout tracker
 * and reports it to the send listener as failed. The exception text joins the server code and
 * message as "code:message".
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.ChatMessageError;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 服务端拒收了一条消息：停止重发并按发送失败处理（不再走 HTTP 补发）
 */
public class ChatMessageErrorHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        ChatMessageError error = message.getChatMessageError();
        ImClient client = core.getImClient();
        // Removal returns the pending message, or null when the id is no longer tracked. With
        // null, or with no send listener, nothing is reported.
        IMMessage sendMessage = client.getSendMessageTimeoutManager().removeMessageTimeout(error.getMsgId());
        if (sendMessage != null && client.getSendListener() != null) {
            client.getSendListener().onSendFailure(sendMessage, new SendErrorException(error.getCode() + ":" + error.getMessage(), false));
        }
    }
}
