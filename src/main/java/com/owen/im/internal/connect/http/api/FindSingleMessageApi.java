/*
 * Builds a paged query for one-to-one chat messages for a user and a fromUid; the constructor sets
 * the endpoint and JSON encoding, and chained setters add paging values and string message-ID
 * bounds, keeping no fields of their own.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class FindSingleMessageApi extends RequestParams {

    public FindSingleMessageApi setPageStart(int pageStart) {
        addParam("pageStart", pageStart);
        return this;
    }

    public FindSingleMessageApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public FindSingleMessageApi setEndSMsgId(String endSMsgId) {
        addParam("endSMsgId", endSMsgId);
        return this;
    }

    public FindSingleMessageApi() {
        setPath("/biz/message/findSingleMessage");
        setParaType(ParamType.JSON);
    }

    public FindSingleMessageApi setIsThanMsgId(String isThanMsgId) {
        addParam("isThanMsgId", isThanMsgId);
        return this;
    }

    /**
     * The method name setsMsgId keeps the key's lowercase s; the key sent is exactly sMsgId.
     */
    public FindSingleMessageApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    public FindSingleMessageApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * fromUid is the only parameter here that the group variant of this query does not have.
     */
    public FindSingleMessageApi setFromUid(String fromUid) {
        addParam("fromUid", fromUid);
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }
}
