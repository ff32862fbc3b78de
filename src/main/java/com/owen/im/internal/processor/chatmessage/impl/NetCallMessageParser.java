/*
 * Turns a call-signalling message into a call MsgBean and a BizCallEvent. parse fills the
 * message's sender and chat fields, builds the event (with member lists for group calls), passes
 * it to onCall, stores it as JSON content, and then routes by status to the group or one-to-one
 * handler. Group member lookups go first to the local member table and fall back to a synchronous
 * network fetch that saves its result. The handlers choose among saveMsg, onReceiveMessage and
 * onNotifyMessage with a true or false flag, and some statuses produce no callback at all.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTaskSync;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.NetCallMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话消息解析
 */
public class NetCallMessageParser extends BaseMessageParser {

    @Override
    public void parse(MsgBean message, IMCore sdk, IMChatMessage messageProto) {
        NetCallMessage netCallMessage = messageProto.getNetCallMessage();
        /** 1. 填充 MsgBean 基础字段 */
        fillCallMessageFields(message, sdk, messageProto, netCallMessage);
        /** 2. 构建 BizCallEvent */
        BizCallEvent callEvent = buildCallEvent(message, sdk, netCallMessage);
        /** 3.发送 CallEvent 给业务层 */
        sendCallEvent(sdk, callEvent, netCallMessage);
        /** 4. 设置 content（JSON 格式的 callEvent） */
        String callContentJson = new Gson().toJson(callEvent);
        message.setContent(callContentJson);
        message.setBizCallEvent(callEvent);
        /** 5. 处理不同状态的 DB / UI 逻辑 */
        if (netCallMessage.getChatType() == 2) {
            handleGroupCallStatus(message, sdk, callEvent, netCallMessage);
        } else {
            handleCallStatus(message, sdk, callEvent);
        }

    }

