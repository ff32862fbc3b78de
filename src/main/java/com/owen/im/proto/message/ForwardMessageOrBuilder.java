/*
 * Read-only accessors for an int type, a title and an ordered list of nested IMChatMessage
 * entries.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ForwardMessageOrBuilder extends
        MessageLiteOrBuilder {

    int getType();

    String getTitle();

    ByteString getTitleBytes();

    List<IMChatMessage> getMessageListList();

    int getMessageListCount();

    /**
     * The index must lie between zero and getMessageListCount() minus one.
     */
    IMChatMessage getMessageList(int index);
}
