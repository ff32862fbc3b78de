/*
 * Builds a paged query for group chat messages. The constructor fixes the endpoint and JSON
 * encoding, and each chained setter adds one parameter: the group and user, the paging values, and
 * the message-ID parameters sMsgId, endSMsgId and isThanMsgId, which are passed through as
 * strings.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class FindGroupMessageApi extends RequestParams {

    /**
     * Params
     */
    private String endSMsgId;
    private String groupId;
    private String isThanMsgId;
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String sMsgId;
    private String userUid;

    public FindGroupMessageApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public FindGroupMessageApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public FindGroupMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public FindGroupMessageApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * The lowercase s in setsMsgId matches the parameter key sMsgId; renaming the method changes
     * callers, not the key sent.
     */
    public FindGroupMessageApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public FindGroupMessageApi() {
        setPath("/biz/message/findGroupMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * isThanMsgId is a String, not a boolean, and is sent exactly as given.
     */
    public FindGroupMessageApi setIsThanMsgId(String isThanMsgId) {
        addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    public FindGroupMessageApi setPageStart(int pageStart) {
        addParam("pageStart", pageStart);
        return this;
    }

    public FindGroupMessageApi setEndSMsgId(String endSMsgId) {
        addParam("endSMsgId", endSMsgId);
        return this;
    }
}
