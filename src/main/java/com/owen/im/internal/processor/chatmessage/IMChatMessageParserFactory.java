/*
 * Maps a chat message type to one of six parser instances. Each is created once and reused for
 * every message, so a parser must not keep per-message state in its fields. Text and @ messages
 * share one parser. Types without a dedicated parser go to DefaultParser, which converts through
 * IMMessageFactory and then runs BaseMessageParser's shared save-and-notify step. Read receipts
 * sent as chat messages go to HaveReadParser, which updates stored read counts instead of saving a
 * new message.
 */
package com.owen.im.internal.processor.chatmessage;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.impl.BackMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.BilateralDelParser;
import com.owen.im.internal.processor.chatmessage.impl.NetCallMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.TextMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 按消息类型选择解析器
 */
public class IMChatMessageParserFactory {

    private static final IMChatMessageParser TEXT = new TextMessageParser();
    private static final IMChatMessageParser BACK = new BackMessageParser();
    private static final IMChatMessageParser BILATERAL_DEL = new BilateralDelParser();
    private static final IMChatMessageParser NET_CALL = new NetCallMessageParser();
    private static final IMChatMessageParser HAVE_READ = new HaveReadParser();
    private static final IMChatMessageParser DEFAULT = new DefaultParser();

    /**
     * A null type returns DEFAULT before the switch, because switching on a null enum throws.
     */
    public static IMChatMessageParser getParser(IMChatMessage.MessageType type) {
        if (type == null) {
            return DEFAULT;
        }
        switch (type) {
            case TextMessage:
            case AtMessage:
                return TEXT;
            case BackMessage:
                return BACK;
            case BilateralDel:
                return BILATERAL_DEL;
            case NetCallMessage:
                return NET_CALL;
            case HaveReadMessage:
                return HAVE_READ;
            default:
                return DEFAULT;
        }
    }

    /**
     * 其余类型：由对应的消息构建器填充内容
     */
    static class DefaultParser extends BaseMessageParser {
        /**
         * Replaces the base two-step flow entirely. The bean comes from
         * IMMessageFactory.toMsgBean, not createBaseMsgBean, so this path does not set the send
         * time or status 3 itself. A type with no registered builder is dropped before conversion.
         */
        @Override
        public void parse(IMChatMessage messageProto, IMCore sdk) {
            // 没有对应构建器的类型无法转换，不处理
            if (IMMessageFactory.builders.get(messageProto.getMType()) == null) {
                return;
            }
            MsgBean message = IMMessageFactory.toMsgBean(messageProto);
            // Conversion can still return null. In that case nothing is saved or reported.
            if (message == null) {
                return;
            }
            postParse(message, sdk, messageProto.getFrom(), messageProto.getTo());
        }

        /**
         * Left empty because the overriding parse above never calls it.
         */
        @Override
        public void parse(MsgBean message, IMCore sdk, IMChatMessage messageProto) {
        }
    }

    /**
     * 已读回执：对方已读了这些服务端 id 的消息，本地标记为已读（4）并通知
     */
    static class HaveReadParser implements IMChatMessageParser {
        @Override
        public void parse(IMChatMessage message, IMCore core) {
            // Resolves the conversation id. With local user A, a single-chat receipt from B to A
            // resolves to B, and one from A to B also resolves to B. A group chat or a null token
            // always keeps the to field.
            boolean isGroup = message.getCType() == ChatType.GroupChat;
            String selfUid = core.getToken();
            // 单聊的会话是对方；群聊的会话是群
            String targetId = isGroup || selfUid == null || !selfUid.equals(message.getTo()) ? message.getTo() : message.getFrom();
            // Ids with no local message are skipped, so no callback fires for messages that were
            // never stored on this device.
            for (String sMsgId : message.getHaveReadMessage().getSMsgIdList()) {
                MsgBean msgBean = core.getDbManager().getMessageSql().getMsgBySmsgId(targetId, sMsgId);
                if (msgBean == null) {
                    continue;
                }
                // A group receipt adds one reader to the stored count, so a message stored at 2 of
                // 5 read becomes 3 of 5. A single chat is always 1 of 1. Both cases write status
                // 4.
                long readCount = isGroup ? msgBean.getSendReadCount() + 1 : 1;
                long totalCount = isGroup ? msgBean.getSendTotalCount() : 1;
                core.getDbManager().getMessageSql().updateMsgSendStatusAndCounts(targetId, sMsgId, 4, readCount, totalCount);
                core.getEventCallback().onReadStatus(msgBean.getClientSeq(), sMsgId, message.getCTypeValue(), readCount, totalCount);
            }
        }
    }
}
