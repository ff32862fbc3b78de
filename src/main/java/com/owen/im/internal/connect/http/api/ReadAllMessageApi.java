/*
 * Builds a JSON request to /biz/message/readAllMessage; the only parameter this class adds is the
 * user id, set through the chained setUserUid.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class ReadAllMessageApi extends RequestParams {

    public ReadAllMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public ReadAllMessageApi() {
        setPath("/biz/message/readAllMessage");
        setParaType(ParamType.JSON);
    }
}
