/*
 * Read-only view of a message-read report naming a message, its chat type and two counts.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgHaveReadMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getMsgId();

    ByteString getMsgIdBytes();

    /**
     * Raw number behind getChatType.
     */
    int getChatTypeValue();

    ChatType getChatType();

    long getRead();

    long getTotal();

    String getCMsgId();

    ByteString getCMsgIdBytes();
}
