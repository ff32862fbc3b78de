/*
 * Receives the result of a group chat-call query: an allow flag with call content, or an error
 * code and message.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent;

/**
 * group get chat
 */
public interface GroupGetChatCallListener {
    void onSuccess(boolean allow, MsgBizCallContent bizCallContent);

    void onFail(int errorCode, String errorMsg);
}
