package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NoticeGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <code>string nick = 2;</code>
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
     * <code>string notice = 4;</code>
     */
    String getNotice();

    /**
     * <code>string notice = 4;</code>
     */
    ByteString getNoticeBytes();

    /**
     * <code>string noticeId = 5;</code>
     */
    String getNoticeId();

    /**
     * <code>string noticeId = 5;</code>
     */
    ByteString getNoticeIdBytes();

    /**
     * <code>string noticeUuid = 6;</code>
     */
    String getNoticeUuid();

    /**
     * <code>string noticeUuid = 6;</code>
     */
    ByteString getNoticeUuidBytes();

    /**
     * <code>string u_header = 7;</code>
     */
    String getUHeader();

    /**
     * <code>string u_header = 7;</code>
     */
    ByteString getUHeaderBytes();

    /**
     * <pre>
     *默认0 0否 1是
     * </pre>
     *
     * <code>int32 is_top = 8;</code>
     */
    int getIsTop();

    /**
     * <pre>
     *默认0 0不显示 1显示
     *是否显示进入群文字消息
     * </pre>
     *
     * <code>int32 is_sendMsg = 9;</code>
     */
    int getIsSendMsg();

    /**
     * <code>string trans_notice = 10;</code>
     */
    String getTransNotice();

    /**
     * <code>string trans_notice = 10;</code>
     */
    ByteString getTransNoticeBytes();
}
