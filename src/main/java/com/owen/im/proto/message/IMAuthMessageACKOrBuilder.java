package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMAuthMessageACKOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @return The ackMsgId.
     */
    String getAckMsgId();

    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @return The bytes for ackMsgId.
     */
    ByteString getAckMsgIdBytes();

    /**
     * <pre>
     * 10000 成功
     * </pre>
     *
     * <code>int64 code = 2;</code>
     * @return The code.
     */
    long getCode();

    /**
     * <code>string message = 3;</code>
     * @return The message.
     */
    String getMessage();

    /**
     * <code>string message = 3;</code>
     * @return The bytes for message.
     */
    ByteString getMessageBytes();
}
