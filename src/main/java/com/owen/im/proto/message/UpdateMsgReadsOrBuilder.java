package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateMsgReadsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @return The from.
     */
    String getFrom();

    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @return The bytes for from.
     */
    ByteString getFromBytes();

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
     * <code>.message.ChatType cType = 3;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <code>.message.ChatType cType = 3;</code>
     * @return The cType.
     */
    com.owen.im.proto.message.ChatType getCType();

    /**
     * <code>int64 startSenderClientSeq = 4;</code>
     * @return The startSenderClientSeq.
     */
    long getStartSenderClientSeq();

    /**
     * <code>int64 endSenderClientSeq = 5;</code>
     * @return The endSenderClientSeq.
     */
    long getEndSenderClientSeq();
}
