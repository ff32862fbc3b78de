package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServerChatMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string fromUid = 1;</code>
     */
    String getFromUid();

    /**
     * <code>string fromUid = 1;</code>
     */
    ByteString getFromUidBytes();

    /**
     * <code>string fromNick = 2;</code>
     */
    String getFromNick();

    /**
     * <code>string fromNick = 2;</code>
     */
    ByteString getFromNickBytes();

    /**
     * <code>string fromIcon = 3;</code>
     */
    String getFromIcon();

    /**
     * <code>string fromIcon = 3;</code>
     */
    ByteString getFromIconBytes();

    /**
     * <code>string toUid = 4;</code>
     */
    String getToUid();

    /**
     * <code>string toUid = 4;</code>
     */
    ByteString getToUidBytes();

    /**
     * <code>string content = 5;</code>
     */
    String getContent();

    /**
     * <code>string content = 5;</code>
     */
    ByteString getContentBytes();

    /**
     * <code>ChatType cType = 6;</code>
     */
    int getCTypeValue();

    /**
     * <code>ChatType cType = 6;</code>
     */
    ChatType getCType();

    /**
     * <code>MessageType mType = 7;</code>
     */
    int getMTypeValue();

    /**
     * <code>MessageType mType = 7;</code>
     */
    ServerChatMessage.MessageType getMType();

    /**
     * <pre>
     **图片长宽
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    int getWidth();

    /**
     * <code>int32 high = 9;</code>
     */
    int getHigh();
}
