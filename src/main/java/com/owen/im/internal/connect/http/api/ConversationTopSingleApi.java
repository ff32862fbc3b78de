/*
 * Builds the request that pins or unpins a one-to-one chat; the constructor sets the endpoint and
 * JSON encoding, and each chained setter adds one parameter: user, friend or status.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 单聊消息置顶
 */
public class ConversationTopSingleApi extends RequestParams {

    public ConversationTopSingleApi() {
        setPath("/biz/message/singleMessageTop");
        setParaType(ParamType.JSON);
    }

    // 用户ID
    public ConversationTopSingleApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    // 好友ID
    public ConversationTopSingleApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    // 是否置顶
    public ConversationTopSingleApi setStatus(int status) {
        // Sent as given; this class keeps no copy of any parameter.
        addParam("status", status);
        return this;
    }
}
