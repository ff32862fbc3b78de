package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPcLineStatusOrBuilder extends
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
     * <code>int32 status = 2;</code>
     */
    int getStatus();

    /**
     * <code>string source = 3;</code>
     */
    String getSource();

    /**
     * <code>string source = 3;</code>
     */
    ByteString getSourceBytes();

    /**
     * <code>string ext = 4;</code>
     */
    String getExt();

    /**
     * <code>string ext = 4;</code>
     */
    ByteString getExtBytes();
}
