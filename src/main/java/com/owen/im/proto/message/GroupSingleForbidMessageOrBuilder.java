package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupSingleForbidMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The fromNick.
     */
    String getFromNick();

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The bytes for fromNick.
     */
    ByteString getFromNickBytes();

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @return The toUid.
     */
    String getToUid();

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @return The bytes for toUid.
     */
    ByteString getToUidBytes();

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @return The toNick.
     */
    String getToNick();

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @return The bytes for toNick.
     */
    ByteString getToNickBytes();

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @return The gid.
     */
    String getGid();

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @return The bytes for gid.
     */
    ByteString getGidBytes();

    /**
     * <code>int32 status = 6;</code>
     *
     * @return The status.
     */
    int getStatus();

    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expireTime = 7;</code>
     *
     * @return The expireTime.
     */
    long getExpireTime();

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @return The fromUid.
     */
    String getFromUid();

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @return The bytes for fromUid.
     */
    ByteString getFromUidBytes();
}
