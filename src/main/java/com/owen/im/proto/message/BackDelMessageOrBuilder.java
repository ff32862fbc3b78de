package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BackDelMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    String getSMsgId();

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    ByteString getSMsgIdBytes();

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    String getExt();

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    ByteString getExtBytes();

    /**
     * <pre>
     * 是否通知被撤回方  0:不通知  1:通知
     * </pre>
     *
     * <code>int32 inform_switch = 3;</code>
     */
    int getInformSwitch();

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    List<String> getInformUidList();

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    int getInformUidCount();

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    String getInformUid(int index);

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    ByteString getInformUidBytes(int index);
}
