/*
 * Read-only view of a protobuf message holding a user id and nickname, each readable as text or
 * UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AtInfoOrBuilder extends
        MessageLiteOrBuilder {

    String getUId();

    ByteString getUIdBytes();

    String getUNick();

    ByteString getUNickBytes();
}
