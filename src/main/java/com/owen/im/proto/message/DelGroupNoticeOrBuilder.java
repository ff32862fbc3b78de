package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DelGroupNoticeOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string gid = 1;</code>
     * @return The gid.
     */
    String getGid();

    /**
     * <code>string gid = 1;</code>
     * @return The bytes for gid.
     */
    ByteString getGidBytes();

    /**
     * <code>string noticeId = 2;</code>
     * @return The noticeId.
     */
    String getNoticeId();

    /**
     * <code>string noticeId = 2;</code>
     * @return The bytes for noticeId.
     */
    ByteString getNoticeIdBytes();
}
