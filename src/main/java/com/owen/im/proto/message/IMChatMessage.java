package com.owen.im.proto.message;

/**
 * <pre>
 *消息
 * </pre>
 *
 * Protobuf type {@code IMChatMessage}
 */
public  final class IMChatMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMChatMessage, IMChatMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:IMChatMessage)
        IMChatMessageOrBuilder {
    private IMChatMessage() {
        msgId_ = "";
        from_ = "";
        nick_ = "";
        to_ = "";
        icon_ = "";
        sMsgId_ = "";
        toSource_ = "";
        toUid_ = "";
        referenceMsgId_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
        sessionId_ = "";
        toChannel_ = "";
    }
    private int bodyCase_ = 0;
    private java.lang.Object body_;

    public enum BodyCase {
        TEXTMESSAGE(5),
        IMAGEMESSAGE(6),
        VIDEOMESSAGE(7),
        GEOMESSAGE(8),
        VOICEMESSAGE(9),
        FILEMESSAGE(10),
        CARDMESSAGE(11),
        SHARKURL(12),
        BACKDELMESSAGE(13),
        ATMESSAGE(14),
        CUSTOMMESSAGE(15),
        STICKERSMESSAGE(26),
        HAVEREADMESSAGE(27),
        GROUPNOTICE(28),
        GROUPSHOCK(30),
        FORWARDMESSAGE(35),
        SYSTEMMESSAGE(36),
        NETCALLMESSAGE(37),
        GAMESTICKERSMESSAGE(38),
        BODY_NOT_SET(0);
        private final int value;
        private BodyCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            switch (value) {
                case 5: return TEXTMESSAGE;
                case 6: return IMAGEMESSAGE;
                case 7: return VIDEOMESSAGE;
                case 8: return GEOMESSAGE;
                case 9: return VOICEMESSAGE;
                case 10: return FILEMESSAGE;
                case 11: return CARDMESSAGE;
                case 12: return SHARKURL;
                case 13: return BACKDELMESSAGE;
                case 14: return ATMESSAGE;
                case 15: return CUSTOMMESSAGE;
                case 26: return STICKERSMESSAGE;
                case 27: return HAVEREADMESSAGE;
                case 28: return GROUPNOTICE;
                case 30: return GROUPSHOCK;
                case 35: return FORWARDMESSAGE;
                case 36: return SYSTEMMESSAGE;
                case 37: return NETCALLMESSAGE;
                case 38: return GAMESTICKERSMESSAGE;
                case 0: return BODY_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public BodyCase
    getBodyCase() {
        return BodyCase.forNumber(
                bodyCase_);
    }

    private void clearBody() {
        bodyCase_ = 0;
        body_ = null;
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private java.lang.String msgId_;
    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void setMsgId(
            java.lang.String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     *消息id
     * </pre>
     *
     * <code>string msg_id = 1;</code>
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int FROM_FIELD_NUMBER = 2;
    private java.lang.String from_;
    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFrom() {
        return from_;
    }
    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFromBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(from_);
    }
    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    private void setFrom(
            java.lang.String value) {
        value.getClass();

        from_ = value;
    }
    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }
    /**
     * <pre>
     *发送方
     * </pre>
     *
     * <code>string from = 2;</code>
     */
    private void setFromBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 3;
    private java.lang.String nick_;
    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNickBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    private void setNick(
            java.lang.String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *发送方昵称
     * </pre>
     *
     * <code>string nick = 3;</code>
     */
    private void setNickBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 4;
    private java.lang.String to_;
    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getTo() {
        return to_;
    }
    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getToBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(to_);
    }
    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    private void setTo(
            java.lang.String value) {
        value.getClass();

        to_ = value;
    }
    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * <pre>
     *接受方
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    private void setToBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int TEXTMESSAGE_FIELD_NUMBER = 5;
    @Override
    public boolean hasTextMessage() {
        return bodyCase_ == 5;
    }
    /**
     * <pre>
     *文本消息
     * </pre>
     *
     * <code>.TextMessage textMessage = 5;</code>
     */
    @java.lang.Override
    public TextMessage getTextMessage() {
        if (bodyCase_ == 5) {
            return (TextMessage) body_;
        }
        return TextMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *文本消息
     * </pre>
     *
     * <code>.TextMessage textMessage = 5;</code>
     */
    private void setTextMessage(TextMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 5;
    }
    /**
     * <pre>
     *文本消息
     * </pre>
     *
     * <code>.TextMessage textMessage = 5;</code>
     */
    private void mergeTextMessage(TextMessage value) {
        value.getClass();
        if (bodyCase_ == 5 &&
                body_ != com.owen.im.proto.message.TextMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.TextMessage.newBuilder((com.owen.im.proto.message.TextMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 5;
    }
    /**
     * <pre>
     *文本消息
     * </pre>
     *
     * <code>.TextMessage textMessage = 5;</code>
     */
    private void clearTextMessage() {
        if (bodyCase_ == 5) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int IMAGEMESSAGE_FIELD_NUMBER = 6;
    @java.lang.Override
    public boolean hasImageMessage() {
        return bodyCase_ == 6;
    }
    /**
     * <pre>
     *图片消息
     * </pre>
     *
     * <code>.ImageMessage imageMessage = 6;</code>
     */
    @java.lang.Override
    public ImageMessage getImageMessage() {
        if (bodyCase_ == 6) {
            return (ImageMessage) body_;
        }
        return ImageMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *图片消息
     * </pre>
     *
     * <code>.ImageMessage imageMessage = 6;</code>
     */
    private void setImageMessage(ImageMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 6;
    }
    /**
     * <pre>
     *图片消息
     * </pre>
     *
     * <code>.ImageMessage imageMessage = 6;</code>
     */
    private void mergeImageMessage(ImageMessage value) {
        value.getClass();
        if (bodyCase_ == 6 &&
                body_ != com.owen.im.proto.message.ImageMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.ImageMessage.newBuilder((com.owen.im.proto.message.ImageMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 6;
    }
    /**
     * <pre>
     *图片消息
     * </pre>
     *
     * <code>.ImageMessage imageMessage = 6;</code>
     */
    private void clearImageMessage() {
        if (bodyCase_ == 6) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int VIDEOMESSAGE_FIELD_NUMBER = 7;
    @java.lang.Override
    public boolean hasVideoMessage() {
        return bodyCase_ == 7;
    }
    /**
     * <pre>
     *视频消息
     * </pre>
     *
     * <code>.VideoMessage videoMessage = 7;</code>
     */
    @java.lang.Override
    public VideoMessage getVideoMessage() {
        if (bodyCase_ == 7) {
            return (VideoMessage) body_;
        }
        return VideoMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *视频消息
     * </pre>
     *
     * <code>.VideoMessage videoMessage = 7;</code>
     */
    private void setVideoMessage(VideoMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 7;
    }
    /**
     * <pre>
     *视频消息
     * </pre>
     *
     * <code>.VideoMessage videoMessage = 7;</code>
     */
    private void mergeVideoMessage(VideoMessage value) {
        value.getClass();
        if (bodyCase_ == 7 &&
                body_ != com.owen.im.proto.message.VideoMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.VideoMessage.newBuilder((com.owen.im.proto.message.VideoMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 7;
    }
    /**
     * <pre>
     *视频消息
     * </pre>
     *
     * <code>.VideoMessage videoMessage = 7;</code>
     */
    private void clearVideoMessage() {
        if (bodyCase_ == 7) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GEOMESSAGE_FIELD_NUMBER = 8;
    @java.lang.Override
    public boolean hasGeoMessage() {
        return bodyCase_ == 8;
    }
    /**
     * <pre>
     *地理位置消息
     * </pre>
     *
     * <code>.GEOMessage geoMessage = 8;</code>
     */
    @java.lang.Override
    public GEOMessage getGeoMessage() {
        if (bodyCase_ == 8) {
            return (GEOMessage) body_;
        }
        return GEOMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *地理位置消息
     * </pre>
     *
     * <code>.GEOMessage geoMessage = 8;</code>
     */
    private void setGeoMessage(GEOMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 8;
    }
    /**
     * <pre>
     *地理位置消息
     * </pre>
     *
     * <code>.GEOMessage geoMessage = 8;</code>
     */
    private void mergeGeoMessage(GEOMessage value) {
        value.getClass();
        if (bodyCase_ == 8 &&
                body_ != com.owen.im.proto.message.GEOMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.GEOMessage.newBuilder((com.owen.im.proto.message.GEOMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 8;
    }
    /**
     * <pre>
     *地理位置消息
     * </pre>
     *
     * <code>.GEOMessage geoMessage = 8;</code>
     */
    private void clearGeoMessage() {
        if (bodyCase_ == 8) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int VOICEMESSAGE_FIELD_NUMBER = 9;
    @java.lang.Override
    public boolean hasVoiceMessage() {
        return bodyCase_ == 9;
    }
    /**
     * <pre>
     *语音消息
     * </pre>
     *
     * <code>.VoiceMessage voiceMessage = 9;</code>
     */
    @java.lang.Override
    public VoiceMessage getVoiceMessage() {
        if (bodyCase_ == 9) {
            return (VoiceMessage) body_;
        }
        return VoiceMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *语音消息
     * </pre>
     *
     * <code>.VoiceMessage voiceMessage = 9;</code>
     */
    private void setVoiceMessage(VoiceMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 9;
    }
    /**
     * <pre>
     *语音消息
     * </pre>
     *
     * <code>.VoiceMessage voiceMessage = 9;</code>
     */
    private void mergeVoiceMessage(VoiceMessage value) {
        value.getClass();
        if (bodyCase_ == 9 &&
                body_ != com.owen.im.proto.message.VoiceMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.VoiceMessage.newBuilder((com.owen.im.proto.message.VoiceMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 9;
    }
    /**
     * <pre>
     *语音消息
     * </pre>
     *
     * <code>.VoiceMessage voiceMessage = 9;</code>
     */
    private void clearVoiceMessage() {
        if (bodyCase_ == 9) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int FILEMESSAGE_FIELD_NUMBER = 10;
    @java.lang.Override
    public boolean hasFileMessage() {
        return bodyCase_ == 10;
    }
    /**
     * <pre>
     *文件消息
     * </pre>
     *
     * <code>.FileMessage fileMessage = 10;</code>
     */
    @java.lang.Override
    public FileMessage getFileMessage() {
        if (bodyCase_ == 10) {
            return (FileMessage) body_;
        }
        return FileMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *文件消息
     * </pre>
     *
     * <code>.FileMessage fileMessage = 10;</code>
     */
    private void setFileMessage(FileMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 10;
    }
    /**
     * <pre>
     *文件消息
     * </pre>
     *
     * <code>.FileMessage fileMessage = 10;</code>
     */
    private void mergeFileMessage(FileMessage value) {
        value.getClass();
        if (bodyCase_ == 10 &&
                body_ != com.owen.im.proto.message.FileMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.FileMessage.newBuilder((com.owen.im.proto.message.FileMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 10;
    }
    /**
     * <pre>
     *文件消息
     * </pre>
     *
     * <code>.FileMessage fileMessage = 10;</code>
     */
    private void clearFileMessage() {
        if (bodyCase_ == 10) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int CARDMESSAGE_FIELD_NUMBER = 11;
    @java.lang.Override
    public boolean hasCardMessage() {
        return bodyCase_ == 11;
    }
    /**
     * <pre>
     *名片消息
     * </pre>
     *
     * <code>.CardMessage cardMessage = 11;</code>
     */
    @java.lang.Override
    public CardMessage getCardMessage() {
        if (bodyCase_ == 11) {
            return (CardMessage) body_;
        }
        return CardMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *名片消息
     * </pre>
     *
     * <code>.CardMessage cardMessage = 11;</code>
     */
    private void setCardMessage(CardMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 11;
    }
    /**
     * <pre>
     *名片消息
     * </pre>
     *
     * <code>.CardMessage cardMessage = 11;</code>
     */
    private void mergeCardMessage(CardMessage value) {
        value.getClass();
        if (bodyCase_ == 11 &&
                body_ != com.owen.im.proto.message.CardMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.CardMessage.newBuilder((com.owen.im.proto.message.CardMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 11;
    }
    /**
     * <pre>
     *名片消息
     * </pre>
     *
     * <code>.CardMessage cardMessage = 11;</code>
     */
    private void clearCardMessage() {
        if (bodyCase_ == 11) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int SHARKURL_FIELD_NUMBER = 12;
    @java.lang.Override
    public boolean hasSharkUrl() {
        return bodyCase_ == 12;
    }
    /**
     * <pre>
     *爬取网页信息
     * </pre>
     *
     * <code>.SharkUrl sharkUrl = 12;</code>
     */
    @java.lang.Override
    public SharkUrl getSharkUrl() {
        if (bodyCase_ == 12) {
            return (SharkUrl) body_;
        }
        return SharkUrl.getDefaultInstance();
    }
    /**
     * <pre>
     *爬取网页信息
     * </pre>
     *
     * <code>.SharkUrl sharkUrl = 12;</code>
     */
    private void setSharkUrl(SharkUrl value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 12;
    }
    /**
     * <pre>
     *爬取网页信息
     * </pre>
     *
     * <code>.SharkUrl sharkUrl = 12;</code>
     */
    private void mergeSharkUrl(SharkUrl value) {
        value.getClass();
        if (bodyCase_ == 12 &&
                body_ != com.owen.im.proto.message.SharkUrl.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.SharkUrl.newBuilder((com.owen.im.proto.message.SharkUrl) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 12;
    }
    /**
     * <pre>
     *爬取网页信息
     * </pre>
     *
     * <code>.SharkUrl sharkUrl = 12;</code>
     */
    private void clearSharkUrl() {
        if (bodyCase_ == 12) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int BACKDELMESSAGE_FIELD_NUMBER = 13;
    @java.lang.Override
    public boolean hasBackDelMessage() {
        return bodyCase_ == 13;
    }
    /**
     * <pre>
     *消息撤回和删除
     * </pre>
     *
     * <code>.BackDelMessage backDelMessage = 13;</code>
     */
    @java.lang.Override
    public BackDelMessage getBackDelMessage() {
        if (bodyCase_ == 13) {
            return (BackDelMessage) body_;
        }
        return BackDelMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *消息撤回和删除
     * </pre>
     *
     * <code>.BackDelMessage backDelMessage = 13;</code>
     */
    private void setBackDelMessage(BackDelMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 13;
    }
    /**
     * <pre>
     *消息撤回和删除
     * </pre>
     *
     * <code>.BackDelMessage backDelMessage = 13;</code>
     */
    private void mergeBackDelMessage(BackDelMessage value) {
        value.getClass();
        if (bodyCase_ == 13 &&
                body_ != com.owen.im.proto.message.BackDelMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.BackDelMessage.newBuilder((com.owen.im.proto.message.BackDelMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 13;
    }
    /**
     * <pre>
     *消息撤回和删除
     * </pre>
     *
     * <code>.BackDelMessage backDelMessage = 13;</code>
     */
    private void clearBackDelMessage() {
        if (bodyCase_ == 13) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int ATMESSAGE_FIELD_NUMBER = 14;
    @java.lang.Override
    public boolean hasAtMessage() {
        return bodyCase_ == 14;
    }
    /**
     * <pre> 群消息里@消息
     * </pre>
     *
     * <code>.AtMessage atMessage = 14;</code>
     */
    @java.lang.Override
    public AtMessage getAtMessage() {
        if (bodyCase_ == 14) {
            return (AtMessage) body_;
        }
        return AtMessage.getDefaultInstance();
    }
    /**
     * <pre> 群消息里@消息
     * </pre>
     *
     * <code>.AtMessage atMessage = 14;</code>
     */
    private void setAtMessage(AtMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 14;
    }
    /**
     * <pre> 群消息里@消息
     * </pre>
     *
     * <code>.AtMessage atMessage = 14;</code>
     */
    private void mergeAtMessage(AtMessage value) {
        value.getClass();
        if (bodyCase_ == 14 &&
                body_ != com.owen.im.proto.message.AtMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.AtMessage.newBuilder((com.owen.im.proto.message.AtMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 14;
    }
    /**
     * <pre> 群消息里@消息
     * </pre>
     *
     * <code>.AtMessage atMessage = 14;</code>
     */
    private void clearAtMessage() {
        if (bodyCase_ == 14) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int CUSTOMMESSAGE_FIELD_NUMBER = 15;
    @java.lang.Override
    public boolean hasCustomMessage() {
        return bodyCase_ == 15;
    }
    /**
     * <pre>
     *自定义消息
     * </pre>
     *
     * <code>.CustomMessage customMessage = 15;</code>
     */
    @java.lang.Override
    public CustomMessage getCustomMessage() {
        if (bodyCase_ == 15) {
            return (CustomMessage) body_;
        }
        return CustomMessage.getDefaultInstance();
    }
    /**
     * <pre>
     *自定义消息
     * </pre>
     *
     * <code>.CustomMessage customMessage = 15;</code>
     */
    private void setCustomMessage(CustomMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 15;
    }
    /**
     * <pre>
     *自定义消息
     * </pre>
     *
     * <code>.CustomMessage customMessage = 15;</code>
     */
    private void mergeCustomMessage(CustomMessage value) {
        value.getClass();
        if (bodyCase_ == 15 &&
                body_ != com.owen.im.proto.message.CustomMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.CustomMessage.newBuilder((com.owen.im.proto.message.CustomMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 15;
    }
    /**
     * <pre>
     *自定义消息
     * </pre>
     *
     * <code>.CustomMessage customMessage = 15;</code>
     */
    private void clearCustomMessage() {
        if (bodyCase_ == 15) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int C_TYPE_FIELD_NUMBER = 16;
    private int cType_;
    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    @java.lang.Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    @java.lang.Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <pre> 回话类型
     * </pre>
     *
     * <code>.ChatType c_type = 16;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int M_TYPE_FIELD_NUMBER = 17;
    private int mType_;
    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    @java.lang.Override
    public int getMTypeValue() {
        return mType_;
    }
    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    @java.lang.Override
    public MessageType getMType() {
        MessageType result = MessageType.forNumber(mType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }
    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    private void setMTypeValue(int value) {
        mType_ = value;
    }
    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    private void setMType(MessageType value) {
        mType_ = value.getNumber();

    }
    /**
     * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
     * </pre>
     *
     * <code>.MessageType m_type = 17;</code>
     */
    private void clearMType() {

        mType_ = 0;
    }

    public static final int ICON_FIELD_NUMBER = 18;
    private java.lang.String icon_;
    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    @java.lang.Override
    public java.lang.String getIcon() {
        return icon_;
    }
    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    private void setIcon(
            java.lang.String value) {
        value.getClass();

        icon_ = value;
    }
    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <pre>
     *消息的头像
     * </pre>
     *
     * <code>string icon = 18;</code>
     */
    private void setIconBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    public static final int IS_ACK_FIELD_NUMBER = 19;
    private boolean isAck_;
    /**
     * <pre>
     *是否需要消息回执 true 需要回执
     * </pre>
     *
     * <code>bool is_ack = 19;</code>
     */
    @java.lang.Override
    public boolean getIsAck() {
        return isAck_;
    }
    /**
     * <pre>
     *是否需要消息回执 true 需要回执
     * </pre>
     *
     * <code>bool is_ack = 19;</code>
     */
    private void setIsAck(boolean value) {

        isAck_ = value;
    }
    /**
     * <pre>
     *是否需要消息回执 true 需要回执
     * </pre>
     *
     * <code>bool is_ack = 19;</code>
     */
    private void clearIsAck() {

        isAck_ = false;
    }

    public static final int IS_ENCRY_FIELD_NUMBER = 20;
    private boolean isEncry_;
    /**
     * <pre>
     //加密
     * </pre>
     *
     * <code>bool is_encry = 20;</code>
     */
    @java.lang.Override
    public boolean getIsEncry() {
        return isEncry_;
    }
    /**
     * <pre>
     //加密
     * </pre>
     *
     * <code>bool is_encry = 20;</code>
     */
    private void setIsEncry(boolean value) {

        isEncry_ = value;
    }
    /**
     * <pre>
     //加密
     * </pre>
     *
     * <code>bool is_encry = 20;</code>
     */
    private void clearIsEncry() {

        isEncry_ = false;
    }

    public static final int SNAPCHAT_FIELD_NUMBER = 21;
    private long snapchat_;
    /**
     * <pre>
     * 阅后即焚
     * </pre>
     *
     * <code>int64 snapchat = 21;</code>
     */
    @java.lang.Override
    public long getSnapchat() {
        return snapchat_;
    }
    /**
     * <pre>
     * 阅后即焚
     * </pre>
     *
     * <code>int64 snapchat = 21;</code>
     */
    private void setSnapchat(long value) {

        snapchat_ = value;
    }
    /**
     * <pre>
     * 阅后即焚
     * </pre>
     *
     * <code>int64 snapchat = 21;</code>
     */
    private void clearSnapchat() {

        snapchat_ = 0L;
    }

    public static final int SEND_TIME_FIELD_NUMBER = 22;
    private long sendTime_;
    /**
     * <pre>
     * 消息发送时间
     * </pre>
     *
     * <code>int64 send_time = 22;</code>
     */
    @java.lang.Override
    public long getSendTime() {
        return sendTime_;
    }
    /**
     * <pre>
     * 消息发送时间
     * </pre>
     *
     * <code>int64 send_time = 22;</code>
     */
    private void setSendTime(long value) {

        sendTime_ = value;
    }
    /**
     * <pre>
     * 消息发送时间
     * </pre>
     *
     * <code>int64 send_time = 22;</code>
     */
    private void clearSendTime() {

        sendTime_ = 0L;
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 23;
    private java.lang.String sMsgId_;
    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    @java.lang.Override
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }
    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
    }
    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    private void setSMsgId(
            java.lang.String value) {
        value.getClass();

        sMsgId_ = value;
    }
    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }
    /**
     * <pre>
     * 消息的实际id
     * </pre>
     *
     * <code>string s_msg_id = 23;</code>
     */
    private void setSMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int TO_SOURCE_FIELD_NUMBER = 24;
    private java.lang.String toSource_;
    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    @java.lang.Override
    public java.lang.String getToSource() {
        return toSource_;
    }
    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getToSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toSource_);
    }
    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    private void setToSource(
            java.lang.String value) {
        value.getClass();

        toSource_ = value;
    }
    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }
    /**
     * <pre>
     * 消息的所属
     * </pre>
     *
     * <code>string to_source = 24;</code>
     */
    private void setToSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toSource_ = value.toStringUtf8();

    }

    public static final int TO_UID_FIELD_NUMBER = 25;
    private java.lang.String toUid_;
    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    @java.lang.Override
    public java.lang.String getToUid() {
        return toUid_;
    }
    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getToUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
    }
    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    private void setToUid(
            java.lang.String value) {
        value.getClass();

        toUid_ = value;
    }
    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }
    /**
     * <pre> 消息目标uid
     * </pre>
     *
     * <code>string to_uid = 25;</code>
     */
    private void setToUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toUid_ = value.toStringUtf8();

    }

    public static final int STICKERSMESSAGE_FIELD_NUMBER = 26;
    @java.lang.Override
    public boolean hasStickersMessage() {
        return bodyCase_ == 26;
    }
    /**
     * <pre> 贴图消息
     * </pre>
     *
     * <code>.StickersMessage stickersMessage = 26;</code>
     */
    @java.lang.Override
    public StickersMessage getStickersMessage() {
        if (bodyCase_ == 26) {
            return (StickersMessage) body_;
        }
        return StickersMessage.getDefaultInstance();
    }
    /**
     * <pre> 贴图消息
     * </pre>
     *
     * <code>.StickersMessage stickersMessage = 26;</code>
     */
    private void setStickersMessage(StickersMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 26;
    }
    /**
     * <pre> 贴图消息
     * </pre>
     *
     * <code>.StickersMessage stickersMessage = 26;</code>
     */
    private void mergeStickersMessage(StickersMessage value) {
        value.getClass();
        if (bodyCase_ == 26 &&
                body_ != com.owen.im.proto.message.StickersMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.StickersMessage.newBuilder((com.owen.im.proto.message.StickersMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 26;
    }
    /**
     * <pre> 贴图消息
     * </pre>
     *
     * <code>.StickersMessage stickersMessage = 26;</code>
     */
    private void clearStickersMessage() {
        if (bodyCase_ == 26) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int HAVEREADMESSAGE_FIELD_NUMBER = 27;
    @java.lang.Override
    public boolean hasHaveReadMessage() {
        return bodyCase_ == 27;
    }
    /**
     * <pre> 已读消息
     * </pre>
     *
     * <code>.HaveReadMessage haveReadMessage = 27;</code>
     */
    @java.lang.Override
    public HaveReadMessage getHaveReadMessage() {
        if (bodyCase_ == 27) {
            return (HaveReadMessage) body_;
        }
        return HaveReadMessage.getDefaultInstance();
    }
    /**
     * <pre> 已读消息
     * </pre>
     *
     * <code>.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void setHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 27;
    }
    /**
     * <pre> 已读消息
     * </pre>
     *
     * <code>.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void mergeHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        if (bodyCase_ == 27 &&
                body_ != com.owen.im.proto.message.HaveReadMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.HaveReadMessage.newBuilder((com.owen.im.proto.message.HaveReadMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 27;
    }
    /**
     * <pre> 已读消息
     * </pre>
     *
     * <code>.HaveReadMessage haveReadMessage = 27;</code>
     */
    private void clearHaveReadMessage() {
        if (bodyCase_ == 27) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GROUPNOTICE_FIELD_NUMBER = 28;
    @java.lang.Override
    public boolean hasGroupNotice() {
        return bodyCase_ == 28;
    }
    /**
     * <pre> 群公告
     * </pre>
     *
     * <code>.GroupNotice groupNotice = 28;</code>
     */
    @java.lang.Override
    public GroupNotice getGroupNotice() {
        if (bodyCase_ == 28) {
            return (GroupNotice) body_;
        }
        return GroupNotice.getDefaultInstance();
    }
    /**
     * <pre> 群公告
     * </pre>
     *
     * <code>.GroupNotice groupNotice = 28;</code>
     */
    private void setGroupNotice(GroupNotice value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 28;
    }
    /**
     * <pre> 群公告
     * </pre>
     *
     * <code>.GroupNotice groupNotice = 28;</code>
     */
    private void mergeGroupNotice(GroupNotice value) {
        value.getClass();
        if (bodyCase_ == 28 &&
                body_ != com.owen.im.proto.message.GroupNotice.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.GroupNotice.newBuilder((com.owen.im.proto.message.GroupNotice) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 28;
    }
    /**
     * <pre> 群公告
     * </pre>
     *
     * <code>.GroupNotice groupNotice = 28;</code>
     */
    private void clearGroupNotice() {
        if (bodyCase_ == 28) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GROUPSHOCK_FIELD_NUMBER = 30;
    @java.lang.Override
    public boolean hasGroupShock() {
        return bodyCase_ == 30;
    }
    /**
     * <code>.GroupShock groupShock = 30;</code>
     */
    @java.lang.Override
    public GroupShock getGroupShock() {
        if (bodyCase_ == 30) {
            return (GroupShock) body_;
        }
        return GroupShock.getDefaultInstance();
    }
    /**
     * <code>.GroupShock groupShock = 30;</code>
     */
    private void setGroupShock(GroupShock value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 30;
    }
    /**
     * <code>.GroupShock groupShock = 30;</code>
     */
    private void mergeGroupShock(GroupShock value) {
        value.getClass();
        if (bodyCase_ == 30 &&
                body_ != com.owen.im.proto.message.GroupShock.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.GroupShock.newBuilder((com.owen.im.proto.message.GroupShock) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 30;
    }
    /**
     * <code>.GroupShock groupShock = 30;</code>
     */
    private void clearGroupShock() {
        if (bodyCase_ == 30) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int REFERENCE_MSG_ID_FIELD_NUMBER = 31;
    private java.lang.String referenceMsgId_;
    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    @java.lang.Override
    public java.lang.String getReferenceMsgId() {
        return referenceMsgId_;
    }
    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getReferenceMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(referenceMsgId_);
    }
    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    private void setReferenceMsgId(
            java.lang.String value) {
        value.getClass();

        referenceMsgId_ = value;
    }
    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    private void clearReferenceMsgId() {

        referenceMsgId_ = getDefaultInstance().getReferenceMsgId();
    }
    /**
     * <pre>
     * 引用，回复消息,引用消息id
     * </pre>
     *
     * <code>string reference_msg_id = 31;</code>
     */
    private void setReferenceMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        referenceMsgId_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 32;
    private java.lang.String deviceType_;
    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceType() {
        return deviceType_;
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeviceTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceType_);
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    private void setDeviceType(
            java.lang.String value) {
        value.getClass();

        deviceType_ = value;
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    private void clearDeviceType() {

        deviceType_ = getDefaultInstance().getDeviceType();
    }
    /**
     * <pre>
     *设备信息
     * </pre>
     *
     * <code>string device_type = 32;</code>
     */
    private void setDeviceTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceType_ = value.toStringUtf8();

    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 33;
    private java.lang.String deviceUuid_;
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    @java.lang.Override
    public java.lang.String getDeviceUuid() {
        return deviceUuid_;
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeviceUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    private void setDeviceUuid(
            java.lang.String value) {
        value.getClass();

        deviceUuid_ = value;
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * <pre>
     *设备id
     * </pre>
     *
     * <code>string device_uuid = 33;</code>
     */
    private void setDeviceUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceUuid_ = value.toStringUtf8();

    }

    public static final int SESSION_ID_FIELD_NUMBER = 34;
    private java.lang.String sessionId_;
    /**
     * <code>string sessionId = 34;</code>
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
        return sessionId_;
    }
    /**
     * <code>string sessionId = 34;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <code>string sessionId = 34;</code>
     */
    private void setSessionId(
            java.lang.String value) {
        value.getClass();

        sessionId_ = value;
    }
    /**
     * <code>string sessionId = 34;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <code>string sessionId = 34;</code>
     */
    private void setSessionIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int FORWARDMESSAGE_FIELD_NUMBER = 35;
    @java.lang.Override
    public boolean hasForwardMessage() {
        return bodyCase_ == 35;
    }
    /**
     * <pre> 转发消息
     * </pre>
     *
     * <code>.ForwardMessage forwardMessage = 35;</code>
     */
    @java.lang.Override
    public ForwardMessage getForwardMessage() {
        if (bodyCase_ == 35) {
            return (ForwardMessage) body_;
        }
        return ForwardMessage.getDefaultInstance();
    }
    /**
     * <pre> 转发消息
     * </pre>
     *
     * <code>.ForwardMessage forwardMessage = 35;</code>
     */
    private void setForwardMessage(ForwardMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 35;
    }
    /**
     * <pre> 转发消息
     * </pre>
     *
     * <code>.ForwardMessage forwardMessage = 35;</code>
     */
    private void mergeForwardMessage(ForwardMessage value) {
        value.getClass();
        if (bodyCase_ == 35 &&
                body_ != com.owen.im.proto.message.ForwardMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.ForwardMessage.newBuilder((com.owen.im.proto.message.ForwardMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 35;
    }
    /**
     * <pre> 转发消息
     * </pre>
     *
     * <code>.ForwardMessage forwardMessage = 35;</code>
     */
    private void clearForwardMessage() {
        if (bodyCase_ == 35) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 36;
    @java.lang.Override
    public boolean hasSystemMessage() {
        return bodyCase_ == 36;
    }
    /**
     * <pre> 系统通知消息
     * </pre>
     *
     * <code>.NoticeMessage systemMessage = 36;</code>
     */
    @java.lang.Override
    public NoticeMessage getSystemMessage() {
        if (bodyCase_ == 36) {
            return (NoticeMessage) body_;
        }
        return NoticeMessage.getDefaultInstance();
    }
    /**
     * <pre> 系统通知消息
     * </pre>
     *
     * <code>.NoticeMessage systemMessage = 36;</code>
     */
    private void setSystemMessage(NoticeMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 36;
    }
    /**
     * <pre> 系统通知消息
     * </pre>
     *
     * <code>.NoticeMessage systemMessage = 36;</code>
     */
    private void mergeSystemMessage(NoticeMessage value) {
        value.getClass();
        if (bodyCase_ == 36 &&
                body_ != com.owen.im.proto.message.NoticeMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.NoticeMessage.newBuilder((com.owen.im.proto.message.NoticeMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 36;
    }
    /**
     * <pre> 系统通知消息
     * </pre>
     *
     * <code>.NoticeMessage systemMessage = 36;</code>
     */
    private void clearSystemMessage() {
        if (bodyCase_ == 36) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int NETCALLMESSAGE_FIELD_NUMBER = 37;
    @java.lang.Override
    public boolean hasNetCallMessage() {
        return bodyCase_ == 37;
    }

    @java.lang.Override
    public NetCallMessage getNetCallMessage() {
        if (bodyCase_ == 37) {
            return (NetCallMessage) body_;
        }
        return NetCallMessage.getDefaultInstance();
    }

    private void setNetCallMessage(NetCallMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 37;
    }
    private void mergeNetCallMessage(NetCallMessage value) {
        value.getClass();
        if (bodyCase_ == 37 &&
                body_ != NetCallMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.NetCallMessage.newBuilder((NetCallMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 37;
    }
    private void clearNetCallMessage() {
        if (bodyCase_ == 37) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int GAMESTICKERSMESSAGE_FIELD_NUMBER = 38;

    @java.lang.Override
    public boolean hasGameStickersMessage() {
        return bodyCase_ == 38;
    }

    @java.lang.Override
    public GameStickersMessage getGameStickersMessage() {
        if (bodyCase_ == 38) {
            return (GameStickersMessage) body_;
        }
        return GameStickersMessage.getDefaultInstance();
    }

    private void setGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 38;
    }
    private void mergeGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        if (bodyCase_ == 38 &&
                body_ != com.owen.im.proto.message.GameStickersMessage.getDefaultInstance()) {
            body_ = com.owen.im.proto.message.GameStickersMessage.newBuilder((com.owen.im.proto.message.GameStickersMessage) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 38;
    }
    private void clearGameStickersMessage() {
        if (bodyCase_ == 38) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int TO_CHANNEL_FIELD_NUMBER = 39;
    private java.lang.String toChannel_;

    @java.lang.Override
    public java.lang.String getToChannel() {
        return toChannel_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getToChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toChannel_);
    }

    private void setToChannel(
            java.lang.String value) {
        value.getClass();

        toChannel_ = value;
    }

    private void clearToChannel() {

        toChannel_ = getDefaultInstance().getToChannel();
    }

    private void setToChannelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toChannel_ = value.toStringUtf8();

    }

    public static final int IS_GROUPHAIR_FIELD_NUMBER = 40;
    private boolean isGrouphair_;
    /**
     * <pre> 群头像
     * </pre>
     *
     * <code>bool is_grouphair = 40;</code>
     */
    @java.lang.Override
    public boolean getIsGrouphair() {
        return isGrouphair_;
    }
    /**
     * <pre> 群头像
     * </pre>
     *
     * <code>bool is_grouphair = 40;</code>
     */
    private void setIsGrouphair(boolean value) {

        isGrouphair_ = value;
    }
    /**
     * <pre> 群头像
     * </pre>
     *
     * <code>bool is_grouphair = 40;</code>
     */
    private void clearIsGrouphair() {

        isGrouphair_ = false;
    }





    public static IMChatMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static IMChatMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMChatMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMChatMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMChatMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMChatMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * Protobuf type {@code IMChatMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMChatMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:IMChatMessage)
            IMChatMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMChatMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        @java.lang.Override
        public BodyCase
        getBodyCase() {
            return instance.getBodyCase();
        }

        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }


        /**
         * <pre>
         *消息id
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * <pre>
         *消息id
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * <pre>
         *消息id
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        public Builder setMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <pre>
         *消息id
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         *消息id
         * </pre>
         *
         * <code>string msg_id = 1;</code>
         */
        public Builder setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getFrom() {
            return instance.getFrom();
        }
        /**
         * <pre>
         *发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFromBytes() {
            return instance.getFromBytes();
        }
        /**
         * <pre>
         *发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        public Builder setFrom(
                java.lang.String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * <pre>
         *发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }
        /**
         * <pre>
         *发送方
         * </pre>
         *
         * <code>string from = 2;</code>
         */
        public Builder setFromBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFromBytes(value);
            return this;
        }

        /**
         * <pre>
         *发送方昵称
         * </pre>
         *
         * <code>string nick = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *发送方昵称
         * </pre>
         *
         * <code>string nick = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         *发送方昵称
         * </pre>
         *
         * <code>string nick = 3;</code>
         */
        public Builder setNick(
                java.lang.String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <pre>
         *发送方昵称
         * </pre>
         *
         * <code>string nick = 3;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <pre>
         *发送方昵称
         * </pre>
         *
         * <code>string nick = 3;</code>
         */
        public Builder setNickBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         *接受方
         * </pre>
         *
         * <code>string to = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getTo() {
            return instance.getTo();
        }
        /**
         * <pre>
         *接受方
         * </pre>
         *
         * <code>string to = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getToBytes() {
            return instance.getToBytes();
        }
        /**
         * <pre>
         *接受方
         * </pre>
         *
         * <code>string to = 4;</code>
         */
        public Builder setTo(
                java.lang.String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * <pre>
         *接受方
         * </pre>
         *
         * <code>string to = 4;</code>
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * <pre>
         *接受方
         * </pre>
         *
         * <code>string to = 4;</code>
         */
        public Builder setToBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        @Override
        public boolean hasTextMessage() {
            return instance.hasTextMessage();
        }
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        @java.lang.Override
        public TextMessage getTextMessage() {
            return instance.getTextMessage();
        }
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        public Builder setTextMessage(TextMessage value) {
            copyOnWrite();
            instance.setTextMessage(value);
            return this;
        }
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        public Builder setTextMessage(
                com.owen.im.proto.message.TextMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setTextMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        public Builder mergeTextMessage(TextMessage value) {
            copyOnWrite();
            instance.mergeTextMessage(value);
            return this;
        }
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>.TextMessage textMessage = 5;</code>
         */
        public Builder clearTextMessage() {
            copyOnWrite();
            instance.clearTextMessage();
            return this;
        }

        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        @java.lang.Override
        public boolean hasImageMessage() {
            return instance.hasImageMessage();
        }
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        @java.lang.Override
        public ImageMessage getImageMessage() {
            return instance.getImageMessage();
        }
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        public Builder setImageMessage(ImageMessage value) {
            copyOnWrite();
            instance.setImageMessage(value);
            return this;
        }
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        public Builder setImageMessage(
                com.owen.im.proto.message.ImageMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setImageMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        public Builder mergeImageMessage(ImageMessage value) {
            copyOnWrite();
            instance.mergeImageMessage(value);
            return this;
        }
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>.ImageMessage imageMessage = 6;</code>
         */
        public Builder clearImageMessage() {
            copyOnWrite();
            instance.clearImageMessage();
            return this;
        }

        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        @java.lang.Override
        public boolean hasVideoMessage() {
            return instance.hasVideoMessage();
        }
        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        @java.lang.Override
        public VideoMessage getVideoMessage() {
            return instance.getVideoMessage();
        }
        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        public Builder setVideoMessage(VideoMessage value) {
            copyOnWrite();
            instance.setVideoMessage(value);
            return this;
        }
        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        public Builder setVideoMessage(
                com.owen.im.proto.message.VideoMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setVideoMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        public Builder mergeVideoMessage(VideoMessage value) {
            copyOnWrite();
            instance.mergeVideoMessage(value);
            return this;
        }
        /**
         * <pre>
         *视频消息
         * </pre>
         *
         * <code>.VideoMessage videoMessage = 7;</code>
         */
        public Builder clearVideoMessage() {
            copyOnWrite();
            instance.clearVideoMessage();
            return this;
        }

        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        @java.lang.Override
        public boolean hasGeoMessage() {
            return instance.hasGeoMessage();
        }
        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        @java.lang.Override
        public GEOMessage getGeoMessage() {
            return instance.getGeoMessage();
        }
        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        public Builder setGeoMessage(GEOMessage value) {
            copyOnWrite();
            instance.setGeoMessage(value);
            return this;
        }
        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        public Builder setGeoMessage(
                com.owen.im.proto.message.GEOMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGeoMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        public Builder mergeGeoMessage(GEOMessage value) {
            copyOnWrite();
            instance.mergeGeoMessage(value);
            return this;
        }
        /**
         * <pre>
         *地理位置消息
         * </pre>
         *
         * <code>.GEOMessage geoMessage = 8;</code>
         */
        public Builder clearGeoMessage() {
            copyOnWrite();
            instance.clearGeoMessage();
            return this;
        }

        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        @java.lang.Override
        public boolean hasVoiceMessage() {
            return instance.hasVoiceMessage();
        }
        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        @java.lang.Override
        public VoiceMessage getVoiceMessage() {
            return instance.getVoiceMessage();
        }
        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder setVoiceMessage(VoiceMessage value) {
            copyOnWrite();
            instance.setVoiceMessage(value);
            return this;
        }
        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder setVoiceMessage(
                com.owen.im.proto.message.VoiceMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setVoiceMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder mergeVoiceMessage(VoiceMessage value) {
            copyOnWrite();
            instance.mergeVoiceMessage(value);
            return this;
        }
        /**
         * <pre>
         *语音消息
         * </pre>
         *
         * <code>.VoiceMessage voiceMessage = 9;</code>
         */
        public Builder clearVoiceMessage() {
            copyOnWrite();
            instance.clearVoiceMessage();
            return this;
        }

        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        @java.lang.Override
        public boolean hasFileMessage() {
            return instance.hasFileMessage();
        }
        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        @java.lang.Override
        public FileMessage getFileMessage() {
            return instance.getFileMessage();
        }
        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        public Builder setFileMessage(FileMessage value) {
            copyOnWrite();
            instance.setFileMessage(value);
            return this;
        }
        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        public Builder setFileMessage(
                com.owen.im.proto.message.FileMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFileMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        public Builder mergeFileMessage(FileMessage value) {
            copyOnWrite();
            instance.mergeFileMessage(value);
            return this;
        }
        /**
         * <pre>
         *文件消息
         * </pre>
         *
         * <code>.FileMessage fileMessage = 10;</code>
         */
        public Builder clearFileMessage() {
            copyOnWrite();
            instance.clearFileMessage();
            return this;
        }

        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        @java.lang.Override
        public boolean hasCardMessage() {
            return instance.hasCardMessage();
        }
        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        @java.lang.Override
        public CardMessage getCardMessage() {
            return instance.getCardMessage();
        }
        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        public Builder setCardMessage(CardMessage value) {
            copyOnWrite();
            instance.setCardMessage(value);
            return this;
        }
        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        public Builder setCardMessage(
                com.owen.im.proto.message.CardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setCardMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        public Builder mergeCardMessage(CardMessage value) {
            copyOnWrite();
            instance.mergeCardMessage(value);
            return this;
        }
        /**
         * <pre>
         *名片消息
         * </pre>
         *
         * <code>.CardMessage cardMessage = 11;</code>
         */
        public Builder clearCardMessage() {
            copyOnWrite();
            instance.clearCardMessage();
            return this;
        }

        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        @java.lang.Override
        public boolean hasSharkUrl() {
            return instance.hasSharkUrl();
        }
        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        @java.lang.Override
        public SharkUrl getSharkUrl() {
            return instance.getSharkUrl();
        }
        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        public Builder setSharkUrl(SharkUrl value) {
            copyOnWrite();
            instance.setSharkUrl(value);
            return this;
        }
        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        public Builder setSharkUrl(
                com.owen.im.proto.message.SharkUrl.Builder builderForValue) {
            copyOnWrite();
            instance.setSharkUrl(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        public Builder mergeSharkUrl(SharkUrl value) {
            copyOnWrite();
            instance.mergeSharkUrl(value);
            return this;
        }
        /**
         * <pre>
         *爬取网页信息
         * </pre>
         *
         * <code>.SharkUrl sharkUrl = 12;</code>
         */
        public Builder clearSharkUrl() {
            copyOnWrite();
            instance.clearSharkUrl();
            return this;
        }

        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        @java.lang.Override
        public boolean hasBackDelMessage() {
            return instance.hasBackDelMessage();
        }
        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        @java.lang.Override
        public BackDelMessage getBackDelMessage() {
            return instance.getBackDelMessage();
        }
        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder setBackDelMessage(BackDelMessage value) {
            copyOnWrite();
            instance.setBackDelMessage(value);
            return this;
        }
        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder setBackDelMessage(
                com.owen.im.proto.message.BackDelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setBackDelMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder mergeBackDelMessage(BackDelMessage value) {
            copyOnWrite();
            instance.mergeBackDelMessage(value);
            return this;
        }
        /**
         * <pre>
         *消息撤回和删除
         * </pre>
         *
         * <code>.BackDelMessage backDelMessage = 13;</code>
         */
        public Builder clearBackDelMessage() {
            copyOnWrite();
            instance.clearBackDelMessage();
            return this;
        }

        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        @java.lang.Override
        public boolean hasAtMessage() {
            return instance.hasAtMessage();
        }
        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        @java.lang.Override
        public AtMessage getAtMessage() {
            return instance.getAtMessage();
        }
        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        public Builder setAtMessage(AtMessage value) {
            copyOnWrite();
            instance.setAtMessage(value);
            return this;
        }
        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        public Builder setAtMessage(
                com.owen.im.proto.message.AtMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAtMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        public Builder mergeAtMessage(AtMessage value) {
            copyOnWrite();
            instance.mergeAtMessage(value);
            return this;
        }
        /**
         * <pre> 群消息里@消息
         * </pre>
         *
         * <code>.AtMessage atMessage = 14;</code>
         */
        public Builder clearAtMessage() {
            copyOnWrite();
            instance.clearAtMessage();
            return this;
        }

        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        @java.lang.Override
        public boolean hasCustomMessage() {
            return instance.hasCustomMessage();
        }
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        @java.lang.Override
        public CustomMessage getCustomMessage() {
            return instance.getCustomMessage();
        }
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        public Builder setCustomMessage(CustomMessage value) {
            copyOnWrite();
            instance.setCustomMessage(value);
            return this;
        }
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        public Builder setCustomMessage(
                com.owen.im.proto.message.CustomMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setCustomMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        public Builder mergeCustomMessage(CustomMessage value) {
            copyOnWrite();
            instance.mergeCustomMessage(value);
            return this;
        }
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>.CustomMessage customMessage = 15;</code>
         */
        public Builder clearCustomMessage() {
            copyOnWrite();
            instance.clearCustomMessage();
            return this;
        }

        /**
         * <pre> 回话类型
         * </pre>
         *
         * <code>.ChatType c_type = 16;</code>
         */
        @java.lang.Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <pre> 回话类型
         * </pre>
         *
         * <code>.ChatType c_type = 16;</code>
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <pre> 回话类型
         * </pre>
         *
         * <code>.ChatType c_type = 16;</code>
         */
        @java.lang.Override
        public ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <pre> 回话类型
         * </pre>
         *
         * <code>.ChatType c_type = 16;</code>
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <pre> 回话类型
         * </pre>
         *
         * <code>.ChatType c_type = 16;</code>
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
         * </pre>
         *
         * <code>.MessageType m_type = 17;</code>
         */
        @java.lang.Override
        public int getMTypeValue() {
            return instance.getMTypeValue();
        }
        /**
         * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
         * </pre>
         *
         * <code>.MessageType m_type = 17;</code>
         */
        public Builder setMTypeValue(int value) {
            copyOnWrite();
            instance.setMTypeValue(value);
            return this;
        }
        /**
         * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
         * </pre>
         *
         * <code>.MessageType m_type = 17;</code>
         */
        @java.lang.Override
        public MessageType getMType() {
            return instance.getMType();
        }
        /**
         * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
         * </pre>
         *
         * <code>.MessageType m_type = 17;</code>
         */
        public Builder setMType(MessageType value) {
            copyOnWrite();
            instance.setMType(value);
            return this;
        }
        /**
         * <pre> 消息类型 TextMessage,ImageMessage,VideoMessage ...
         * </pre>
         *
         * <code>.MessageType m_type = 17;</code>
         */
        public Builder clearMType() {
            copyOnWrite();
            instance.clearMType();
            return this;
        }

        /**
         * <pre>
         *消息的头像
         * </pre>
         *
         * <code>string icon = 18;</code>
         */
        @java.lang.Override
        public java.lang.String getIcon() {
            return instance.getIcon();
        }
        /**
         * <pre>
         *消息的头像
         * </pre>
         *
         * <code>string icon = 18;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIconBytes() {
            return instance.getIconBytes();
        }
        /**
         * <pre>
         *消息的头像
         * </pre>
         *
         * <code>string icon = 18;</code>
         */
        public Builder setIcon(
                java.lang.String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }
        /**
         * <pre>
         *消息的头像
         * </pre>
         *
         * <code>string icon = 18;</code>
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }
        /**
         * <pre>
         *消息的头像
         * </pre>
         *
         * <code>string icon = 18;</code>
         */
        public Builder setIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否需要消息回执 true 需要回执
         * </pre>
         *
         * <code>bool is_ack = 19;</code>
         */
        @java.lang.Override
        public boolean getIsAck() {
            return instance.getIsAck();
        }
        /**
         * <pre>
         *是否需要消息回执 true 需要回执
         * </pre>
         *
         * <code>bool is_ack = 19;</code>
         */
        public Builder setIsAck(boolean value) {
            copyOnWrite();
            instance.setIsAck(value);
            return this;
        }
        /**
         * <pre>
         *是否需要消息回执 true 需要回执
         * </pre>
         *
         * <code>bool is_ack = 19;</code>
         */
        public Builder clearIsAck() {
            copyOnWrite();
            instance.clearIsAck();
            return this;
        }

        /**
         * <pre>
         //加密
         * </pre>
         *
         * <code>bool is_encry = 20;</code>
         */
        @java.lang.Override
        public boolean getIsEncry() {
            return instance.getIsEncry();
        }
        /**
         * <pre>
         //加密
         * </pre>
         *
         * <code>bool is_encry = 20;</code>
         */
        public Builder setIsEncry(boolean value) {
            copyOnWrite();
            instance.setIsEncry(value);
            return this;
        }
        /**
         * <pre>
         //加密
         * </pre>
         *
         * <code>bool is_encry = 20;</code>
         */
        public Builder clearIsEncry() {
            copyOnWrite();
            instance.clearIsEncry();
            return this;
        }

        /**
         * <pre>
         * 阅后即焚
         * </pre>
         *
         * <code>int64 snapchat = 21;</code>
         */
        @java.lang.Override
        public long getSnapchat() {
            return instance.getSnapchat();
        }
        /**
         * <pre>
         * 阅后即焚
         * </pre>
         *
         * <code>int64 snapchat = 21;</code>
         */
        public Builder setSnapchat(long value) {
            copyOnWrite();
            instance.setSnapchat(value);
            return this;
        }
        /**
         * <pre>
         * 阅后即焚
         * </pre>
         *
         * <code>int64 snapchat = 21;</code>
         */
        public Builder clearSnapchat() {
            copyOnWrite();
            instance.clearSnapchat();
            return this;
        }

        /**
         * <pre>
         * 消息发送时间
         * </pre>
         *
         * <code>int64 send_time = 22;</code>
         */
        @java.lang.Override
        public long getSendTime() {
            return instance.getSendTime();
        }
        /**
         * <pre>
         * 消息发送时间
         * </pre>
         *
         * <code>int64 send_time = 22;</code>
         */
        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }
        /**
         * <pre>
         * 消息发送时间
         * </pre>
         *
         * <code>int64 send_time = 22;</code>
         */
        public Builder clearSendTime() {
            copyOnWrite();
            instance.clearSendTime();
            return this;
        }

        /**
         * <pre>
         * 消息的实际id
         * </pre>
         *
         * <code>string s_msg_id = 23;</code>
         */
        @java.lang.Override
        public java.lang.String getSMsgId() {
            return instance.getSMsgId();
        }
        /**
         * <pre>
         * 消息的实际id
         * </pre>
         *
         * <code>string s_msg_id = 23;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }
        /**
         * <pre>
         * 消息的实际id
         * </pre>
         *
         * <code>string s_msg_id = 23;</code>
         */
        public Builder setSMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 消息的实际id
         * </pre>
         *
         * <code>string s_msg_id = 23;</code>
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }
        /**
         * <pre>
         * 消息的实际id
         * </pre>
         *
         * <code>string s_msg_id = 23;</code>
         */
        public Builder setSMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 消息的所属
         * </pre>
         *
         * <code>string to_source = 24;</code>
         */
        @java.lang.Override
        public java.lang.String getToSource() {
            return instance.getToSource();
        }
        /**
         * <pre>
         * 消息的所属
         * </pre>
         *
         * <code>string to_source = 24;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getToSourceBytes() {
            return instance.getToSourceBytes();
        }
        /**
         * <pre>
         * 消息的所属
         * </pre>
         *
         * <code>string to_source = 24;</code>
         */
        public Builder setToSource(
                java.lang.String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }
        /**
         * <pre>
         * 消息的所属
         * </pre>
         *
         * <code>string to_source = 24;</code>
         */
        public Builder clearToSource() {
            copyOnWrite();
            instance.clearToSource();
            return this;
        }
        /**
         * <pre>
         * 消息的所属
         * </pre>
         *
         * <code>string to_source = 24;</code>
         */
        public Builder setToSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }

        /**
         * <pre> 消息目标uid
         * </pre>
         *
         * <code>string to_uid = 25;</code>
         */
        @java.lang.Override
        public java.lang.String getToUid() {
            return instance.getToUid();
        }
        /**
         * <pre> 消息目标uid
         * </pre>
         *
         * <code>string to_uid = 25;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getToUidBytes() {
            return instance.getToUidBytes();
        }
        /**
         * <pre> 消息目标uid
         * </pre>
         *
         * <code>string to_uid = 25;</code>
         */
        public Builder setToUid(
                java.lang.String value) {
            copyOnWrite();
            instance.setToUid(value);
            return this;
        }
        /**
         * <pre> 消息目标uid
         * </pre>
         *
         * <code>string to_uid = 25;</code>
         */
        public Builder clearToUid() {
            copyOnWrite();
            instance.clearToUid();
            return this;
        }
        /**
         * <pre> 消息目标uid
         * </pre>
         *
         * <code>string to_uid = 25;</code>
         */
        public Builder setToUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToUidBytes(value);
            return this;
        }

        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        @java.lang.Override
        public boolean hasStickersMessage() {
            return instance.hasStickersMessage();
        }
        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        @java.lang.Override
        public StickersMessage getStickersMessage() {
            return instance.getStickersMessage();
        }
        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        public Builder setStickersMessage(StickersMessage value) {
            copyOnWrite();
            instance.setStickersMessage(value);
            return this;
        }
        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        public Builder setStickersMessage(
                com.owen.im.proto.message.StickersMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setStickersMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        public Builder mergeStickersMessage(StickersMessage value) {
            copyOnWrite();
            instance.mergeStickersMessage(value);
            return this;
        }
        /**
         * <pre> 贴图消息
         * </pre>
         *
         * <code>.StickersMessage stickersMessage = 26;</code>
         */
        public Builder clearStickersMessage() {
            copyOnWrite();
            instance.clearStickersMessage();
            return this;
        }

        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        @java.lang.Override
        public boolean hasHaveReadMessage() {
            return instance.hasHaveReadMessage();
        }
        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        @java.lang.Override
        public HaveReadMessage getHaveReadMessage() {
            return instance.getHaveReadMessage();
        }
        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder setHaveReadMessage(HaveReadMessage value) {
            copyOnWrite();
            instance.setHaveReadMessage(value);
            return this;
        }
        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder setHaveReadMessage(
                com.owen.im.proto.message.HaveReadMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setHaveReadMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder mergeHaveReadMessage(HaveReadMessage value) {
            copyOnWrite();
            instance.mergeHaveReadMessage(value);
            return this;
        }
        /**
         * <pre> 已读消息
         * </pre>
         *
         * <code>.HaveReadMessage haveReadMessage = 27;</code>
         */
        public Builder clearHaveReadMessage() {
            copyOnWrite();
            instance.clearHaveReadMessage();
            return this;
        }

        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        @java.lang.Override
        public boolean hasGroupNotice() {
            return instance.hasGroupNotice();
        }
        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        @java.lang.Override
        public GroupNotice getGroupNotice() {
            return instance.getGroupNotice();
        }
        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        public Builder setGroupNotice(GroupNotice value) {
            copyOnWrite();
            instance.setGroupNotice(value);
            return this;
        }
        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        public Builder setGroupNotice(
                com.owen.im.proto.message.GroupNotice.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupNotice(builderForValue.build());
            return this;
        }
        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        public Builder mergeGroupNotice(GroupNotice value) {
            copyOnWrite();
            instance.mergeGroupNotice(value);
            return this;
        }
        /**
         * <pre> 群公告
         * </pre>
         *
         * <code>.GroupNotice groupNotice = 28;</code>
         */
        public Builder clearGroupNotice() {
            copyOnWrite();
            instance.clearGroupNotice();
            return this;
        }

        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        @java.lang.Override
        public boolean hasGroupShock() {
            return instance.hasGroupShock();
        }
        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        @java.lang.Override
        public GroupShock getGroupShock() {
            return instance.getGroupShock();
        }
        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        public Builder setGroupShock(GroupShock value) {
            copyOnWrite();
            instance.setGroupShock(value);
            return this;
        }
        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        public Builder setGroupShock(
                com.owen.im.proto.message.GroupShock.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupShock(builderForValue.build());
            return this;
        }
        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        public Builder mergeGroupShock(GroupShock value) {
            copyOnWrite();
            instance.mergeGroupShock(value);
            return this;
        }
        /**
         * <code>.GroupShock groupShock = 30;</code>
         */
        public Builder clearGroupShock() {
            copyOnWrite();
            instance.clearGroupShock();
            return this;
        }

        /**
         * <pre>
         * 引用，回复消息,引用消息id
         * </pre>
         *
         * <code>string reference_msg_id = 31;</code>
         */
        @java.lang.Override
        public java.lang.String getReferenceMsgId() {
            return instance.getReferenceMsgId();
        }
        /**
         * <pre>
         * 引用，回复消息,引用消息id
         * </pre>
         *
         * <code>string reference_msg_id = 31;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getReferenceMsgIdBytes() {
            return instance.getReferenceMsgIdBytes();
        }
        /**
         * <pre>
         * 引用，回复消息,引用消息id
         * </pre>
         *
         * <code>string reference_msg_id = 31;</code>
         */
        public Builder setReferenceMsgId(
                java.lang.String value) {
            copyOnWrite();
            instance.setReferenceMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 引用，回复消息,引用消息id
         * </pre>
         *
         * <code>string reference_msg_id = 31;</code>
         */
        public Builder clearReferenceMsgId() {
            copyOnWrite();
            instance.clearReferenceMsgId();
            return this;
        }
        /**
         * <pre>
         * 引用，回复消息,引用消息id
         * </pre>
         *
         * <code>string reference_msg_id = 31;</code>
         */
        public Builder setReferenceMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReferenceMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *设备信息
         * </pre>
         *
         * <code>string device_type = 32;</code>
         */
        @java.lang.Override
        public java.lang.String getDeviceType() {
            return instance.getDeviceType();
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         *
         * <code>string device_type = 32;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeviceTypeBytes() {
            return instance.getDeviceTypeBytes();
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         *
         * <code>string device_type = 32;</code>
         */
        public Builder setDeviceType(
                java.lang.String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         *
         * <code>string device_type = 32;</code>
         */
        public Builder clearDeviceType() {
            copyOnWrite();
            instance.clearDeviceType();
            return this;
        }
        /**
         * <pre>
         *设备信息
         * </pre>
         *
         * <code>string device_type = 32;</code>
         */
        public Builder setDeviceTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         *设备id
         * </pre>
         *
         * <code>string device_uuid = 33;</code>
         */
        @java.lang.Override
        public java.lang.String getDeviceUuid() {
            return instance.getDeviceUuid();
        }
        /**
         * <pre>
         *设备id
         * </pre>
         *
         * <code>string device_uuid = 33;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeviceUuidBytes() {
            return instance.getDeviceUuidBytes();
        }
        /**
         * <pre>
         *设备id
         * </pre>
         *
         * <code>string device_uuid = 33;</code>
         */
        public Builder setDeviceUuid(
                java.lang.String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }
        /**
         * <pre>
         *设备id
         * </pre>
         *
         * <code>string device_uuid = 33;</code>
         */
        public Builder clearDeviceUuid() {
            copyOnWrite();
            instance.clearDeviceUuid();
            return this;
        }
        /**
         * <pre>
         *设备id
         * </pre>
         *
         * <code>string device_uuid = 33;</code>
         */
        public Builder setDeviceUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceUuidBytes(value);
            return this;
        }

        /**
         * <code>string sessionId = 34;</code>
         */
        @java.lang.Override
        public java.lang.String getSessionId() {
            return instance.getSessionId();
        }
        /**
         * <code>string sessionId = 34;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }
        /**
         * <code>string sessionId = 34;</code>
         */
        public Builder setSessionId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
        /**
         * <code>string sessionId = 34;</code>
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }
        /**
         * <code>string sessionId = 34;</code>
         */
        public Builder setSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        @java.lang.Override
        public boolean hasForwardMessage() {
            return instance.hasForwardMessage();
        }
        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        @java.lang.Override
        public ForwardMessage getForwardMessage() {
            return instance.getForwardMessage();
        }
        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder setForwardMessage(ForwardMessage value) {
            copyOnWrite();
            instance.setForwardMessage(value);
            return this;
        }
        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder setForwardMessage(
                com.owen.im.proto.message.ForwardMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setForwardMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder mergeForwardMessage(ForwardMessage value) {
            copyOnWrite();
            instance.mergeForwardMessage(value);
            return this;
        }
        /**
         * <pre> 转发消息
         * </pre>
         *
         * <code>.ForwardMessage forwardMessage = 35;</code>
         */
        public Builder clearForwardMessage() {
            copyOnWrite();
            instance.clearForwardMessage();
            return this;
        }

        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        @java.lang.Override
        public boolean hasSystemMessage() {
            return instance.hasSystemMessage();
        }
        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        @java.lang.Override
        public NoticeMessage getSystemMessage() {
            return instance.getSystemMessage();
        }
        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        public Builder setSystemMessage(NoticeMessage value) {
            copyOnWrite();
            instance.setSystemMessage(value);
            return this;
        }
        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        public Builder setSystemMessage(
                com.owen.im.proto.message.NoticeMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setSystemMessage(builderForValue.build());
            return this;
        }
        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        public Builder mergeSystemMessage(NoticeMessage value) {
            copyOnWrite();
            instance.mergeSystemMessage(value);
            return this;
        }
        /**
         * <pre> 系统通知消息
         * </pre>
         *
         * <code>.NoticeMessage systemMessage = 36;</code>
         */
        public Builder clearSystemMessage() {
            copyOnWrite();
            instance.clearSystemMessage();
            return this;
        }

        @java.lang.Override
        public boolean hasNetCallMessage() {
            return instance.hasNetCallMessage();
        }

        @java.lang.Override
        public NetCallMessage getNetCallMessage() {
            return instance.getNetCallMessage();
        }

        public Builder setNetCallMessage(NetCallMessage value) {
            copyOnWrite();
            instance.setNetCallMessage(value);
            return this;
        }

        public Builder setNetCallMessage(
                com.owen.im.proto.message.NetCallMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNetCallMessage(builderForValue.build());
            return this;
        }

        public Builder mergeNetCallMessage(NetCallMessage value) {
            copyOnWrite();
            instance.mergeNetCallMessage(value);
            return this;
        }

        public Builder clearNetCallMessage() {
            copyOnWrite();
            instance.clearNetCallMessage();
            return this;
        }

        @java.lang.Override
        public boolean hasGameStickersMessage() {
            return instance.hasGameStickersMessage();
        }

        @java.lang.Override
        public GameStickersMessage getGameStickersMessage() {
            return instance.getGameStickersMessage();
        }

        public Builder setGameStickersMessage(GameStickersMessage value) {
            copyOnWrite();
            instance.setGameStickersMessage(value);
            return this;
        }

        public Builder setGameStickersMessage(
                com.owen.im.proto.message.GameStickersMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGameStickersMessage(builderForValue.build());
            return this;
        }

        public Builder mergeGameStickersMessage(GameStickersMessage value) {
            copyOnWrite();
            instance.mergeGameStickersMessage(value);
            return this;
        }

        public Builder clearGameStickersMessage() {
            copyOnWrite();
            instance.clearGameStickersMessage();
            return this;
        }

        /**
         * <pre> 群头像
         * </pre>
         *
         * <code>bool is_grouphair = 40;</code>
         */
        @java.lang.Override
        public boolean getIsGrouphair() {
            return instance.getIsGrouphair();
        }
        /**
         * <pre> 群头像
         * </pre>
         *
         * <code>bool is_grouphair = 40;</code>
         */
        public Builder setIsGrouphair(boolean value) {
            copyOnWrite();
            instance.setIsGrouphair(value);
            return this;
        }
        /**
         * <pre> 群头像
         * </pre>
         *
         * <code>bool is_grouphair = 40;</code>
         */
        public Builder clearIsGrouphair() {
            copyOnWrite();
            instance.clearIsGrouphair();
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getToChannelBytes() {
            return instance.getToChannelBytes();
        }

        public Builder setToChannelBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
            return this;
        }

        public Builder clearToChannel() {
            copyOnWrite();
            instance.clearToChannel();
            return this;
        }

        public Builder setToChannel(java.lang.String value) {
            copyOnWrite();
            instance.setToChannel(value);
            return this;
        }

        @Override
        public java.lang.String getToChannel() {
            return instance.getToChannel();
        }
        // @@protoc_insertion_point(builder_scope:IMChatMessage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMChatMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "body_",
                        "bodyCase_",
                        "msgId_",
                        "from_",
                        "nick_",
                        "to_",
                        com.owen.im.proto.message.TextMessage.class,
                        com.owen.im.proto.message.ImageMessage.class,
                        com.owen.im.proto.message.VideoMessage.class,
                        com.owen.im.proto.message.GEOMessage.class,
                        com.owen.im.proto.message.VoiceMessage.class,
                        com.owen.im.proto.message.FileMessage.class,
                        com.owen.im.proto.message.CardMessage.class,
                        com.owen.im.proto.message.SharkUrl.class,
                        com.owen.im.proto.message.BackDelMessage.class,
                        com.owen.im.proto.message.AtMessage.class,
                        com.owen.im.proto.message.CustomMessage.class,
                        "cType_",
                        "mType_",
                        "icon_",
                        "isAck_",
                        "isEncry_",
                        "snapchat_",
                        "sendTime_",
                        "sMsgId_",
                        "toSource_",
                        "toUid_",
                        com.owen.im.proto.message.StickersMessage.class,
                        com.owen.im.proto.message.HaveReadMessage.class,
                        com.owen.im.proto.message.GroupNotice.class,
                        com.owen.im.proto.message.GroupShock.class,
                        "referenceMsgId_",
                        "deviceType_",
                        "deviceUuid_",
                        "sessionId_",
                        com.owen.im.proto.message.ForwardMessage.class,
                        com.owen.im.proto.message.NoticeMessage.class,
                        NetCallMessage.class,
                        GameStickersMessage.class,
                        "toChannel_",
                        "isGrouphair_",
                };
                java.lang.String info =
                        "\u0000\'\u0001\u0000\u0001(\'\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005<\u0000" +
                                "\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f" +
                                "<\u0000\u0010\f\u0011\f\u0012\u0208\u0013\u0007\u0014\u0007\u0015\u0002\u0016\u0002\u0017" +
                                "\u0208\u0018\u0208\u0019\u0208\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001e<\u0000\u001f" +
                                "\u0208 \u0208!\u0208\"\u0208#<\u0000$<\u0000%<\u0000&<\u0000\'\u0208(\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.IMChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMChatMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:IMChatMessage)
    private static final IMChatMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new IMChatMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IMChatMessage.class, DEFAULT_INSTANCE);
    }

    public static IMChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMChatMessage> PARSER;

    public static com.google.protobuf.Parser<IMChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * Protobuf enum {@code MessageType}
     */
    public enum MessageType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>TextMessage = 0;</code>
         */
        TextMessage(0),
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>ImageMessage = 1;</code>
         */
        ImageMessage(1),
        /**
         * <code>VideoMessage = 2;</code>
         */
        VideoMessage(2),
        /**
         * <code>GEOMessage = 3;</code>
         */
        GEOMessage(3),
        /**
         * <code>VoiceMessage = 4;</code>
         */
        VoiceMessage(4),
        /**
         * <code>FileMessage = 5;</code>
         */
        FileMessage(5),
        /**
         * <code>CardMessage = 6;</code>
         */
        CardMessage(6),
        /**
         * <code>SharkUrl = 7;</code>
         */
        SharkUrl(7),
        /**
         * <code>BackMessage = 8;</code>
         */
        BackMessage(8),
        /**
         * <code>DelMessage = 9;</code>
         */
        DelMessage(9),
        /**
         * <code>AtMessage = 10;</code>
         */
        AtMessage(10),
        /**
         * <code>CustomMessage = 11;</code>
         */
        CustomMessage(11),
        /**
         * <pre>
         *表情消息
         * </pre>
         *
         * <code>StickersMessage = 12;</code>
         */
        StickersMessage(12),
        /**
         * <pre>
         * 已读消息
         * </pre>
         *
         * <code>HaveReadMessage = 13;</code>
         */
        HaveReadMessage(13),
        /**
         * <pre>
         *需要双向删除消息
         * </pre>
         *
         * <code>BilateralDel = 15;</code>
         */
        BilateralDel(15),
        /**
         * <pre>
         *群公告
         * </pre>
         *
         * <code>GroupNotice = 16;</code>
         */
        GroupNotice(16),
        /**
         * <code>GroupShock = 17;</code>
         */
        GroupShock(17),
        /**
         * <pre>
         *转发消息
         * </pre>
         *
         * <code>ForwardMessage = 18;</code>
         */
        ForwardMessage(18),
        /**
         * <pre>
         *系统消息
         * </pre>
         *
         * <code>SystemMessage = 19;</code>
         */
        SystemMessage(19),

        NetCallMessage(20),

        GameStickersMessage(21),

        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *文本消息
         * </pre>
         *
         * <code>TextMessage = 0;</code>
         */
        public static final int TextMessage_VALUE = 0;
        /**
         * <pre>
         *图片消息
         * </pre>
         *
         * <code>ImageMessage = 1;</code>
         */
        public static final int ImageMessage_VALUE = 1;
        /**
         * <code>VideoMessage = 2;</code>
         */
        public static final int VideoMessage_VALUE = 2;
        /**
         * <code>GEOMessage = 3;</code>
         */
        public static final int GEOMessage_VALUE = 3;
        /**
         * <code>VoiceMessage = 4;</code>
         */
        public static final int VoiceMessage_VALUE = 4;
        /**
         * <code>FileMessage = 5;</code>
         */
        public static final int FileMessage_VALUE = 5;
        /**
         * <code>CardMessage = 6;</code>
         */
        public static final int CardMessage_VALUE = 6;
        /**
         * <code>SharkUrl = 7;</code>
         */
        public static final int SharkUrl_VALUE = 7;
        /**
         * <code>BackMessage = 8;</code>
         */
        public static final int BackMessage_VALUE = 8;
        /**
         * <code>DelMessage = 9;</code>
         */
        public static final int DelMessage_VALUE = 9;
        /**
         * <code>AtMessage = 10;</code>
         */
        public static final int AtMessage_VALUE = 10;
        /**
         * <code>CustomMessage = 11;</code>
         */
        public static final int CustomMessage_VALUE = 11;
        /**
         * <pre>
         *表情消息
         * </pre>
         *
         * <code>StickersMessage = 12;</code>
         */
        public static final int StickersMessage_VALUE = 12;
        /**
         * <pre>
         * 已读消息
         * </pre>
         *
         * <code>HaveReadMessage = 13;</code>
         */
        public static final int HaveReadMessage_VALUE = 13;
        /**
         * <pre>
         *需要双向删除消息
         * </pre>
         *
         * <code>BilateralDel = 15;</code>
         */
        public static final int BilateralDel_VALUE = 15;
        /**
         * <pre>
         *群公告
         * </pre>
         *
         * <code>GroupNotice = 16;</code>
         */
        public static final int GroupNotice_VALUE = 16;
        /**
         * <code>GroupShock = 17;</code>
         */
        public static final int GroupShock_VALUE = 17;
        /**
         * <pre>
         *转发消息
         * </pre>
         *
         * <code>ForwardMessage = 18;</code>
         */
        public static final int ForwardMessage_VALUE = 18;
        /**
         * <pre>
         *系统消息
         * </pre>
         *
         * <code>SystemMessage = 19;</code>
         */
        public static final int SystemMessage_VALUE = 19;

        public static final int NetCallMessage_VALUE = 20;

        public static final int GameStickersMessage_VALUE = 21;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0: return TextMessage;
                case 1: return ImageMessage;
                case 2: return VideoMessage;
                case 3: return GEOMessage;
                case 4: return VoiceMessage;
                case 5: return FileMessage;
                case 6: return CardMessage;
                case 7: return SharkUrl;
                case 8: return BackMessage;
                case 9: return DelMessage;
                case 10: return AtMessage;
                case 11: return CustomMessage;
                case 12: return StickersMessage;
                case 13: return HaveReadMessage;
                case 15: return BilateralDel;
                case 16: return GroupNotice;
                case 17: return GroupShock;
                case 18: return ForwardMessage;
                case 19: return SystemMessage;
                case 20: return NetCallMessage;
                case 21: return GameStickersMessage;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        public static final class MessageTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new MessageTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }

            private MessageTypeVerifier() {}
        };

        private final int value;

        private MessageType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:MessageType)
    }


}