    /**
     * 填充通话消息的基础字段
     */
    public final void fillCallMessageFields(MsgBean message, IMCore sdk, IMChatMessage messageProto, NetCallMessage netCallMessage) {
        message.setMessageType(20);
        message.setIsRead(1);
        message.setSendStatus(4);

        boolean isGroup = netCallMessage.getChatType() == 2;
        message.setMessage_mode(isGroup ? 1 : 0);

        String currentUserId = sdk.getToken();
        String currentUserName = sdk.getAppChannel();
        String currentUserAvatar = sdk.getAppVersion();

        String chatId;
        String fromUserId;

        if (isGroup) {
            chatId = messageProto.getTo();
            fromUserId = messageProto.getFrom();
        } else {
            if (currentUserId.equals(messageProto.getFrom())) {
                chatId = messageProto.getTo();
            } else {
                chatId = messageProto.getFrom();
            }
            fromUserId = chatId;
        }

        message.setTargetId(chatId);
        message.setFromUid(fromUserId);

        // Compared with the room creator, not with the protocol sender.
        boolean isCurrentUserCaller = currentUserId.equals(netCallMessage.getRoomCreateUser());

        if ((!isGroup && isCurrentUserCaller) ||
                (isGroup && isCurrentUserCaller && (netCallMessage.getStatus() == 1 || netCallMessage.getStatus() == 11))) {
            // The name and avatar come from getAppChannel and getAppVersion on the core.
            message.setFromRealUid(currentUserId);
            message.setFromNickName(currentUserName);
            message.setFromRealName(currentUserName);
            message.setFromAvatar(currentUserAvatar);
            message.setMeSend(true);
            message.setDisplayType(0);
        } else {
            message.setFromRealUid(fromUserId);
            message.setFromNickName(messageProto.getNick());
            message.setFromRealName(messageProto.getNick());
            message.setFromAvatar(messageProto.getIcon());
            message.setMeSend(false);
            message.setDisplayType(0);
        }

        if (!isCurrentUserCaller && isGroup) {
            try {
                GroupMember groupMember = getGroupMember(sdk, chatId, fromUserId);
                if (groupMember != null) {
                    message.setFromNickName(groupMember.getShowNickName());
                    message.setFromAvatar(groupMember.getUserAvatar());
                    message.setGroupMemberRole(groupMember.getRole());
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 构建 BizCallEvent
     */
    public final BizCallEvent buildCallEvent(MsgBean message, IMCore sdk, NetCallMessage netCallMessage) {
        BizCallEvent callEvent = new BizCallEvent();
        callEvent.setInitiatorId(netCallMessage.getRoomCreateUser());
        // The operator is whoever fillCallMessageFields set as the real sender, so that method
        // must run first.
        callEvent.setOperatorId(message.getFromRealUid());
        callEvent.setChatId(message.getTargetId());
        callEvent.setCallId(netCallMessage.getCallId());
        callEvent.setRoomId(netCallMessage.getRoomId());
        callEvent.setToken(netCallMessage.getToken());
        int status = netCallMessage.getStatus();
        callEvent.setStatus(status);
        callEvent.setCallType(netCallMessage.getCallType());
        callEvent.setDuration(netCallMessage.getDuration());
        callEvent.setTimeout(netCallMessage.getTimeout());
        int chatType = netCallMessage.getChatType();
        callEvent.setChatType(chatType);
        if (chatType == 2) {
            // The returned member is discarded; the call only fetches and saves the creator when
            // it is missing from the local table.
            getGroupMember(sdk, message.getTargetId(), netCallMessage.getRoomCreateUser());
            List<CallMemberDTO> roomMembers = buildMemberList(sdk, message.getTargetId(), netCallMessage.getRoomUsersList(), false);
            List<CallMemberDTO> operatedMembers = buildMemberList(sdk, message.getTargetId(), netCallMessage.getOperationUsersList(), true);
            // Operated members are appended to the room list as the same objects, so room users
            // contain both groups. Example: room [A, B] and operated [C] give room users A(1),
            // B(1), C(0) and operated users C(0).
            roomMembers.addAll(operatedMembers);
            callEvent.setRoomUsers(roomMembers);
            callEvent.setOperatedUsers(operatedMembers);
        }

        return callEvent;
    }

    public final List<CallMemberDTO> buildMemberList(IMCore sdk, String chatId, List<String> memberUserIds, boolean isNotOnline) {
        List<CallMemberDTO> members = new ArrayList<>();
        // Each id becomes one entry with status 0 when isNotOnline is set and 1 otherwise; name
        // and avatar stay unset if no member record is found.
        if (memberUserIds == null) return members;

        for (String userId : memberUserIds) {
            CallMemberDTO callMember = new CallMemberDTO();
            callMember.setId(userId);
            callMember.setStatus(isNotOnline ? 0 : 1);
            try {
                GroupMember groupMember = getGroupMember(sdk, chatId, userId);
                if (groupMember != null) {
                    callMember.setName(groupMember.getRealShowName());
                    callMember.setAvatar(groupMember.getUserAvatar());
                }
            } catch (Exception ignored) {
            }
            members.add(callMember);
        }
        return members;
    }

    /**
     * 获取群成员信息
     */
    public final GroupMember getGroupMember(IMCore sdk, String chatId, String initiatorId) {
        GroupMember member = sdk.getDbManager().getGroupMemberSql().getMemberInfo(chatId, initiatorId);
        if (member == null) {
            try {
                GroupGetMemberInfoTaskSync task = new GroupGetMemberInfoTaskSync(sdk, chatId, initiatorId);
                member = task.call();
                sdk.getDbManager().getGroupMemberSql().saveMember(chatId, member, true);
            } catch (Exception ignored) {
            }
        }
        return member;
    }




    /**
     * 群聊状态处理
     */
    public final void handleGroupCallStatus(MsgBean message, IMCore sdk, BizCallEvent callEvent, NetCallMessage netCallMessage) {
        boolean shouldSaveToDb = false;
        boolean shouldUpdateLastMsg = false;
        boolean isMeInMemberList = false;

        int status = callEvent.getStatus();
        // Statuses 1 and 11 are saved, the other listed statuses are only delivered with
        // onReceiveMessage, and any unlisted status returns with no callback.
        switch (status) {

            case 1:
                shouldSaveToDb = true;
                shouldUpdateLastMsg = true;
                // Only status 1 can take the notify-with-true path, and only when my id is among
                // the operation users.
                isMeInMemberList = netCallMessage.getOperationUsersList().contains(sdk.getToken());
                break;

            case 3:
            case 4:
            case 5:
            case 7:
            case 9:
            case 10:
            case 12:
                break;

            case 11:
                shouldSaveToDb = true;
                shouldUpdateLastMsg = true;
                isMeInMemberList = false;
                break;

            default:
                return;
        }

        // 群逻辑：只有状态 1 和 11 才替换 FromUid
        if (
                (callEvent.getStatus() == 1 || callEvent.getStatus() == 11)
                        && !sdk.getToken().equals(callEvent.getInitiatorId())) {

            message.setFromUid(callEvent.getInitiatorId());
            message.setFromRealUid(callEvent.getInitiatorId());

            try {
                GroupMember sender = getGroupMember(sdk, callEvent.getChatId(), callEvent.getInitiatorId());
                if (sender != null) {
                    message.setFromNickName(sender.getShowNickName());
                    message.setFromRealName(sender.getShowNickName());
                    message.setFromAvatar(sender.getUserAvatar());
                    message.setGroupMemberRole(sender.getRole());
                }
            } catch (Exception ignored) {}
        }

        if (shouldUpdateLastMsg) {
            updateLastMessage(message, sdk, message.getTargetId());
        }

        // 群逻辑：必须保存 + 在列表内才通知
        if (shouldSaveToDb && isMeInMemberList) {
            saveAndNotify(sdk, message);
        } else if (shouldSaveToDb) {
            sendMessage(sdk, message);
            saveSilently(sdk, message);
        } else {
            sendMessage(sdk, message);
        }
    }

    /**
     * 单聊状态处理
     */
    public final void handleCallStatus(MsgBean message, IMCore sdk, BizCallEvent callEvent) {
        boolean shouldSaveToDb = false;
        boolean shouldUpdateLastMsg = false;
        int status = callEvent.getStatus();
        // Unlike the group handler, status 1 here does not call saveMsg and only notifies with
        // true. Statuses 2 to 5, 7, 8 and 12 are saved, then delivered with onReceiveMessage and
        // notified with false; other statuses return with no callback.
        switch (status) {
            case 1:
                shouldSaveToDb = true;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 12:
                shouldSaveToDb = false;
                shouldUpdateLastMsg = true;
                break;
            default:
                return;
        }

        if (shouldUpdateLastMsg) {
            updateLastMessage(message, sdk, message.getTargetId());
        }

        if (shouldSaveToDb) {
            saveAndNotify(sdk, message);
        } else {
            sendMessage(sdk, message);
            saveSilently(sdk, message);
        }
    }

    /**
     * <p> 通过事件回调分发消息变更（标记为 true） </p>
     *
     * @param sdk     IM核心SDK对象
     * @param message 消息实体
     */
    public final void saveAndNotify(IMCore sdk, MsgBean message) {
        sdk.getEventCallback().onNotifyMessage(message, true);
    }

    /**
     * <p> 发送消息到业务层 </p>
     *
     * @param sdk     IM核心 SDK 对象
     * @param message 需要通知的消息对象
     */
    public final void sendMessage(IMCore sdk, MsgBean message) {
        sdk.getEventCallback().onReceiveMessage(message);
    }

    /**
     * <p> 通过事件回调分发消息变更（标记为 false） </p>
     *
     * @param sdk     IM 核心 SDK 对象
     * @param message 消息对象
     */
    public final void saveSilently(IMCore sdk, MsgBean message) {
        sdk.getEventCallback().onNotifyMessage(message, false);
    }

    /**
     * <p> 通话事件分发逻辑 </p>
     */
    public final void sendCallEvent(IMCore sdk, BizCallEvent callEvent, NetCallMessage netCallMessage) {
        if (netCallMessage.getChatType() == 2) {
            // In group calls, statuses 1 and 9 skip onCall when my id is in neither the room list
            // nor the operation list; every other case reaches onCall.
            if (callEvent.getStatus() == 1 || callEvent.getStatus() == 9) {
                if (!netCallMessage.getRoomUsersList().contains(sdk.getToken()) &&
                        !netCallMessage.getOperationUsersList().contains(sdk.getToken())) {
                    return;
                }
            }
        }
        sdk.getEventCallback().onCall(callEvent);
    }

    /**
     * 写入或更新消息记录
     */
    public final void updateLastMessage(MsgBean message, IMCore sdk, String chatId) {
        sdk.getDbManager().getMessageSql().saveMsg(message, chatId);
    }


    @Override
    public void postParse(MsgBean message, IMCore sdk, String from, String to) {

    }
}
