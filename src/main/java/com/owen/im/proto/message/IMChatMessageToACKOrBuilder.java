/*
 * Read accessors for the chat acknowledgement that IMMessage carries as ChatMessageToACK; each
 * string field is paired with a ByteString form of the same value.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageToACKOrBuilder extends
        MessageLiteOrBuilder {

    String getToChannel();

    ByteString getToChannelBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getToSource();

    ByteString getToSourceBytes();

    /**
     * Raw numeric wire value of the chat type; getCType gives the ChatType form of the same field.
     */
    int getCTypeValue();

    ChatType getCType();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getAckMsgId();

    ByteString getAckMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getFrom();

    ByteString getFromBytes();

    String getTo();

    ByteString getToBytes();
}
