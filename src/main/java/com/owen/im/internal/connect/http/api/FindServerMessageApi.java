/*
 * Queries the server's offline-message endpoint page by page and models the reply. Each setter
 * both records its value in a private field and adds it as a JSON parameter, so the fields mirror
 * what was added. The nested Response carries a total count and a list of RowsBean rows, one per
 * message, with sender, receiver, body, send time and message type, and its toString output lists
 * all of them.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class FindServerMessageApi extends RequestParams {

    /**
     * Each field is written in the matching setter alongside addParam; no getters expose them.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public FindServerMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        addParam("pageStart", pageStart);
        return this;
    }

    public FindServerMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        addParam("pageNumber", pageNumber);
        return this;
    }

    public FindServerMessageApi() {
        setPath("/biz/message/findServerOffLineMessage");
        setParaType(ParamType.JSON);
    }

    public FindServerMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        addParam("userUid", userUid);
        return this;
    }

    public FindServerMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * total is filled separately from rows, so it need not equal rows.size(); for example total
     * could be 25 while rows holds a page of 10.
     */
    public static final class Response {
        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        /**
         * String concatenation calls the list's toString, which for standard list types prints
         * each RowsBean through its own toString; a null rows prints as null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One offline message row; sendTime is a primitive long, so an unset value reads as 0, and
         * smsgType is an int whose codes are not defined here.
         */
        public static class RowsBean {
            private String fromUid;
            private String icon;
            private String id;
            private String messageBody;
            private String nick;
            private long sendTime;
            private String smsgId;
            private int smsgType;
            private String toUid;

            public int getSmsgType() {
                return smsgType;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            public String getIcon() {
                return icon;
            }

            public String getFromUid() {
                return fromUid;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSmsgType(int smsgType) {
                this.smsgType = smsgType;
            }

            public String getToUid() {
                return toUid;
            }

            public String getSmsgId() {
                return smsgId;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getNick() {
                return nick;
            }

            public String getId() {
                return id;
            }

            public void setMessageBody(String messageBody) {
                this.messageBody = messageBody;
            }

            /**
             * Strings are wrapped in single quotes while sendTime and smsgType are not, which sets
             * the numeric fields apart in the output.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", messageBody='" + messageBody + '\'' +
                        ", sendTime=" + sendTime +
                        ", smsgType=" + smsgType +
                        ", smsgId='" + smsgId + '\'' +
                        '}';
            }
        }
    }
}
