package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SignInReminderMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    String getBody();

    /**
     * <pre>
     * 提示内容
     * </pre>
     *
     * <code>string body = 1;</code>
     */
    ByteString getBodyBytes();
}
