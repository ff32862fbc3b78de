package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ToMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Returns the enum numeric value on the wire for chatType.
     *
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    int getChatTypeValue();

    /**
     * Returns the chat type, or UNRECOGNIZED for an unknown wire value.
     *
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    ChatType getChatType();

    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    String getTo();

    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    ByteString getToBytes();

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    List<String> getMsgIdList();

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    int getMsgIdCount();

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    String getMsgId(int index);

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    ByteString getMsgIdBytes(int index);
}
