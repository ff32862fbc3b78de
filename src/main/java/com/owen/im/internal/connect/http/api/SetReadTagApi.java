/*
 * Builds a JSON request to /biz/dialogs/setReadTag, with each chained setter adding one parameter.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class SetReadTagApi extends RequestParams {

    /**
     * dialogType and readTag are added as ints, while the peer, user and message ids are added as
     * strings.
     */
    public SetReadTagApi setDialogType(int dialogType) {
        addParam("dialogType", dialogType);
        return this;
    }

    public SetReadTagApi() {
        setPath("/biz/dialogs/setReadTag");
        setParaType(ParamType.JSON);
    }

    public SetReadTagApi setPeerUid(String peerUid) {
        addParam("peerUid", peerUid);
        return this;
    }

    /**
     * The id is passed to addParam as given, with no format check here.
     */
    public SetReadTagApi setLatestSMsgId(String latestSMsgId) {
        addParam("latestSMsgId", latestSMsgId);
        return this;
    }

    public SetReadTagApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public SetReadTagApi setReadTag(int readTag) {
        addParam("readTag", readTag);
        return this;
    }
}
