package com.owen.im.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IMMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.IMChatMessage chatMessage = 2;</code>
     */
    boolean hasChatMessage();

    /**
     * <code>.IMChatMessage chatMessage = 2;</code>
     */
    IMChatMessage getChatMessage();

    /**
     * <code>.IMChatMessageACK chatMessageAck = 3;</code>
     */
    boolean hasChatMessageAck();

    /**
     * <code>.IMChatMessageACK chatMessageAck = 3;</code>
     */
    IMChatMessageACK getChatMessageAck();

    /**
     * <code>.IMAuthMessage AuthMessage = 5;</code>
     */
    boolean hasAuthMessage();

    /**
     * <code>.IMAuthMessage AuthMessage = 5;</code>
     */
    IMAuthMessage getAuthMessage();

    /**
     * <code>.IMAuthMessageACK AuthMessageAck = 6;</code>
     */
    boolean hasAuthMessageAck();

    /**
     * <code>.IMAuthMessageACK AuthMessageAck = 6;</code>
     */
    IMAuthMessageACK getAuthMessageAck();

    /**
     * <code>.IMPingMessage PingMessage = 7;</code>
     */
    boolean hasPingMessage();

    /**
     * <code>.IMPingMessage PingMessage = 7;</code>
     */
    IMPingMessage getPingMessage();

    /**
     * <code>.IMPongMessage PongMessage = 8;</code>
     */
    boolean hasPongMessage();

    /**
     * <code>.IMPongMessage PongMessage = 8;</code>
     */
    IMPongMessage getPongMessage();

    /**
     * <code>.IMOffLineMessage OffLineMessage = 9;</code>
     */
    boolean hasOffLineMessage();

    /**
     * <code>.IMOffLineMessage OffLineMessage = 9;</code>
     */
    IMOffLineMessage getOffLineMessage();

    /**
     * <code>.IMServerMessage ServerMessage = 10;</code>
     */
    boolean hasServerMessage();

    /**
     * <code>.IMServerMessage ServerMessage = 10;</code>
     */
    IMServerMessage getServerMessage();

    /**
     * <code>.IMChatMessageToACK ChatMessageToACK = 4;</code>
     */
    boolean hasChatMessageToACK();

    /**
     * <code>.IMChatMessageToACK ChatMessageToACK = 4;</code>
     */
    IMChatMessageToACK getChatMessageToACK();

    /**
     * <code>enum DataType data_type = 1;</code>
     *
     * @return The enum numeric value on the wire for dataType.
     */
    int getDataTypeValue();

    /**
     * <code>enum DataType data_type = 1;</code>
     *
     * @return The dataType.
     */
    IMMessage.DataType getDataType();

    IMMessage.DataBodyCase getDataBodyCase();
}
