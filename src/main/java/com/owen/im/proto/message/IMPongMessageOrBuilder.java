package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMPongMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 对应ping消息的msgId
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <pre>
     * 对应ping消息的msgId
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();
}
