package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoOrBuilder extends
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
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    String getNick();

    /**
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    ByteString getNickBytes();
}
