package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserAccountCloseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    String getUserId();

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    ByteString getUserIdBytes();

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    String getOptCloseUserId();

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    ByteString getOptCloseUserIdBytes();

    /**
     * <pre>
     *注销日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     */
    long getCloseDateTime();

    /**
     * <pre>
     *注销账号类型
     * </pre>
     *
     * <code>int32 accountCloseType = 4;</code>
     */
    int getAccountCloseType();

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    String getExt();

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    ByteString getExtBytes();

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    String getMsgId();

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    ByteString getMsgIdBytes();

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    String getSMsgId();

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    ByteString getSMsgIdBytes();
}
