/*
 * Read-only access to the gid string field, number 1, both as Java text and as its UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupTipChatMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string gid = 1;</code>
     */
    String getGid();

    /**
     * <code>string gid = 1;</code>
     */
    ByteString getGidBytes();
}
