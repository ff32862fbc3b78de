/*
 * Routes each incoming IMMessage by its data type to one of three shared parser instances. Single
 * and group chat messages go to the parser that IMChatMessageParserFactory picks for their message
 * type. Server pushes are looked up in a static EnumMap from server message type to a
 * SystemMessageService and handed to that handler. Any other data type is dropped. The map is
 * filled once, in the static block when the class loads, and several server types share one
 * handler instance. Callers get a parser with getParser, then call parse with the message and the
 * IMCore that handlers use for the database, callbacks and client.
 */
package com.owen.im.internal.processor;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.internal.processor.servermessage.impl.ChatMessageErrorHandler;
import com.owen.im.internal.processor.servermessage.impl.ConfigEventHandler;
import com.owen.im.internal.processor.servermessage.impl.CustomEventHandler;
import com.owen.im.internal.processor.servermessage.impl.DelMsgHandler;
import com.owen.im.internal.processor.servermessage.impl.FriendEventHandler;
import com.owen.im.internal.processor.servermessage.impl.FriendLineStatusHandler;
import com.owen.im.internal.processor.servermessage.impl.GroupEventHandler;
import com.owen.im.internal.processor.servermessage.impl.MsgHaveReadHandler;
import com.owen.im.internal.processor.servermessage.impl.NullFriendHandler;
import com.owen.im.internal.processor.servermessage.impl.ScheduleDeleteHandler;
import com.owen.im.internal.processor.servermessage.impl.ServerChatMessageHandler;
import com.owen.im.internal.processor.servermessage.impl.SubsetEventHandler;
import com.owen.im.internal.processor.servermessage.impl.UserOfflineHandler;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.EnumMap;
import java.util.Map;

/**
 * 按 IMMessage 的数据类型分发收到的消息：聊天消息交给对应类型的解析器，服务端推送交给对应的处理器。
 * 认证回执、心跳回执与消息 ACK 已在通道处理器中处理，这里不再处理。
 */
public abstract class IMMessageParser {

    /**
     * Handles one message. Results are reported only through core, never through a return value.
     */
    public abstract void parse(IMMessage message, IMCore core);

    /**
     * Reads the chat payload directly, which is correct because getParser returns this instance
     * only for the chat data type.
     */
    private static final IMMessageParser CHAT = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMChatMessage chatMessage = message.getChatMessage();
            ChatType cType = chatMessage.getCType();
            // Chat types other than single and group return here before any parser is chosen, so
            // such messages are neither saved nor reported.
            if (cType != ChatType.SingleChat && cType != ChatType.GroupChat) {
                return;
            }
            // The factory falls back to its default parser for null or unknown types and never
            // returns null, so no null check is needed here.
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, core);
        }
    };

    /**
     * One map lookup per message. An unregistered type is logged at debug level and otherwise
     * ignored.
     */
    private static final IMMessageParser SERVER = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMServerMessage serverMessage = message.getServerMessage();
            SystemMessageService handler = SERVER_HANDLERS.get(serverMessage.getSMsgType());
            if (handler == null) {
                SDKLogger.d("未处理的服务端消息类型：" + serverMessage.getSMsgType());
                return;
            }
            handler.handle(serverMessage, core);
        }
    };

    /**
     * A no-op parser for data types with no branch, so callers can call parse without checking for
     * null.
     */
    private static final IMMessageParser IGNORE = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
        }
    };

    /**
     * Declared after CHAT, SERVER and IGNORE but before the static block, so the map exists when
     * register runs. SERVER reads the map only inside parse, and by then class loading has filled
     * it.
     */
    private static final Map<IMServerMessage.ServerMsgType, SystemMessageService> SERVER_HANDLERS = new EnumMap<>(IMServerMessage.ServerMsgType.class);

    static {
        // Each register call binds one handler instance to every listed type. For example, one
        // GroupEventHandler serves twelve group types and switches on the type itself.
        register(new ServerChatMessageHandler(), IMServerMessage.ServerMsgType.ChatMessage);
        register(new DelMsgHandler(), IMServerMessage.ServerMsgType.DelMsgMessage);
        register(new ConfigEventHandler(),
                IMServerMessage.ServerMsgType.AuthorityMessage,
                IMServerMessage.ServerMsgType.RoleChangeMessage,
                IMServerMessage.ServerMsgType.UpdateSensitiveWordMessage,
                IMServerMessage.ServerMsgType.UserTranslateConfigUploadMessage);
        register(new FriendEventHandler(),
                IMServerMessage.ServerMsgType.FriendInviteMessage,
                IMServerMessage.ServerMsgType.FriendConfirmMessage,
                IMServerMessage.ServerMsgType.FriendDelMessage,
                IMServerMessage.ServerMsgType.FriendSayMessage,
                IMServerMessage.ServerMsgType.BlackFriendMessage);
        register(new NullFriendHandler(), IMServerMessage.ServerMsgType.NullFriendMessage);
        register(new ScheduleDeleteHandler(), IMServerMessage.ServerMsgType.ScheduleDeleteMessage);
        register(new FriendLineStatusHandler(), IMServerMessage.ServerMsgType.FriendLineStatus);
        register(new SubsetEventHandler(),
                IMServerMessage.ServerMsgType.UserGroupsEventMessage,
                IMServerMessage.ServerMsgType.UserGroupUserEventMessage);
        register(new MsgHaveReadHandler(), IMServerMessage.ServerMsgType.MsgHaveReadMessage);
        register(new ChatMessageErrorHandler(), IMServerMessage.ServerMsgType.ChatMessageError);
        register(new CustomEventHandler(), IMServerMessage.ServerMsgType.CustomEvent);
        register(new UserOfflineHandler(),
                IMServerMessage.ServerMsgType.UserForcedOffline,
                IMServerMessage.ServerMsgType.UserAccountClose,
                IMServerMessage.ServerMsgType.SystemBan);
        register(new GroupEventHandler(),
                IMServerMessage.ServerMsgType.CreateGroupMessage,
                IMServerMessage.ServerMsgType.JoinConfirmGroupMessage,
                IMServerMessage.ServerMsgType.InviteConfirmGroupMessage,
                IMServerMessage.ServerMsgType.InviteJoinRepGroupMessage,
                IMServerMessage.ServerMsgType.OutGroupMessage,
                IMServerMessage.ServerMsgType.KickGroupMessage,
                IMServerMessage.ServerMsgType.DelGroupMessage,
                IMServerMessage.ServerMsgType.TransferOwnerMessage,
                IMServerMessage.ServerMsgType.NameGroupMessage,
                IMServerMessage.ServerMsgType.AvatarGroupMessage,
                IMServerMessage.ServerMsgType.AdminGroupMessage,
                IMServerMessage.ServerMsgType.NoticeGroupMessage);
    }

    /**
     * A plain put, so registering a type a second time replaces the earlier handler instead of
     * adding another.
     */
    private static void register(SystemMessageService handler, IMServerMessage.ServerMsgType... types) {
        for (IMServerMessage.ServerMsgType type : types) {
            SERVER_HANDLERS.put(type, handler);
        }
    }

    /**
     * Compares by identity, so a null data type falls through to IGNORE without an exception.
     */
    public static IMMessageParser getParser(IMMessage.DataType dataType) {
        if (dataType == IMMessage.DataType.IMChatMessage) {
            return CHAT;
        }
        if (dataType == IMMessage.DataType.IMServerMessage) {
            return SERVER;
        }
        return IGNORE;
    }
}
