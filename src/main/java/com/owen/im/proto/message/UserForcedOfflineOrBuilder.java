package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserForcedOfflineOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     *强踢厅中时传1，强制下线时传2
     * </pre>
     *
     * <code>int32 type = 2;</code>
     */
    int getType();

    /**
     * <code>string message = 3;</code>
     */
    String getMessage();

    /**
     * <code>string message = 3;</code>
     */
    ByteString getMessageBytes();
}
