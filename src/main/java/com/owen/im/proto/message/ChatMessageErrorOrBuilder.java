package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChatMessageErrorOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();

    /**
     * <code>string to = 2;</code>
     * @return The to.
     */
    String getTo();

    /**
     * <code>string to = 2;</code>
     * @return The bytes for to.
     */
    ByteString getToBytes();

    /**
     * <code>int32 code = 3;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    String getMessage();

    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    ByteString getMessageBytes();

    /**
     * <code>.message.ChatType cType = 5;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <code>.message.ChatType cType = 5;</code>
     * @return The cType.
     */
    com.owen.im.proto.message.ChatType getCType();
}
