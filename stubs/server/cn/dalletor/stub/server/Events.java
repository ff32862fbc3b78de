package cn.dalletor.stub.server;

import com.owen.im.proto.message.AdminGroupMessage;
import com.owen.im.proto.message.AvatarGroupMessage;
import com.owen.im.proto.message.ChatMessageError;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.DelGroupMessage;
import com.owen.im.proto.message.DelMsgMessage;
import com.owen.im.proto.message.FriendBlackMessage;
import com.owen.im.proto.message.FriendConfirmMessage;
import com.owen.im.proto.message.FriendDelMessage;
import com.owen.im.proto.message.FriendInviteMessage;
import com.owen.im.proto.message.FriendLineStatus;
import com.owen.im.proto.message.FriendMessage;
import com.owen.im.proto.message.GroupInfo;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.IMServerMessage.ServerMsgType;
import com.owen.im.proto.message.JoinReqGroupMessage;
import com.owen.im.proto.message.KickGroupMessage;
import com.owen.im.proto.message.NameGroupMessage;
import com.owen.im.proto.message.NoticeGroupMessage;
import com.owen.im.proto.message.OutGroupMessage;
import com.owen.im.proto.message.ScheduleDeleteMessage;
import com.owen.im.proto.message.SynchroMessage;
import com.owen.im.proto.message.SynchroType;
import com.owen.im.proto.message.TransferOwnerMessage;
import com.owen.im.proto.message.UserInfo;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Server pushes (IMServerMessage) for what one user's call changes for others: friend requests and
 * answers, group changes, online status, withdrawn and deleted messages, errors. Also keeps each user's
 * dialogs current when a message passes.
 */
final class Events {

    private final StubServer server;
    private final Store store;

    Events(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Stamps a push with id, time and receiver and hands it to the IM server. */
    void push(String uid, IMServerMessage.Builder b) {
        push(uid, b, null);
    }

    /** As push, but not to the device on this connection (the one that made the change). */
    private void push(String uid, IMServerMessage.Builder b, Channel except) {
        String id = store.newId();
        b.setSMsgId(id).setSendTime(System.currentTimeMillis()).setTo(uid);
        if (b.getFrom().isEmpty()) {
            b.setFrom("0");
        }
        IMMessage msg = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                .setServerMessage(b.build()).build();
        server.im.deliver(uid, id, msg, except, false, null);
    }

    private void pushAll(Collection<String> uids, IMServerMessage.Builder b) {
        for (String uid : uids) {
            push(uid, b.clone());
        }
    }

    private IMServerMessage.Builder from(String uid, ServerMsgType type) {
        IMServerMessage.Builder b = IMServerMessage.newBuilder().setSMsgType(type).setFrom(uid);
        synchronized (store) {
            Store.User u = store.user(uid);
            if (u != null) {
                b.setNick(u.nickname).setIcon(u.avatar);
            }
        }
        return b;
    }

    private String nick(String uid) {
        synchronized (store) {
            Store.User u = store.user(uid);
            return u == null ? "" : u.nickname;
        }
    }

    // ---- chat ----

    void chatError(String uid, IMChatMessage in, String reason) {
        push(uid, from("0", ServerMsgType.ChatMessageError).setChatMessageError(ChatMessageError.newBuilder()
                .setMsgId(in.getMsgId()).setTo(in.getTo()).setCTypeValue(in.getCTypeValue())
                .setCode(HttpApi.BAD_REQUEST).setMessage(reason)));
    }

    /** A single-chat message reached a user who is not the sender's friend: the sender is told (NullFriend). */
    void notFriend(String uid, String to, String msgId, String sMsgId) {
        push(uid, from(to, ServerMsgType.NullFriendMessage).setFriendMessage(FriendMessage.newBuilder()
                .setFUid(to).setMsgId(msgId).setSMsgId(sMsgId).setReason("is not your friend")));
    }

    /** Puts the dialog back in each receiver's list and moves its time (call with the store locked). */
    void touchDialogs(String from, String to, int cType, Collection<String> receivers, long time) {
        for (String r : receivers) {
            String peer = cType == 1 ? to : (r.equals(from) ? to : from);
            Store.Dialog d = store.dialog(r, cType, peer);
            d.deleted = false;
            d.updateTime = time;
        }
    }

    /** Messages deleted, told to one user; `to` is the conversation id on that user's side. */
    void deleted(String uid, String receiver, String to, int cType, List<String> sMsgIds) {
        push(receiver, from(uid, ServerMsgType.DelMsgMessage).setDelMsgMessage(DelMsgMessage.newBuilder()
                .setTo(to).setCTypeValue(cType).addAllSMsgIds(sMsgIds)));
    }

    /** A user's own change of a dialog or a setting, for that user's other devices. */
    void synchro(String uid, SynchroType type, String content, int cType) {
        push(uid, from(uid, ServerMsgType.SynchroMessage).setSynchroMessage(SynchroMessage.newBuilder()
                .setSynchroType(type).setContent(content).setCTypeValue(cType)));
    }

    /** A dialog's auto-delete interval set: the setter's devices apply it. */
    void scheduleDelete(String uid, int cType, String peer, int freq) {
        push(uid, from(uid, ServerMsgType.ScheduleDeleteMessage).setScheduleDeleteMessage(ScheduleDeleteMessage.newBuilder()
                .setUserId(uid).setUserNick(nick(uid)).setFreq(freq).setChatTypeValue(cType).setPeerUid(peer)));
    }

    /** A dialog's translation config uploaded: the user's other devices take it. */
    void translateConfig(Store.TranslateConfig t, String token) {
        push(t.userUid, from(t.userUid, ServerMsgType.UserTranslateConfigUploadMessage)
                .setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage.newBuilder()
                        .setId(t.id).setDialogId(t.dialogId).setLevel(t.level).setTranslateSwitch(t.translateSwitch)
                        .setChannel(t.channel).setChannelName(t.channelName).setTargetLang(t.targetLang)
                        .setTargetLangName(t.targetLangName).setReceiveTranslateSwitch(t.receiveTranslateSwitch)
                        .setReceiveChannel(t.receiveChannel).setReceiveChannelName(t.receiveChannelName)
                        .setReceiveTargetLang(t.receiveTargetLang).setReceiveTargetLangName(t.receiveTargetLangName)),
                server.im.channelOf(t.userUid, token));
    }

