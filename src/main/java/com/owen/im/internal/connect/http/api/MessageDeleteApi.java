/*
 * Builds a JSON request to the /biz/message/deleteMsg path. The constructor fixes the path and the
 * parameter type. Each fluent setter adds one named parameter through addParam and returns the
 * same instance, so calls can be chained in any order after construction. The nested Response
 * class only holds the reply fields, with plain setters and getters and no checks.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 删除消息
 */
public class MessageDeleteApi extends RequestParams {
    /**
     * The value is an int, so it is always sent as a number. If this method is never called, this
     * class adds no operationStatus parameter.
     */
    public MessageDeleteApi setOperationStatus(int operationStatus) {
        addParam("operationStatus", operationStatus);
        return this;
    }

    /**
     * The list goes under the key msgIdList, without the s prefix the method name carries. That
     * key is separate from the single sMsgId key written by setsMsgId.
     */
    public MessageDeleteApi setsMsgIdList(List<String> sMsgIdList) {
        addParam("msgIdList", sMsgIdList);
        return this;
    }

    public MessageDeleteApi setChatType(String chatType) {
        addParam("chatType", chatType);
        return this;
    }

    public MessageDeleteApi setReceiveId(String receiveId) {
        addParam("receiveId", receiveId);
        return this;
    }

    public MessageDeleteApi setsMsgId(String sMsgId) {
        addParam("sMsgId", sMsgId);
        return this;
    }

    /**
     * Path and JSON type are set before any setter can run, so every instance targets the same
     * endpoint.
     */
    public MessageDeleteApi() {
        setPath("/biz/message/deleteMsg");
        setParaType(ParamType.JSON);
    }

    public MessageDeleteApi setMsgId(String msgId) {
        addParam("msgId", msgId);
        return this;
    }

    public MessageDeleteApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * delMsgIdList is the only collection field. toString prints it last, after the single-value
     * fields, and prints null for any field never set.
     */
    public static final class Response {
        private String delMsgId;
        private List<String> delMsgIdList;
        private String delMsgTime;
        private String delUserUid;
        private String friendUserUid;

        public void setDelMsgId(String delMsgId) {
            this.delMsgId = delMsgId;
        }

        public String getFriendUserUid() {
            return friendUserUid;
        }

        public void setFriendUserUid(String friendUserUid) {
            this.friendUserUid = friendUserUid;
        }

        public void setDelMsgTime(String delMsgTime) {
            this.delMsgTime = delMsgTime;
        }

        public void setDelMsgIdList(List<String> delMsgIdList) {
            this.delMsgIdList = delMsgIdList;
        }

        public void setDelUserUid(String delUserUid) {
            this.delUserUid = delUserUid;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "delMsgId='" + delMsgId + '\'' +
                    ", delUserUid='" + delUserUid + '\'' +
                    ", friendUserUid='" + friendUserUid + '\'' +
                    ", delMsgTime='" + delMsgTime + '\'' +
                    ", delMsgIdList=" + delMsgIdList +
                    '}';
        }

        public String getDelMsgTime() {
            return delMsgTime;
        }

        public List<String> getDelMsgIdList() {
            return delMsgIdList;
        }

        public String getDelMsgId() {
            return delMsgId;
        }

        public String getDelUserUid() {
            return delUserUid;
        }
    }
}
