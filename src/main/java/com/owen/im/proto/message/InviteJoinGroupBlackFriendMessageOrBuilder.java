package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InviteJoinGroupBlackFriendMessageOrBuilder extends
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
     * <code>string uid = 2;</code>
     * @return The uid.
     */
    String getUid();

    /**
     * <code>string uid = 2;</code>
     * @return The bytes for uid.
     */
    ByteString getUidBytes();

    /**
     * <code>string nick = 3;</code>
     * @return The nick.
     */
    String getNick();

    /**
     * <code>string nick = 3;</code>
     * @return The bytes for nick.
     */
    ByteString getNickBytes();

    /**
     * <code>string inviteUid = 4;</code>
     * @return The inviteUid.
     */
    String getInviteUid();

    /**
     * <code>string inviteUid = 4;</code>
     * @return The bytes for inviteUid.
     */
    ByteString getInviteUidBytes();

    /**
     * <code>string inviteNick = 5;</code>
     * @return The inviteNick.
     */
    String getInviteNick();

    /**
     * <code>string inviteNick = 5;</code>
     * @return The bytes for inviteNick.
     */
    ByteString getInviteNickBytes();
}
