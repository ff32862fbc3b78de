/*
 * Read-only accessors for a read tag, a peer uid and a chat type, shared by a protobuf message and
 * its builder.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DialogReadTagChangeEventMessageOrBuilder extends
        MessageLiteOrBuilder {

    int getReadTag();

    String getPeerUid();

    ByteString getPeerUidBytes();

    int getChatTypeValue();

    ChatType getChatType();
}
