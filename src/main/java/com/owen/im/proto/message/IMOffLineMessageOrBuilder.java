package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMOffLineMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *消息Id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     *
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <pre>
     *消息Id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     *
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();

    /**
     * <pre>
     *接受离线消息用户的用户Id
     * </pre>
     *
     * <code>string userId = 2;</code>
     *
     * @return The userId.
     */
    String getUserId();

    /**
     * <pre>
     *接受离线消息用户的用户Id
     * </pre>
     *
     * <code>string userId = 2;</code>
     *
     * @return The bytes for userId.
     */
    ByteString getUserIdBytes();

    String getSource();

    /**
     * <code>string source = 3;</code>
     */
    ByteString getSourceBytes();
}
