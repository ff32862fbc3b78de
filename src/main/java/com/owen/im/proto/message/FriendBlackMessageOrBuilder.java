/*
 * Read-only accessors for a friend uid, two message ids, a reason and an int type, shared by a
 * protobuf message and its builder.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendBlackMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getFUid();

    ByteString getFUidBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    String getSMsgId();

    ByteString getSMsgIdBytes();

    String getReason();

    ByteString getReasonBytes();

    int getType();
}
