/*
 * Converts between the stored message record (MsgBean) and the protobuf wire messages, in both
 * directions. Outbound, messageTypeOf turns the bean's numeric type into a MessageType.
 * createBaseBuilder then fills the shared header from the bean and from imCore, and the builder
 * registered for that type in builders adds the payload. Inbound, createBaseMsgBean derives the
 * sender and target fields, and the registered builder's fillBean fills the rest. Delete and
 * recall messages also update the stored original, its cached files and the conversation.
 * setImCore must run before any conversion, because nearly every method reads imCore.
 */
package com.owen.im.internal.build;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.Utils;
import com.welnetia.network.util.DeviceIdUtil;
import com.owen.im.internal.build.impl.CardMessageBuilder;
import com.owen.im.internal.build.impl.CustomMessageBuilder;
import com.owen.im.internal.build.impl.DelMessageBuilder;
import com.owen.im.internal.build.impl.FileMessageBuilder;
import com.owen.im.internal.build.impl.ForwardMessageBuilder;
import com.owen.im.internal.build.impl.GEOMessageBuilder;
import com.owen.im.internal.build.impl.GameStickersMessageBuilder;
import com.owen.im.internal.build.impl.GroupNoticeBuilder;
import com.owen.im.internal.build.impl.GroupShockBuilder;
import com.owen.im.internal.build.impl.HaveReadMessageBuilder;
import com.owen.im.internal.build.impl.ImageMessageBuilder;
import com.owen.im.internal.build.impl.SharkUrlBuilder;
import com.owen.im.internal.build.impl.StickersMessageBuilder;
import com.owen.im.internal.build.impl.SystemMessageBuilder;
import com.owen.im.internal.build.impl.TextOrAtMessageBuilder;
import com.owen.im.internal.build.impl.VideoMessageBuilder;
import com.owen.im.internal.build.impl.VoiceMessageBuilder;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.tool.AtMessageUtil;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

public class IMMessageFactory {

    /**
     * Maps each message type to its converter and is filled once by the static block. At and Text
     * share one TextOrAtMessageBuilder, and Del and Back share DelMessageBuilder. For a type with
     * no entry, get returns null, and the call made on that result throws NullPointerException.
     */
    public static ArrayMap<IMChatMessage.MessageType, IMChatMessageBuilder> builders;
    /**
     * Shared core read by every conversion. It supplies the local token, which serves as the own
     * uid, the app version and channel values used in headers, and the database manager used on
     * deletes.
     */
    public static IMCore imCore;

    public static void setImCore(IMCore imCore) {
        IMMessageFactory.imCore = imCore;
    }
    static {
        builders = new ArrayMap<>();
        builders.put(IMChatMessage.MessageType.AtMessage, new TextOrAtMessageBuilder());
        builders.put(IMChatMessage.MessageType.CardMessage, new CardMessageBuilder());
        builders.put(IMChatMessage.MessageType.CustomMessage, new CustomMessageBuilder());
        builders.put(IMChatMessage.MessageType.DelMessage, new DelMessageBuilder());
        builders.put(IMChatMessage.MessageType.BackMessage, new DelMessageBuilder());
        builders.put(IMChatMessage.MessageType.FileMessage, new FileMessageBuilder());
        builders.put(IMChatMessage.MessageType.ForwardMessage, new ForwardMessageBuilder());
        builders.put(IMChatMessage.MessageType.GameStickersMessage, new GameStickersMessageBuilder());
        builders.put(IMChatMessage.MessageType.GEOMessage, new GEOMessageBuilder());
        builders.put(IMChatMessage.MessageType.GroupNotice, new GroupNoticeBuilder());
        builders.put(IMChatMessage.MessageType.GroupShock, new GroupShockBuilder());
        builders.put(IMChatMessage.MessageType.HaveReadMessage, new HaveReadMessageBuilder());
        builders.put(IMChatMessage.MessageType.ImageMessage, new ImageMessageBuilder());
        builders.put(IMChatMessage.MessageType.SharkUrl, new SharkUrlBuilder());
        builders.put(IMChatMessage.MessageType.StickersMessage, new StickersMessageBuilder());
        builders.put(IMChatMessage.MessageType.SystemMessage, new SystemMessageBuilder());
        builders.put(IMChatMessage.MessageType.TextMessage, new TextOrAtMessageBuilder());
        builders.put(IMChatMessage.MessageType.VideoMessage, new VideoMessageBuilder());
        builders.put(IMChatMessage.MessageType.VoiceMessage, new VoiceMessageBuilder());
    }

    /**
     * Wraps the chat message from extractBaseMsgBean in an IMMessage envelope whose data type is
     * IMChatMessage.
     */
    public static IMMessage toIMMessage(MsgBean msgBean){
        return IMMessage
                .newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(extractBaseMsgBean(msgBean).build())
                .build();
    }

