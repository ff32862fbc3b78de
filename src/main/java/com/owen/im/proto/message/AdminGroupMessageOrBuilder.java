package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AdminGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 被操作者ID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     * 被操作者ID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     * 被操作者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <pre>
     * 被操作者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    String getOperateUid();

    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    ByteString getOperateUidBytes();

    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    String getOperateNick();

    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    ByteString getOperateNickBytes();

    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    String getGid();

    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    ByteString getGidBytes();

    /**
     * <code>int32 type = 6;</code>
     */
    int getType();

    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    String getReason();

    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    ByteString getReasonBytes();

    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    List<UserInfo> getAdminInfoList();

    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    int getAdminInfoCount();

    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    UserInfo getAdminInfo(int index);

    /**
     * <pre>
     * 是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 9;</code>
     */
    int getInformSwitch();

    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    List<String> getInformUidList();

    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    int getInformUidCount();

    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    String getInformUid(int index);

    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    ByteString getInformUidBytes(int index);
}
