package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOperationStatusOrBuilder extends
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
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>string content = 3;</code>
     * @return The content.
     */
    String getContent();

    /**
     * <code>string content = 3;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();
}
