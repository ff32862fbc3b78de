/*
 * Describes a request to delete one conversation, identified by dialog type, user and peer; the
 * constructor fixes path and JSON encoding, and each setter adds one named parameter and returns
 * this so calls chain.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ConversationDelApi extends RequestParams {

    public ConversationDelApi setPeerUid(String peerUid) {
        addParam("peerUid", peerUid);
        return this;
    }

    public ConversationDelApi() {
        setPath("/biz/dialogs/delDialog");
        setParaType(ParamType.JSON);
    }

    public ConversationDelApi setDialogType(int dialogType) {
        addParam("dialogType", dialogType);
        return this;
    }

    public ConversationDelApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

}
