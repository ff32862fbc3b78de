package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.MessageLite;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.SynchroType;
import com.owen.im.proto.message.ToMessage;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages and dialogs over HTTP: the resend path, the dialog list, history, withdraw, delete, read
 * state, top / do-not-disturb, clearing.
 */
final class MessageRoutes {

    private final StubServer server;
    private final Store store;

    MessageRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/message/pushMsg", this::pushMsg);
        api.route("/biz/dialogs/getDialogsPaged", this::dialogs);
        api.route("/biz/message/findSingleMessage", c -> history(c, 0, c.need("fromUid")));
        api.route("/biz/message/findGroupMessage", c -> history(c, 1, c.need("groupId")));
        api.route("/biz/message/messageRecall", this::recall);
        api.route("/biz/message/messageForwarding", this::forward);
        api.route("/biz/message/deleteMsg", this::delete);
        api.route("/biz/message/readAllMessage", c -> {
            synchronized (store) {
                for (Store.Message m : store.state.messages) {
                    if (visible(m, c.uid()) && !m.from.equals(c.uid())) {
                        m.readBy.add(c.uid());
                    }
                }
                store.save();
            }
            server.events.synchro(c.uid(), SynchroType.AllReadMessage, "", 0);
            return true;
        });
        api.route("/biz/message/singleMessageTop", c -> dialogFlag(c, 0, c.need("friendUserUid"), true));
        api.route("/biz/message/groupMsgTop", c -> dialogFlag(c, 1, c.need("groupId"), true));
        api.route("/biz/message/singleMessagePromt", c -> dialogFlag(c, 0, c.need("friendUserUid"), false));
        api.route("/biz/message/groupChatNoPromt", c -> dialogFlag(c, 1, c.need("groupId"), false));
        api.route("/biz/dialogs/delDialog", c -> {
            synchronized (store) {
                Store.Dialog d = store.dialog(c.uid(), c.integer("dialogType", 0), c.need("peerUid"));
                d.deleted = true;
                d.updateTime = System.currentTimeMillis();
                store.save();
            }
            server.events.synchro(c.uid(), SynchroType.SessionDel, c.str("peerUid"), c.integer("dialogType", 0));
            return null;
        });
        api.route("/biz/message/clearMessage", c -> {
            synchronized (store) {
                store.dialog(c.uid(), c.integer("chatType", 0), c.need("receiveId")).clearTime = System.currentTimeMillis();
                store.save();
            }
            return null;
        });
        api.route("/biz/dialogs/setReadTag", c -> {
            synchronized (store) {
                Store.Dialog d = store.dialog(c.uid(), c.integer("dialogType", 0), c.need("peerUid"));
                d.readTag = c.str("readTag", "");
                d.latestReadSMsgId = c.str("latestSMsgId", "");
                for (Store.Message m : store.state.messages) {
                    if (inDialog(m, c.uid(), d.type, d.peer) && !m.from.equals(c.uid())) {
                        m.readBy.add(c.uid());
                    }
                }
                store.save();
            }
            return null;
        });
    }

    // ---- helpers (call with the store locked) ----

    /** Whether `uid` takes part in the message's conversation and has not deleted or cleared it. */
    private boolean visible(Store.Message m, String uid) {
        if (m.deletedFor.contains(uid)) {
            return false;
        }
        if (m.cType == 1) {
            Store.Group g = store.group(m.to);
            return g != null && (g.member(uid) != null);
        }
        return m.from.equals(uid) || m.to.equals(uid);
    }

    private boolean inDialog(Store.Message m, String uid, int type, String peer) {
        if (m.cType != type || !visible(m, uid)) {
            return false;
        }
        boolean match = type == 1 ? m.to.equals(peer)
                : (m.from.equals(uid) && m.to.equals(peer)) || (m.from.equals(peer) && m.to.equals(uid));
        return match && m.sendTime > store.dialog(uid, type, peer).clearTime;
    }

    private static boolean isContent(Store.Message m) {
        return m.mType != 8 && m.mType != 9 && m.mType != 13 && m.mType != 15;
    }

    // ---- paths ----

    /** The HTTP resend path: the same protobuf bytes as on the socket (an IMMessage or an IMChatMessage). */
    private Object pushMsg(Call c) throws Exception {
        IMChatMessage chat;
        IMMessage whole = IMMessage.parseFrom(c.body);
        chat = whole.hasChatMessage() ? whole.getChatMessage() : IMChatMessage.parseFrom(c.body);
        IMChatMessageACK ack = server.im.acceptChat(c.uid(), chat, null);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("msgId", ack == null ? chat.getMsgId() : ack.getMsgId());
        a.put("ackMsgId", chat.getMsgId());
        a.put("sMsgId", ack == null ? "" : ack.getSMsgId());
        a.put("sendTime", ack == null ? System.currentTimeMillis() : ack.getSendTime());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("chatMessageAck", a);
        r.put("dataType", IMMessage.DataType.IMChatMessageACK_VALUE);
        return r;
    }

    private Object dialogs(Call c) throws Exception {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        int unreadTotal = 0;
        synchronized (store) {
            Map<String, Store.Dialog> mine = store.state.dialogs.getOrDefault(c.uid(), new LinkedHashMap<>());
            for (Store.Dialog d : mine.values()) {
                if ((d.deleted && since == 0) || d.updateTime <= since) {
                    continue;
                }
                Store.Message last = null;
                int unread = 0;
                for (Store.Message m : store.state.messages) {
                    if (inDialog(m, c.uid(), d.type, d.peer) && isContent(m)) {
                        last = m;
                        if (!m.from.equals(c.uid()) && !m.readBy.contains(c.uid())) {
                            unread++;
                        }
                    }
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("peerUid", d.peer);
                r.put("dialogType", d.type);
                if (d.type == 1) {
                    Store.Group g = store.group(d.peer);
                    r.put("userName", g == null ? "" : g.name);
                    r.put("avatar", g == null ? "" : g.avatar);
                } else {
                    Store.User u = store.user(d.peer);
                    r.put("userName", u == null ? "" : u.nickname);
                    r.put("avatar", u == null ? "" : u.avatar);
                }
                r.put("dialogTime", d.updateTime);
                r.put("lastMsgId", last == null ? "" : last.sMsgId);
                r.put("messageDialogHistory", last == null ? null : row(last, d.type));
                r.put("delFlag", d.deleted ? 1 : 0);
                r.put("unReadCount", unread);
                r.put("pinnedTime", d.top == 1 ? d.updateTime : 0);
                r.put("dnd", d.noPrompt == 1);
                r.put("readTag", d.readTag.isEmpty() ? 0 : 1);
                items.add(r);
                unreadTotal += unread;
            }
        }
        items.sort((a, b) -> Long.compare((Long) b.get("dialogTime"), (Long) a.get("dialogTime")));
        Map<String, Object> page = ContactRoutes.page(items, c, "items");
        page.put("unReadTotalCount", unreadTotal);
        return page;
    }

    /** History of a conversation, newest first, `pageSize` rows per `pageNumber`; rows before sMsgId when given. */
    private Object history(Call c, int type, String peer) throws Exception {
        String before = c.str("sMsgId", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            if (type == 1 && (store.group(peer) == null || store.group(peer).member(c.uid()) == null)) {
                throw new ApiException(GroupRoutes.NOT_ALLOWED, "not a member");
            }
            // the user's scheduled deletion of the dialog: messages older than its days are gone for the user
            int days = store.dialog(c.uid(), type, peer).scheduleFreq;
            long since = days > 0 ? System.currentTimeMillis() - days * 86_400_000L : 0;
            List<Store.Message> list = new ArrayList<>();
            for (Store.Message m : store.state.messages) {
                if (inDialog(m, c.uid(), type, peer) && m.mType != 13 && m.sendTime >= since) {
                    list.add(m);
                }
            }
            for (int i = list.size() - 1; i >= 0; i--) {
                Store.Message m = list.get(i);
                if (!before.isEmpty() && m.sMsgId.compareTo(before) >= 0 && m.sMsgId.length() == before.length()) {
                    continue;
                }
                rows.add(row(m, type));
            }
        }
        Map<String, Object> page = ContactRoutes.page(rows, c, "rows");
        return page;
    }

    private Map<String, Object> row(Store.Message m, int type) throws Exception {
        IMChatMessage p = IMChatMessage.parseFrom(Base64.getDecoder().decode(m.proto));
        Store.User u = store.user(m.from);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("msgId", m.msgId);
        r.put("smsgId", m.sMsgId);
        r.put("fromUid", m.from);
        r.put("toUid", m.to);
        r.put("nick", u == null ? p.getNick() : u.nickname);
        r.put("icon", u == null ? p.getIcon() : u.avatar);
        r.put("ctype", m.cType);
        r.put("mtype", m.mType);
        r.put("isAck", 1);
        r.put("isEncry", 0);
        r.put("snapchat", p.getSnapchat());
        r.put("sendTime", m.sendTime);
        r.put("status", m.recalled ? "2" : "1");
        r.put("referenceMsgId", p.getReferenceMsgId());
        r.put("body", body(p).toString());
        int members = type == 1 && store.group(m.to) != null ? store.group(m.to).members.size() - 1 : 1;
        r.put("isRead", !m.readBy.isEmpty());
        r.put("totalNeedReadCount", members);
        r.put("haveReadCount", m.readBy.size());
        r.put("roleName", u == null ? "" : u.roleName);
        r.put("roleNameEn", u == null ? "" : u.roleNameEn);
        r.put("headWearUrl", "");
        return r;
    }

    /**
     * The payload of a chat message as JSON, keys named after its fields (content, iImg, cWidth, ...); the
     * messages a forward holds are laid out as the app's Gson writes them (msgId_, from_, body_, ...).
     */
    static JsonObject body(IMChatMessage p) throws Exception {
        String name = p.getBodyCase().name();
        for (Method g : IMChatMessage.class.getMethods()) {
            if (g.getParameterCount() == 0 && g.getName().toUpperCase().equals("GET" + name)
                    && MessageLite.class.isAssignableFrom(g.getReturnType())) {
                return toJson(g.invoke(p));
            }
        }
        return new JsonObject();
    }

    private static JsonObject toJson(Object msg) throws Exception {
        JsonObject o = new JsonObject();
        for (Method g : msg.getClass().getMethods()) {
            String n = g.getName();
            if (g.getParameterCount() != 0 || Modifier.isStatic(g.getModifiers()) || !n.startsWith("get") || n.length() < 4 || g.getDeclaringClass() != msg.getClass()
                    || n.endsWith("Bytes") || n.endsWith("Count") || n.endsWith("Value") || n.endsWith("OrBuilder") || n.endsWith("OrBuilderList")
                    || n.equals("getDefaultInstanceForType") || n.equals("getSerializedSize") || n.equals("getParserForType")) {
                continue;
            }
            String key = Character.toLowerCase(n.charAt(3)) + n.substring(4);
            Object v = g.invoke(msg);
            if (v instanceof List) {
                key = key.endsWith("List") ? key.substring(0, key.length() - 4) : key;
                JsonArray a = new JsonArray();
                for (Object x : (List<?>) v) {
                    a.add(x instanceof IMChatMessage ? HttpApi.GSON.toJsonTree(x)
                            : x instanceof MessageLite ? toJson(x) : new JsonPrimitive(String.valueOf(x)));
                }
                o.add(key, a);
            } else if (v instanceof MessageLite) {
                o.add(key, toJson(v));
            } else if (v instanceof Number) {
                o.add(key, new JsonPrimitive((Number) v));
            } else if (v instanceof Boolean) {
                o.add(key, new JsonPrimitive((Boolean) v));
            } else if (v instanceof Enum) {
                o.add(key, new JsonPrimitive(((Enum<?>) v).ordinal()));
            } else if (v != null) {
                o.add(key, new JsonPrimitive(String.valueOf(v)));
            }
        }
        return o;
    }

    /**
     * Withdraws a message (one's own, or any as a group admin): a BackMessage chat message with
     * backDelMessage{sMsgId} goes to both sides, and the message is marked withdrawn.
     */
    private Object recall(Call c) {
        String to;
        int cType;
        synchronized (store) {
            Store.Message m = store.message(c.need("sMsgId"));
            if (m == null || !visible(m, c.uid())) {
                throw new ApiException(GroupRoutes.NOT_ALLOWED, "no such message");
            }
            cType = m.cType;
            to = cType == 1 ? m.to : (m.from.equals(c.uid()) ? m.to : m.from);
            if (!m.from.equals(c.uid())) {
                Store.Member me = cType == 1 ? store.group(m.to).member(c.uid()) : null;
                if (me == null || me.role == GroupRoutes.MEMBER) {
                    throw new ApiException(GroupRoutes.NOT_ALLOWED, "only the sender can withdraw a message");
                }
                m.recalled = true;
                store.save();
            }
        }
        IMChatMessage back = IMChatMessage.newBuilder()
                .setMsgId(store.newId())
                .setFrom(c.uid())
                .setNick(c.user.nickname)
                .setTo(to)
                .setCTypeValue(cType)
                .setMType(IMChatMessage.MessageType.BackMessage)
                .setBackDelMessage(BackDelMessage.newBuilder().setSMsgId(c.str("sMsgId")))
                .build();
        if (server.im.acceptChat(c.uid(), back, null) == null) {
            throw new ApiException(GroupRoutes.NOT_ALLOWED, "cannot withdraw");
        }
        synchronized (store) {
            store.message(c.str("sMsgId")).recalled = true;
            store.save();
        }
        return null;
    }

    /**
     * Forwards messages (an IMChatMessageList: the messages and one ToMessage per target with a new client
     * id per message); answers the failed targets and the server ids per target.
     */
    private Object forward(Call c) throws Exception {
        IMChatMessageList list = IMChatMessageList.parseFrom(c.body);
        List<String> failed = new ArrayList<>();
        List<List<String>> ids = new ArrayList<>();
        for (ToMessage target : list.getToMessageList()) {
            List<String> sent = new ArrayList<>();
            for (int i = 0; i < list.getIMChatMessageCount(); i++) {
                IMChatMessage copy = list.getIMChatMessage(i).toBuilder()
                        .setMsgId(i < target.getMsgIdCount() ? target.getMsgId(i) : store.newId())
                        .setFrom(c.uid())
                        .setTo(target.getTo())
                        .setToUid(target.getTo())
                        .setCTypeValue(target.getChatTypeValue())
                        .build();
                IMChatMessageACK ack = server.im.acceptChat(c.uid(), copy, null);
                if (ack == null) {
                    if (!failed.contains(target.getTo())) {
                        failed.add(target.getTo());
                    }
                } else {
                    sent.add(ack.getSMsgId());
                }
            }
            ids.add(sent);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("failId", failed);
        r.put("sMsgId", ids);
        return r;
    }

    /** Deletes messages for the caller; operationStatus 2 deletes them for both sides of a single chat. */
    private Object delete(Call c) {
        List<String> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : c.array("msgIdList")) {
            ids.add(e.getAsString());
        }
        if (c.str("sMsgId") != null && !c.str("sMsgId").isEmpty()) {
            ids.add(c.str("sMsgId"));
        }
        boolean both = c.integer("operationStatus", 1) == 2;
        String peer = c.str("receiveId", "");
        int cType = c.integer("chatType", 0);
        List<String> done = new ArrayList<>();
        synchronized (store) {
            for (String id : ids) {
                Store.Message m = store.message(id);
                if (m != null && visible(m, c.uid())) {
                    m.deletedFor.add(c.uid());
                    if (both && m.cType == 0) {
                        m.deletedFor.add(m.from);
                        m.deletedFor.add(m.to);
                    }
                    done.add(id);
                }
            }
            store.save();
        }
        if (!done.isEmpty()) {
            server.events.deleted(c.uid(), c.uid(), peer, cType, done);
            if (both && cType == 0 && !peer.isEmpty()) {
                server.events.deleted(c.uid(), peer, c.uid(), cType, done);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("delMsgId", done.isEmpty() ? "" : done.get(0));
        r.put("delMsgIdList", done);
        r.put("delMsgTime", System.currentTimeMillis());
        r.put("delUserUid", c.uid());
        r.put("friendUserUid", peer);
        return r;
    }

    /** Top (`top`) or do-not-disturb of a dialog, from `status`. */
    private Object dialogFlag(Call c, int type, String peer, boolean top) {
        int status = c.integer("status", 1);
        synchronized (store) {
            Store.Dialog d = store.dialog(c.uid(), type, peer);
            if (top) {
                d.top = status;
            } else {
                d.noPrompt = status;
            }
            if (type == 0) {
                Store.Friend f = store.friend(c.uid(), peer);
                if (f != null) {
                    if (top) {
                        f.msgTop = status;
                    } else {
                        f.msgNoPromt = status;
                    }
                    f.updateTime = System.currentTimeMillis();
                }
            } else {
                Store.Group g = store.group(peer);
                Store.Member m = g == null ? null : g.member(c.uid());
                if (m == null) {
                    throw new ApiException(GroupRoutes.NOT_ALLOWED, "not a member");
                }
                if (top) {
                    m.msgTop = status;
                } else {
                    m.msgNoPromt = status;
                }
                m.updateTime = System.currentTimeMillis();
            }
            store.save();
        }
        server.events.synchro(c.uid(), top ? (status == 1 ? SynchroType.SessionTop : SynchroType.SessionUnTop)
                : SynchroType.ChatMessageFree, peer, type);
        return true;
    }
}
