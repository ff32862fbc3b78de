package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface InviteJoinRepGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 被邀请人UID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     * 被邀请人UID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     * 被邀请人Nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <pre>
     * 被邀请人Nick
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     * 邀请人, 参与直接加入群的人
     * </pre>
     *
     * <code>repeated .message.UserInfo inviteUid = 3;</code>
     */
    List<UserInfo> getInviteUidList();

    /**
     * <pre>
     * 邀请人, 参与直接加入群的人
     * </pre>
     *
     * <code>repeated .message.UserInfo inviteUid = 3;</code>
     */
    int getInviteUidCount();

    /**
     * <pre>
     * 邀请人, 参与直接加入群的人
     * </pre>
     *
     * <code>repeated .message.UserInfo inviteUid = 3;</code>
     */
    UserInfo getInviteUid(int index);

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    String getGid();

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 4;</code>
     */
    ByteString getGidBytes();

    /**
     * <pre>
     * 群名
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    String getGName();

    /**
     * <pre>
     * 群名
     * </pre>
     *
     * <code>string g_name = 5;</code>
     */
    ByteString getGNameBytes();

    /**
     * <pre>
     * 拒绝原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    String getReason();

    /**
     * <pre>
     * 拒绝原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    ByteString getReasonBytes();

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    String getGHeader();

    /**
     * <pre>
     * 群头像
     * </pre>
     *
     * <code>string g_header = 7;</code>
     */
    ByteString getGHeaderBytes();
}
