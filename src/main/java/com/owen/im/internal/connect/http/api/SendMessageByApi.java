/*
 * Sends a caller-built OkHttp RequestBody to /biz/message/pushMsg as JSON and adds no parameters
 * itself. ResponseDTO holds the reply: a dataType string plus a nested ChatMessageAckDTO that
 * carries the message ids and the send time. Both are reached through plain getters and setters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import okhttp3.RequestBody;

public class SendMessageByApi extends RequestParams {
    public SendMessageByApi(RequestBody requestBody) {
        setPath("/biz/message/pushMsg");
        setParaType(ParamType.JSON);
        setBody(requestBody);
    }

    public static class ResponseDTO {

        /**
         * chatMessageAck stays null until it is set, and toString then prints null for it.
         * Otherwise toString embeds the nested object's own toString.
         */
        private ChatMessageAckDTO chatMessageAck;
        private String dataType;

        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public String toString() {
            return "ResponseDTO{" +
                    "dataType='" + dataType + '\'' +
                    ", chatMessageAck=" + chatMessageAck +

                    '}';
        }

        public String getDataType() {
            return dataType;
        }

        /**
         * Holds three id strings and a send time, kept side by side with no relation checked
         * between them.
         */
        public static class ChatMessageAckDTO {
            private String msgId;

            private String ackMsgId;
            private String sMsgId;
            /**
             * sendTime is a primitive long, so an unset value reads as 0, not null, unlike the
             * string ids.
             */
            private long sendTime;

            @Override
            public String toString() {
                return "ChatMessageAckDTO{" +
                        "msgId='" + msgId + '\'' +
                        ", ackMsgId='" + ackMsgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", sendTime=" + sendTime +
                        '}';
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            /**
             * These accessors are named setSMsgId and getSMsgId with a capital S, unlike the
             * setsMsgId style used by the request classes.
             */
            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            public String getSMsgId() {
                return sMsgId;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getMsgId() {
                return msgId;
            }
        }
    }
}
