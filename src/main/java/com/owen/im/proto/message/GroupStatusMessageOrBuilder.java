package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupStatusMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <code>string gid = 3;</code>
     */
    String getGid();

    /**
     * <code>string gid = 3;</code>
     */
    ByteString getGidBytes();

    /**
     * <code>int32 status = 4;</code>
     */
    int getStatus();

    /**
     * <code>string reason = 5;</code>
     */
    String getReason();

    /**
     * <code>string reason = 5;</code>
     */
    ByteString getReasonBytes();

    /**
     * <code>int32 type = 6;</code>
     */
    int getType();
}
