package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InviteJoinGroupNoFriendMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    String getOperateUid();

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    ByteString getOperateUidBytes();

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    String getOperateNick();

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    ByteString getOperateNickBytes();

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    String getGid();

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    ByteString getGidBytes();
}
