package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SynchroMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    String getContent();

    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();

    /**
     * <pre>
     * 同步状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     * @return The status.
     */
    boolean getStatus();

    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @return The cType.
     */
    ChatType getCType();

    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @return The sessionId.
     */
    String getSessionId();

    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @return The bytes for sessionId.
     */
    ByteString getSessionIdBytes();

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @return The enum numeric value on the wire for sex.
     */
    int getSexValue();

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @return The sex.
     */
    SexType getSex();

    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @return The enum numeric value on the wire for synchroType.
     */
    int getSynchroTypeValue();

    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @return The synchroType.
     */
    SynchroType getSynchroType();

    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();

    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The contentExt.
     */
    String getContentExt();

    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The bytes for contentExt.
     */
    ByteString getContentExtBytes();
}
