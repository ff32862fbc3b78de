package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageACKOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string msg_id = 1;</code>
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <code>string msg_id = 1;</code>
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();

    /**
     * <code>string ack_msg_id = 2;</code>
     * @return The ackMsgId.
     */
    String getAckMsgId();

    /**
     * <code>string ack_msg_id = 2;</code>
     * @return The bytes for ackMsgId.
     */
    ByteString getAckMsgIdBytes();

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    String getSMsgId();

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    ByteString getSMsgIdBytes();

    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The cType.
     */
    ChatType getCType();

    /**
     * <code>int64 send_time = 5;</code>
     * @return The sendTime.
     */
    long getSendTime();

    /**
     * <code>string session_id = 6;</code>
     * @return The sessionId.
     */
    String getSessionId();

    /**
     * <code>string session_id = 6;</code>
     * @return The bytes for sessionId.
     */
    ByteString getSessionIdBytes();
}
