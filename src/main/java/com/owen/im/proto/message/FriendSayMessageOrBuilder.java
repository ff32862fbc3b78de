package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendSayMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uId = 1;</code>
     * @return The uId.
     */
    String getUId();

    /**
     * <code>string uId = 1;</code>
     * @return The bytes for uId.
     */
    ByteString getUIdBytes();

    /**
     * <code>string uIcon = 2;</code>
     * @return The uIcon.
     */
    String getUIcon();

    /**
     * <code>string uIcon = 2;</code>
     * @return The bytes for uIcon.
     */
    ByteString getUIconBytes();

    /**
     * <code>string uNick = 3;</code>
     * @return The uNick.
     */
    String getUNick();

    /**
     * <code>string uNick = 3;</code>
     * @return The bytes for uNick.
     */
    ByteString getUNickBytes();

    /**
     * <code>string fId = 4;</code>
     * @return The fId.
     */
    String getFId();

    /**
     * <code>string fId = 4;</code>
     * @return The bytes for fId.
     */
    ByteString getFIdBytes();

    /**
     * <code>string fIcon = 5;</code>
     * @return The fIcon.
     */
    String getFIcon();

    /**
     * <code>string fIcon = 5;</code>
     * @return The bytes for fIcon.
     */
    ByteString getFIconBytes();

    /**
     * <code>string fNick = 6;</code>
     * @return The fNick.
     */
    String getFNick();

    /**
     * <code>string fNick = 6;</code>
     * @return The bytes for fNick.
     */
    ByteString getFNickBytes();

    /**
     * <code>string content = 7;</code>
     * @return The content.
     */
    String getContent();

    /**
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();

    /**
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    int getStatus();
}
