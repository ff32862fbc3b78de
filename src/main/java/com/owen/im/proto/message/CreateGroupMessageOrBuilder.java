package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CreateGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *来源用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    String getUid();

    /**
     * <pre>
     *来源用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    ByteString getUidBytes();

    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    String getNick();

    /**
     * <pre>
     *用户昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    ByteString getNickBytes();

    /**
     * <pre>
     *群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The gid.
     */
    String getGid();

    /**
     * <pre>
     *群组id
     * </pre>
     *
     * <code>string gid = 3;</code>
     * @return The bytes for gid.
     */
    ByteString getGidBytes();

    /**
     * <pre>
     *群组名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     * @return The gName.
     */
    String getGName();

    /**
     * <pre>
     *群组名称
     * </pre>
     *
     * <code>string g_name = 4;</code>
     * @return The bytes for gName.
     */
    ByteString getGNameBytes();

    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     * @return The gHeader.
     */
    String getGHeader();

    /**
     * <pre>
     *群头像
     * </pre>
     *
     * <code>string g_header = 5;</code>
     * @return The bytes for gHeader.
     */
    ByteString getGHeaderBytes();

    /**
     * <code>repeated .CreateGroupMessageInfo.UserInfo invite_uid = 6;</code>
     */
    List<UserInfo> getInviteUidList();

    /**
     * <code>repeated .CreateGroupMessageInfo.UserInfo invite_uid = 6;</code>
     */
    int getInviteUidCount();

    /**
     * <code>repeated .CreateGroupMessageInfo.UserInfo invite_uid = 6;</code>
     */
    UserInfo getInviteUid(int index);

    /**
     * <code>.GroupInfo group_info = 7;</code>
     */
    boolean hasGroupInfo();

    /**
     * <code>.GroupInfo group_info = 7;</code>
     */
    GroupInfo getGroupInfo();

    /**
     * <code>bool isSilence = 8;</code>
     * @return The isSilence.
     */
    boolean getIsSilence();
}
