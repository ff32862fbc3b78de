package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMPingMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();

    /**
     * <pre>
     *发送ping消息的userId
     * </pre>
     *
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    String getUserId();

    /**
     * <pre>
     *发送ping消息的userId
     * </pre>
     *
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    ByteString getUserIdBytes();
}
