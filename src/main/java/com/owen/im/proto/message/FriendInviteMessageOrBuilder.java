package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendInviteMessageOrBuilder extends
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

    /**
     * <code>string icon = 3;</code>
     * @return The icon.
     */
    String getIcon();

    /**
     * <code>string icon = 3;</code>
     * @return The bytes for icon.
     */
    ByteString getIconBytes();

    /**
     * <code>string remark = 4;</code>
     * @return The remark.
     */
    String getRemark();

    /**
     * <code>string remark = 4;</code>
     * @return The bytes for remark.
     */
    ByteString getRemarkBytes();
}
