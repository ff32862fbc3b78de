package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DelMsgMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string to = 1;</code>
     * @return The to.
     */
    String getTo();

    /**
     * <code>string to = 1;</code>
     * @return The bytes for to.
     */
    ByteString getToBytes();

    /**
     * <code>.message.ChatType cType = 2;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <code>.message.ChatType cType = 2;</code>
     * @return The cType.
     */
    com.owen.im.proto.message.ChatType getCType();

    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @return A list containing the sMsgIds.
     */
    List<String> getSMsgIdsList();

    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @return The count of sMsgIds.
     */
    int getSMsgIdsCount();

    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param index The index of the element to return.
     * @return The sMsgIds at the given index.
     */
    String getSMsgIds(int index);

    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the sMsgIds at the given index.
     */
    ByteString getSMsgIdsBytes(int index);
}