    /**
     * Keeps the bean's stored local send time and quote id. toChatMessage, by contrast, stamps the
     * current time. At and Text beans go through TextOrAtMessageBuilder here instead of the
     * plain-text rewrite.
     */
    public static IMChatMessage.Builder extractBaseMsgBean(MsgBean msgBean){
        IMChatMessage.MessageType messageType = messageTypeOf(msgBean);

        IMChatMessage.Builder builder = createBaseBuilder(msgBean, messageType);
        builder.setSendTime(msgBean.getLocalSendTime())
                .setReferenceMsgId(msgBean.getQuoteID());

        return builders.get(messageType)
                .fillBuilder(builder, msgBean);
    }

    /**
     * message_mode 0 selects a single chat, and any other value selects a group chat. The icon
     * field takes the app version, or an empty string when that is empty, and nick takes the app
     * channel. The device uuid falls back to "unknown_DeviceId" when there is no app context. Ack
     * and encryption are always true, and the session id is always empty.
     */
    public static IMChatMessage.Builder createBaseBuilder(MsgBean messageData, IMChatMessage.MessageType messageType){
        ChatType chatType = messageData.getMessage_mode() == 0 ? ChatType.SingleChat : ChatType.GroupChat;
        Context mContext = Utils.getApp().getApplicationContext();
        return IMChatMessage
                .newBuilder()
                .setMsgId(messageData.getClientSeq())
                .setFrom(imCore.getToken())
                .setCType(chatType)
                .setCTypeValue(chatType.getNumber())
                .setIcon(TextUtils.isEmpty(imCore.getAppVersion()) ? "" : imCore.getAppVersion())
                .setIsAck(true)
                .setIsEncry(true)
                .setMType(messageType)
                .setTo(messageData.getTargetId())
                .setSnapchat(messageData.getExpireTime())
                .setNick(imCore.getAppChannel())
                .setDeviceType("ANDROID")
                .setDeviceUuid(mContext == null ? "unknown_DeviceId" : DeviceIdUtil.getDeviceId(mContext))
                .setSessionId("");
    }

    /**
     * Maps the stored codes as follows: 10 At, 1 Image, 2 Video, 3 GEO, 4 Voice, 5 File, 6 Card,
     * 12 Stickers, 13 HaveRead, 18 Forward, 21 GameStickers. Any other code falls back to
     * TextMessage. For example, 16 and 19, which the group notice and system builders store, map
     * to TextMessage here.
     */
    public static IMChatMessage.MessageType messageTypeOf(MsgBean messageData){
        if (messageData.getMessageType() == 10) return IMChatMessage.MessageType.AtMessage;
        if (messageData.getMessageType() == 1) return IMChatMessage.MessageType.ImageMessage;
        if (messageData.getMessageType() == 2) return IMChatMessage.MessageType.VideoMessage;
        if (messageData.getMessageType() == 4) return IMChatMessage.MessageType.VoiceMessage;
        if (messageData.getMessageType() == 5) return IMChatMessage.MessageType.FileMessage;
        if (messageData.getMessageType() == 3) return IMChatMessage.MessageType.GEOMessage;
        if (messageData.getMessageType() == 6) return IMChatMessage.MessageType.CardMessage;
        if (messageData.getMessageType() == 18) return IMChatMessage.MessageType.ForwardMessage;
        if (messageData.getMessageType() == 12) return IMChatMessage.MessageType.StickersMessage;
        if (messageData.getMessageType() == 13) return IMChatMessage.MessageType.HaveReadMessage;
        if (messageData.getMessageType() == 21) return IMChatMessage.MessageType.GameStickersMessage;
        return IMChatMessage.MessageType.TextMessage;
    }

    /**
     * Send path. The send time is the local current time plus serverTimeOffset; for example,
     * 1,000,000 with an offset of -250 gives 999,750. Types other than At and Text are filled by
     * their registered builder and built immediately.
     */
    public static IMChatMessage toChatMessage(MsgBean msgBean, int serverTimeOffset){
        IMChatMessage.MessageType messageType = messageTypeOf(msgBean);
        IMChatMessage.Builder builder = createBaseBuilder(msgBean, messageType);
        builder.setSendTime(TimeUtils.getCurrentTime() + serverTimeOffset);
        if (messageType != IMChatMessage.MessageType.AtMessage && messageType != IMChatMessage.MessageType.TextMessage) {
            return builders.get(messageType).fillBuilder(builder, msgBean).build();
        }
        // At and text messages are sent as plain text messages
        String content = AtMessageUtil.buildAtText(msgBean, imCore.getToken(), false, null, true);
        TextMessage textMessage = TextMessage.newBuilder().setContent(content).build();
        builder.setMType(IMChatMessage.MessageType.TextMessage);
        return builder.setTextMessage(textMessage).build();
    }

