package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AvatarGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *群主id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     *群主id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * string nick = 2;
     */
    String getNick();

    /**
     * string nick = 2;
     */
    ByteString getNickBytes();

    /**
     * <code>string gid = 3;</code>
     */
    String getGid();

    /**
     * <code>string gid = 3;</code>
     */
    ByteString getGidBytes();

    /**
     * <code>string g_avatar = 4;</code>
     */
    String getGAvatar();

    /**
     * <code>string g_avatar = 4;</code>
     */
    ByteString getGAvatarBytes();
}
