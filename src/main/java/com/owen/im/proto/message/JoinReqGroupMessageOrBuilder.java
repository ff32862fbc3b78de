/*
 * Read-only view of a request to join a group, with user, group and reason text.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface JoinReqGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getUid();

    /**
     * UTF-8 bytes of the same uid field.
     */
    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    String getReason();

    ByteString getReasonBytes();
}