    // ---- users and friends ----

    void onlineChanged(String uid, boolean online) {
        List<String> friends = new ArrayList<>();
        synchronized (store) {
            for (Store.Friend f : store.friendsOf(uid)) {
                friends.add(f.friendUid);
            }
        }
        pushAll(friends, from(uid, ServerMsgType.FriendLineStatus).setFriendLineStatus(FriendLineStatus.newBuilder()
                .setUserId(uid).setFriendId(uid).setStatus(online ? 1 : 0).setSource("ANDROID")));
    }

    void friendInvite(Store.FriendRequest r) {
        Store.User u;
        synchronized (store) {
            u = store.user(r.fromUid);
        }
        push(r.toUid, from(r.fromUid, ServerMsgType.FriendInviteMessage).setFriendInviteMessage(FriendInviteMessage.newBuilder()
                .setUid(r.fromUid).setNick(u.nickname).setIcon(u.avatar).setRemark(r.remark)));
    }

    void friendConfirm(String accepter, String requester) {
        Store.User u;
        synchronized (store) {
            u = store.user(accepter);
        }
        push(requester, from(accepter, ServerMsgType.FriendConfirmMessage).setFriendConfirmMessage(FriendConfirmMessage.newBuilder()
                .setUid(accepter).setFUid(requester).setNick(u.nickname).setAvatarFileName(u.avatar)
                .setSex(u.sex).setStatus(1)));
    }

    void friendDeleted(String uid, String friendUid) {
        push(friendUid, from(uid, ServerMsgType.FriendDelMessage).setFriendDelMessage(FriendDelMessage.newBuilder()
                .setUid(uid).setNick(nick(uid))));
    }

    /** The user put `friendUid` on the blacklist or took them off: the friend hears of it. */
    void friendBlack(String uid, String friendUid, boolean black) {
        push(friendUid, from(uid, ServerMsgType.BlackFriendMessage).setFriendBlackMessage(FriendBlackMessage.newBuilder()
                .setFUid(uid).setType(black ? 1 : 0)));
    }

    // ---- groups ----

    private static List<String> uids(Store.Group g) {
        List<String> list = new ArrayList<>();
        for (Store.Member m : g.members) {
            list.add(m.uid);
        }
        return list;
    }

