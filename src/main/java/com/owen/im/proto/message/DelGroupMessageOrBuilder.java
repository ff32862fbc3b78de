package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DelGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    String getUid();

    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    String getNick();

    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    String getGid();

    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    ByteString getGidBytes();

    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    String getGName();

    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    ByteString getGNameBytes();

    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    String getReason();

    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    ByteString getReasonBytes();
}
