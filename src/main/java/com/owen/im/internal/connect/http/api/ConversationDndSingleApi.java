/*
 * Builds the request that sets do-not-disturb for a one-to-one chat; the constructor fixes path
 * and JSON encoding, and chained setters add the user, the friend and the status.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊消息提醒设置（免打扰）
 */
public class ConversationDndSingleApi extends RequestParams {

    // 单聊消息提醒接口
    public ConversationDndSingleApi() {
        setPath("/biz/message/singleMessagePromt");
        setParaType(ParamType.JSON);
    }

    // 用户ID
    public ConversationDndSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    // 好友ID
    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    // 是否免打扰
    public ConversationDndSingleApi setStatus(int status) {
        // Passed through unchanged as an int parameter.
        addParam("status", status);
        return this;
    }
}
