package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageOrBuilder extends
        MessageLiteOrBuilder {

    IMChatMessage.BodyCase getBodyCase();

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    String getMsgId();

    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    ByteString getMsgIdBytes();

    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    String getFrom();

    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    ByteString getFromBytes();

    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    String getNick();

    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    ByteString getNickBytes();

    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    String getTo();

    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    ByteString getToBytes();

    boolean hasTextMessage();

    /**
     * <pre>
     *文本消息
     * </pre>
     *
     * <code>.TextMessage textMessage = 5;</code>
     */
    TextMessage getTextMessage();

    boolean hasImageMessage();

    /**
     * <pre>
     *图片消息
     * </pre>
     *
     * <code>.ImageMessage imageMessage = 6;</code>
     */
    ImageMessage getImageMessage();

    boolean hasVideoMessage();

    /**
     * <pre>
     *视频消息
     * </pre>
     *
     * <code>.VideoMessage videoMessage = 7;</code>
     */
    VideoMessage getVideoMessage();

    boolean hasGeoMessage();

    /**
     * <pre>
     *地理位置消息
     * </pre>
     *
     * <code>.GEOMessage geoMessage = 8;</code>
     */
    GEOMessage getGeoMessage();

    boolean hasVoiceMessage();

    /**
     * <pre>
     *语音消息
     * </pre>
     *
     * <code>.VoiceMessage voiceMessage = 9;</code>
     */
    VoiceMessage getVoiceMessage();

    boolean hasFileMessage();

    /**
     * <pre>
     *文件消息
     * </pre>
     *
     * <code>.FileMessage fileMessage = 10;</code>
     */
    FileMessage getFileMessage();

    boolean hasCardMessage();

    /**
     * <pre>
     *名片消息
     * </pre>
     *
     * <code>.CardMessage cardMessage = 11;</code>
     */
    CardMessage getCardMessage();

    boolean hasSharkUrl();

    /**
     * <pre>
     *爬取网页信息
     * </pre>
     *
     * <code>.SharkUrl sharkUrl = 12;</code>
     */
    SharkUrl getSharkUrl();

    boolean hasBackDelMessage();

    /**
     * <pre>
     *消息撤回和删除
     * </pre>
     *
     * <code>.BackDelMessage backDelMessage = 13;</code>
     */
    BackDelMessage getBackDelMessage();

    boolean hasAtMessage();

    /**
     * <pre> 群消息里@消息
     * </pre>
     *
     * <code>.AtMessage atMessage = 14;</code>
     */
    AtMessage getAtMessage();

    boolean hasCustomMessage();

    /**
     * <pre>
     *自定义消息
     * </pre>
     *
     * <code>.CustomMessage customMessage = 15;</code>
     */
    CustomMessage getCustomMessage();

    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    int getCTypeValue();

    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    ChatType getCType();

    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    int getMTypeValue();

    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    IMChatMessage.MessageType getMType();

    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    String getIcon();

    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    ByteString getIconBytes();

    /**
     * <pre>
     *是否需要消息回执 true 需要回执
     * </pre>
     *
     * <code>bool is_ack = 19;</code>
     */
    boolean getIsAck();

    /**
     * <pre>
    //加密
     * </pre>
     *
     * <code>bool is_encry = 20;</code>
     */
    boolean getIsEncry();

    /**
     * <pre>
     * 阅后即焚
     * </pre>
     *
     * <code>int64 snapchat = 21;</code>
     */
    long getSnapchat();

    /**
     * <pre>
     * 消息发送时间
     * </pre>
     *
     * <code>int64 send_time = 22;</code>
     */
    long getSendTime();

    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    String getSMsgId();

    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    ByteString getSMsgIdBytes();

    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    String getToSource();

    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    ByteString getToSourceBytes();

    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    String getToUid();

    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    ByteString getToUidBytes();

    boolean hasStickersMessage();

    /**
     * <pre> 贴图消息
     * </pre>
     *
     * <code>.StickersMessage stickersMessage = 26;</code>
     */
    StickersMessage getStickersMessage();

    boolean hasHaveReadMessage();

    /**
     * <pre> 已读消息
     * </pre>
     *
     * <code>.HaveReadMessage haveReadMessage = 27;</code>
     */
    HaveReadMessage getHaveReadMessage();

    boolean hasGroupNotice();

    /**
     * <pre> 群公告
     * </pre>
     *
     * <code>.GroupNotice groupNotice = 28;</code>
     */
    GroupNotice getGroupNotice();

    boolean hasGroupShock();

    /**
     * <code>.GroupShock groupShock = 30;</code>
     */
    GroupShock getGroupShock();

    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    String getReferenceMsgId();

    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    ByteString getReferenceMsgIdBytes();

    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    String getDeviceType();

    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    ByteString getDeviceTypeBytes();

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    String getDeviceUuid();

    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    ByteString getDeviceUuidBytes();

    /**
     * <code>string sessionId = 34;</code>
     */
    String getSessionId();

    /**
     * <code>string sessionId = 34;</code>
     */
    ByteString getSessionIdBytes();

    boolean hasForwardMessage();

    /**
     * <pre> 转发消息
     * </pre>
     *
     * <code>.ForwardMessage forwardMessage = 35;</code>
     */
    ForwardMessage getForwardMessage();

    boolean hasSystemMessage();

    /**
     * <pre> 系统通知消息
     * </pre>
     *
     * <code>.NoticeMessage systemMessage = 36;</code>
     */
    NoticeMessage getSystemMessage();

    boolean hasNetCallMessage();

    NetCallMessage getNetCallMessage();

    boolean hasGameStickersMessage();

    GameStickersMessage getGameStickersMessage();

    String getToChannel();

    ByteString getToChannelBytes();

    /**
     * <pre> 群头像
     * </pre>
     *
     * <code>bool is_grouphair = 40;</code>
     */
    boolean getIsGrouphair();
}