    private GroupInfo.Builder info(Store.Group g) {
        return GroupInfo.newBuilder().setGId(g.gid).setGStatus(g.status).setCreateTime(g.createTime)
                .setMaxMemberCount(g.maxMemberCount).setIsNeedVerify(g.isNeedVerify);
    }

    /** Members joined (a new group or an invitation): every member hears of it. */
    void groupJoined(String operator, Store.Group g, List<String> joined) {
        CreateGroupMessage.Builder c = CreateGroupMessage.newBuilder().setGid(g.gid).setGName(g.name)
                .setGHeader(g.avatar).setUid(operator).setNick(nick(operator)).setGroupInfo(info(g));
        for (String uid : joined) {
            c.addInviteUid(UserInfo.newBuilder().setUid(uid).setNick(nick(uid)));
        }
        pushAll(uids(g), from(operator, ServerMsgType.CreateGroupMessage).setCreateGroupMessage(c));
    }

    void joinRequest(String admin, Store.Group g, String uid, String desc) {
        push(admin, from(uid, ServerMsgType.JoinReqGroupMessage).setJoinReqGroupMessage(JoinReqGroupMessage.newBuilder()
                .setGid(g.gid).setGName(g.name).setUid(uid).setNick(nick(uid)).setReason(desc)));
    }

    void groupKicked(String operator, Store.Group g, String kicked) {
        List<String> to = uids(g);
        to.add(kicked);
        pushAll(to, from(operator, ServerMsgType.KickGroupMessage).setKickGroupMessage(KickGroupMessage.newBuilder()
                .setGid(g.gid).setUid(kicked).setNick(nick(kicked)).setOperateUid(operator).setOperateNick(nick(operator))));
    }

    void groupLeft(String uid, Store.Group g) {
        List<String> to = uids(g);
        to.add(uid);
        pushAll(to, from(uid, ServerMsgType.OutGroupMessage).setOutGroupMessage(OutGroupMessage.newBuilder()
                .setGid(g.gid).setUid(uid).setNick(nick(uid))));
    }

    void groupDissolved(String operator, Store.Group g, List<String> members) {
        pushAll(members, from(operator, ServerMsgType.DelGroupMessage).setDelGroupMessage(DelGroupMessage.newBuilder()
                .setGid(g.gid).setGName(g.name).setUid(operator).setNick(nick(operator))));
    }

    void groupOwner(String oldOwner, Store.Group g) {
        pushAll(uids(g), from(oldOwner, ServerMsgType.TransferOwnerMessage).setTransferOwnerMessage(TransferOwnerMessage.newBuilder()
                .setGid(g.gid).setUid(g.ownerUid).setNick(nick(g.ownerUid)).setOldUid(oldOwner).setOldNick(nick(oldOwner))));
    }

    void groupName(String operator, Store.Group g) {
        pushAll(uids(g), from(operator, ServerMsgType.NameGroupMessage).setNameGroupMessage(NameGroupMessage.newBuilder()
                .setGid(g.gid).setGName(g.name).setUid(operator).setNick(nick(operator))));
    }

    void groupAvatar(String operator, Store.Group g) {
        pushAll(uids(g), from(operator, ServerMsgType.AvatarGroupMessage).setAvatarGroupMessage(AvatarGroupMessage.newBuilder()
                .setGid(g.gid).setGAvatar(g.avatar).setUid(operator).setNick(nick(operator))));
    }

    /** type 1 = made admin, 0 = admin removed. */
    void groupAdmins(String operator, Store.Group g, List<String> changed, int type) {
        AdminGroupMessage.Builder a = AdminGroupMessage.newBuilder().setGid(g.gid).setType(type)
                .setUid(operator).setNick(nick(operator)).setOperateUid(operator).setOperateNick(nick(operator));
        for (String uid : changed) {
            a.addAdminInfo(UserInfo.newBuilder().setUid(uid).setNick(nick(uid)));
        }
        pushAll(uids(g), from(operator, ServerMsgType.AdminGroupMessage).setAdminGroupMessage(a));
    }

    void groupNotice(String operator, Store.Group g, Store.Notice n) {
        pushAll(uids(g), from(operator, ServerMsgType.NoticeGroupMessage).setNoticeGroupMessage(NoticeGroupMessage.newBuilder()
                .setGid(g.gid).setNoticeId(n.noticeId).setNotice(n.content).setTransNotice(n.translateContent)
                .setIsTop(n.isTop).setUid(operator).setNick(nick(operator))));
    }
}
