/*
 * Read-only view of a snapchat setting between two users, with a status and an expiry time.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SnapchatMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getUId();

    /**
     * UTF-8 bytes of the uid string.
     */
    ByteString getUIdBytes();

    String getUNick();

    ByteString getUNickBytes();

    String getFId();

    ByteString getFIdBytes();

    String getFNick();

    ByteString getFNickBytes();

    int getStatus();

    long getExpireTime();
}
