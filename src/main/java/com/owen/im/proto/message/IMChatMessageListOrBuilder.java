package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IMChatMessageListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    List<IMChatMessage> getIMChatMessageList();

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    int getIMChatMessageCount();

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    IMChatMessage getIMChatMessage(int index);

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    List<ToMessage> getToMessageList();

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    int getToMessageCount();

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    ToMessage getToMessage(int index);

    /**
     * <code>string source = 3;</code>
     */
    String getSource();

    /**
     * <code>string source = 3;</code>
     */
    ByteString getSourceBytes();
}