    /**
     * The record's message_mode takes the chat type's number. Example: peer B sends to A in a
     * single chat, so from=B and toUid=A, and targetId becomes B. In a group G, targetId stays G
     * while fromRealUid is B. For an own message the target stays toUid, and nickname and avatar
     * come from imCore instead of the message.
     */
    public static MsgBean createBaseMsgBean(IMChatMessage chatMessage){
        String from = chatMessage.getFrom();
        String selfUid = imCore.getToken();
        boolean meSend = false;
        MsgBean msgBean = new MsgBean(0);
        msgBean.setsMsgId(chatMessage.getSMsgId());
        msgBean.setMessage_mode(chatMessage.getCType().getNumber());
        msgBean.setExpireTime(chatMessage.getSnapchat());
        String nickName = imCore.getAppChannel();
        String avatar = imCore.getAppVersion();
        String targetId = chatMessage.getToUid();
        if (!from.equals(selfUid)) {
            // received message: in a single chat the conversation is the sender
            if (chatMessage.getCType() == ChatType.SingleChat) {
                targetId = from;
            }
            nickName = chatMessage.getNick();
            avatar = chatMessage.getIcon();
        } else {
            meSend = true;
            from = selfUid;
        }
        msgBean.setTargetId(targetId);
        // fromUid holds the conversation target, not the sender. The actual sender goes into
        // fromRealUid.
        msgBean.setFromUid(targetId);
        msgBean.setFromRealUid(from);
        msgBean.setFromNickName(nickName);
        msgBean.setFromRealName(nickName);
        msgBean.setFromAvatar(avatar);
        msgBean.setMeSend(meSend);
        msgBean.setClientSeq(chatMessage.getMsgId());
        return msgBean;
    }

    /**
     * Converts with a zero server time offset.
     */
    public static MsgBean toMsgBean(IMChatMessage chatMessage){
        return convertToMsgBean(chatMessage, 0);
    }

    /**
     * Like extractBaseMsgBean, but the header's from, icon and nick are replaced with the bean's
     * stored real sender, avatar and nickname. At and Text are rewritten to plain text as in
     * toChatMessage, and the builder is returned unbuilt.
     */
    public static IMChatMessage.Builder createBuilderWithSender(MsgBean msgBean){
        IMChatMessage.MessageType messageType = messageTypeOf(msgBean);
        IMChatMessage.Builder builder = createBaseBuilder(msgBean, messageType);
        builder.setSendTime(msgBean.getLocalSendTime())
                .setReferenceMsgId(msgBean.getQuoteID())
                .setFrom(msgBean.getFromRealUid())
                .setIcon(msgBean.getFromAvatar())
                .setNick(msgBean.getFromNickName())
                .setReferenceMsgId(msgBean.getQuoteID());
        if (messageType != IMChatMessage.MessageType.AtMessage && messageType != IMChatMessage.MessageType.TextMessage) {
            return builders.get(messageType).fillBuilder(builder, msgBean);
        }
        String content = AtMessageUtil.buildAtText(msgBean, imCore.getToken(), false, null, true);
        TextMessage textMessage = TextMessage.newBuilder().setContent(content).build();
        builder.setMType(IMChatMessage.MessageType.TextMessage);
        return builder.setTextMessage(textMessage);
    }

    /**
     * Inbound path. The registered builder's fillBean receives baseBean, and its return value is
     * what this method returns. The database, file and conversation updates below run only for the
     * two types mapped to DelMessageBuilder.
     */
    public static MsgBean convertToMsgBean(IMChatMessage chatMessage, int serverTimeOffset){
        IMChatMessage.MessageType messageType = chatMessage.getMType();
        MsgBean baseBean = createBaseMsgBean(chatMessage);
        IMChatMessageBuilder builder = builders.get(messageType);
        MsgBean msgBean = builder.fillBean(baseBean, chatMessage, serverTimeOffset);
        if (builder instanceof DelMessageBuilder) {
            // deleted or recalled: update the stored original message, cache and conversation
            MsgBean originalBean = imCore.getDbManager().getMessageSql().getMsgBySmsgId(msgBean.getFromUid(), msgBean.getsMsgId());
            imCore.getDbManager().getMessageSql().updateMsgStatus(msgBean.getFromUid(), msgBean.getsMsgId(), "", 2);
            MessageCacheUtil.deleteMessageFiles(msgBean.getFromUid(), originalBean, imCore);
            imCore.getDbManager().getConversationSql().updateByMessage(originalBean, msgBean.getFromUid());
            // The recall text is built from baseBean and attached only when isShow reports true.
            BackMsgContent content = BackMsgContent.fromJson(baseBean, imCore.getToken(), imCore);
            if (content.isShow()) {
                baseBean.setBackMsgContent(content);
            }
        }
        return msgBean;
    }

}
