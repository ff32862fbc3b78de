package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SystemBannedMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    String getUid();

    /**
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    ByteString getUidBytes();

    /**
     * <code>string reason = 2;</code>
     * @return The reason.
     */
    String getReason();

    /**
     * <code>string reason = 2;</code>
     * @return The bytes for reason.
     */
    ByteString getReasonBytes();

    /**
     * <code>int64 endTime = 3;</code>
     * @return The endTime.
     */
    long getEndTime();
}
