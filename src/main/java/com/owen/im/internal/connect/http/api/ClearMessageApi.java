/*
 * Describes a request that clears chat messages, with the endpoint path and JSON parameter type
 * fixed at construction and fluent setters adding each field.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 清空聊天记录
 */
public class ClearMessageApi extends RequestParams {

    public ClearMessageApi() {
        setPath("/biz/message/clearMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * Stores the chat type unchecked; its allowed values are decided elsewhere.
     */
    public ClearMessageApi setChatType(int chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public ClearMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ClearMessageApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }
}
