/*
 * Builds a JSON request to /biz/message/messageRecall, with each chained setter adding one
 * parameter to the same instance.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class MessageWithdrawApi extends RequestParams {

    public MessageWithdrawApi() {
        setPath("/biz/message/messageRecall");
        setParaType(ParamType.JSON);
    }

    /**
     * userUid and the uid key set by setUid are separate parameters, and setting one does not fill
     * the other.
     */
    public MessageWithdrawApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public MessageWithdrawApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    /**
     * The nick is handed to addParam exactly as given, including null.
     */
    public MessageWithdrawApi setOperateNick(String operateNick) {
        addParam("operateNick", operateNick);
        return this;
    }
    public MessageWithdrawApi setUid(String uid) {
        addParam("uid", uid);
        return this;
    }

    /**
     * status is added as an int, while the ids and chatType are added as strings.
     */
    public MessageWithdrawApi setStatus(int status) {
        addParam("status", status);
        return this;
    }

    public MessageWithdrawApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }
}
