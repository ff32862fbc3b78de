package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendConfirmMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    String getAvatarFileName();

    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    ByteString getAvatarFileNameBytes();

    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    String getWhatsUp();

    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    ByteString getWhatsUpBytes();

    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    String getType();

    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    ByteString getTypeBytes();

    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    String getMain();

    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    ByteString getMainBytes();

    /**
     * <pre>
     *0为男，1为女
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    int getSex();

    /**
     * <pre>
     *心跳状态0不在线，1在线
     * </pre>
     *
     * <code>int32 live_status = 8;</code>
     */
    int getLiveStatus();

    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    String getUuid();

    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    ByteString getUuidBytes();

    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    String getFUid();

    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    ByteString getFUidBytes();

    /**
     * <pre>
     *0是被B确认了（自动为好友）；
     * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
     *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
     * 2是 超过申请次数、用户A不是用户B的奇怪用户
     * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
     *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
     * 4是 B不存在或者  已注销
     * 该状态码只返回给A
     * </pre>
     *
     * <code>int32 status = 11;</code>
     */
    int getStatus();

    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    String getReason();

    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    ByteString getReasonBytes();

    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    String getNickPinyin();

    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    ByteString getNickPinyinBytes();
}
