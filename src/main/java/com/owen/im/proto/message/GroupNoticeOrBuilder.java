/*
 * Read accessors for a protobuf-lite group notice message and its builder.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupNoticeOrBuilder extends
        MessageLiteOrBuilder {

    String getContent();

    /**
     * Each text field has a ByteString twin that returns the same value as raw UTF-8 bytes.
     */
    ByteString getContentBytes();

    String getNoticeId();

    ByteString getNoticeIdBytes();

    String getExt();

    ByteString getExtBytes();

    String getTransContent();

    ByteString getTransContentBytes();
}
