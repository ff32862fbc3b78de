/*
 * Read-only view of a group join confirmation, shared in protobuf-lite style by the message and
 * its builder.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface JoinConfirmGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getUid();

    /**
     * Same field as getUid, as UTF-8 bytes.
     */
    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    int getStatus();

    String getReason();

    ByteString getReasonBytes();
}
