/*
 * Read accessors for a protobuf-lite message and its builder, covering five text fields.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupShockOrBuilder extends
        MessageLiteOrBuilder {

    String getBubbleMessage();

    /**
     * Each getter here returns the raw UTF-8 bytes of the String getter just above it.
     */
    ByteString getBubbleMessageBytes();

    String getTopMessage();

    ByteString getTopMessageBytes();

    String getGroupName();

    ByteString getGroupNameBytes();

    String getOwnerName();

    ByteString getOwnerNameBytes();

    String getGroupId();

    ByteString getGroupIdBytes();
}
