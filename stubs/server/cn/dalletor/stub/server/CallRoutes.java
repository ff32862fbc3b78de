package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonElement;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.NetCallMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Audio and video calls (/biz/call/*): the server keeps each call's room and members and tells the
 * others with a NetCall chat message (mType 20) whose status the app reads: 1 invite, 2 rejected,
 * 4 cancelled, 5 not answered, 6 accepted, 7 hung up / left, 9 invited into a running call,
 * 10 joined, 11 group call over; its chatType is 0 for a single call and 2 for a group call.
 */
final class CallRoutes {

    static final int NO_CALL = 42001;

    /** One call; calls live in memory only. */
    private static final class Live {
        String callId;
        String roomId;
        String creator;
        /** 0 single, 2 group (the NetCall chatType the app reads). */
        int chatType;
        /** The peer of a single call (on the creator's side) or the group id. */
        String target;
        /** 1 voice, 2 video. */
        int callType;
        long start;
        long answered;
        final Set<String> room = new LinkedHashSet<>();
        final Set<String> ringing = new LinkedHashSet<>();
        final Map<String, String> tokens = new ConcurrentHashMap<>();
    }

    private final StubServer server;
    private final Store store;
    private final Map<String, Live> calls = new ConcurrentHashMap<>();

    CallRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/call/create", this::create);
        api.route("/biz/call/accept", c -> answer(c, true));
        api.route("/biz/call/join", c -> answer(c, false));
        api.route("/biz/call/confirmJoin", c -> {
            Live l = live(c);
            if (l.room.contains(c.uid())) {
                tell(c.uid(), l, 10, List.of(c.uid()));
            }
            return true;
        });
        api.route("/biz/call/reject", c -> leave(c, 2));
        api.route("/biz/call/cancel", c -> leave(c, 4));
        api.route("/biz/call/ringTimeout", c -> leave(c, 5));
        api.route("/biz/call/hangUp", c -> leave(c, 7));
        api.route("/biz/call/ring", c -> {
            live(c);
            return true;
        });
        api.route("/biz/call/heartbeat", c -> {
            live(c);
            return true;
        });
        api.route("/biz/call/invite", this::invite);
        api.route("/biz/call/callInfo", c -> info(live(c), c.uid()));
        api.route("/biz/call/getGroupNetCallInfo", c -> {
            for (Live l : calls.values()) {
                if (l.chatType == 2 && l.target.equals(c.str("groupId"))) {
                    Map<String, Object> r = info(l, c.uid());
                    r.put("callType", l.callType);
                    return r;
                }
            }
            return null;
        });
    }

    private Live live(Call c) {
        Live l = calls.get(c.need("callId"));
        if (l == null) {
            throw new ApiException(NO_CALL, "the call is over");
        }
        return l;
    }

    private Map<String, Object> info(Live l, String uid) {
        List<Map<String, Object>> users = new ArrayList<>();
        synchronized (store) {
            Set<String> all = new LinkedHashSet<>(l.room);
            all.addAll(l.ringing);
            for (String id : all) {
                Store.User u = store.user(id);
                if (u != null && !id.equals(uid)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userUid", id);
                    m.put("nickname", u.nickname);
                    m.put("avatar", u.avatar);
                    users.add(m);
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("callId", l.callId);
        r.put("roomId", l.roomId);
        r.put("token", l.tokens.computeIfAbsent(uid, k -> Store.randomHex(16)));
        r.put("timeOut", 60);
        r.put("receiveUserInfo", users);
        return r;
    }

    /** Sends the call's new status as a NetCall chat message from `operator`. */
    private void tell(String operator, Live l, int status, List<String> operated) {
        NetCallMessage.Builder n = NetCallMessage.newBuilder()
                .setRoomCreateUser(l.creator)
                .setCallId(l.callId)
                .setRoomId(l.roomId)
                .setCallType(l.callType)
                .setChatType(l.chatType)
                .setTimeout(60)
                .setStatus(status)
                .setDuration(l.answered == 0 ? 0 : (int) ((System.currentTimeMillis() - l.answered) / 1000))
                .addAllRoomUsers(l.room)
                .addAllOperationUsers(operated);
        String to = l.chatType == 2 ? l.target : (operator.equals(l.creator) ? l.target : l.creator);
        IMChatMessage msg = IMChatMessage.newBuilder()
                .setMsgId(store.newId())
                .setFrom(operator)
                .setTo(to)
                .setCTypeValue(l.chatType == 2 ? 1 : 0)
                .setMType(IMChatMessage.MessageType.NetCallMessage)
                .setNetCallMessage(n)
                .build();
        server.im.acceptChat(operator, msg, null);
    }

    private Object create(Call c) {
        boolean group = "GROUP_CHAT".equalsIgnoreCase(c.str("chatType", "")) || c.str("groupId") != null;
        Live l = new Live();
        l.callId = store.newId();
        l.roomId = "room" + l.callId;
        l.creator = c.uid();
        l.chatType = group ? 2 : 0;
        l.callType = "Video".equalsIgnoreCase(c.str("callType", "")) ? 2 : 1;
        l.start = System.currentTimeMillis();
        List<String> invited = new ArrayList<>();
        for (JsonElement e : c.array("friendIds")) {
            if (!e.getAsString().equals(c.uid())) {
                invited.add(e.getAsString());
            }
        }
        synchronized (store) {
            if (group) {
                l.target = c.need("groupId");
                Store.Group g = store.group(l.target);
                if (g == null || g.member(c.uid()) == null) {
                    throw new ApiException(GroupRoutes.NOT_ALLOWED, "not a member");
                }
                invited.removeIf(uid -> g.member(uid) == null);
            } else {
                if (invited.isEmpty() || store.user(invited.get(0)) == null) {
                    throw new ApiException(AccountRoutes.NO_USER, "no such user");
                }
                l.target = invited.get(0);
                if (!store.areFriends(c.uid(), l.target)) {
                    throw new ApiException(ContactRoutes.NO_REQUEST, "not a friend");
                }
            }
        }
        for (Live other : calls.values()) {
            if (other.room.contains(c.uid()) || (!group && (other.room.contains(l.target) || other.ringing.contains(l.target)))) {
                throw new ApiException(42002, "busy");
            }
        }
        l.room.add(c.uid());
        l.ringing.addAll(invited);
        calls.put(l.callId, l);
        tell(c.uid(), l, 1, invited);
        return info(l, c.uid());
    }

    /** Accept (single, status 6) or join (group, status 10). */
    private Object answer(Call c, boolean accept) {
        Live l = live(c);
        if (l.chatType == 2) {
            synchronized (store) {
                Store.Group g = store.group(l.target);
                if (g == null || g.member(c.uid()) == null) {
                    throw new ApiException(GroupRoutes.NOT_ALLOWED, "not a member");
                }
            }
        } else if (!l.ringing.contains(c.uid()) && !l.room.contains(c.uid())) {
            throw new ApiException(NO_CALL, "the call is over");
        }
        l.ringing.remove(c.uid());
        l.room.add(c.uid());
        if (l.answered == 0) {
            l.answered = System.currentTimeMillis();
        }
        if (accept && l.chatType != 2) {
            tell(c.uid(), l, 6, List.of(c.uid()));
            return true;
        }
        if (accept) {
            tell(c.uid(), l, 10, List.of(c.uid()));
            return true;
        }
        return info(l, c.uid());
    }

    /** Reject, cancel, no answer or hang up; a single call ends, a group call ends when its room empties. */
    private Object leave(Call c, int status) {
        Live l = live(c);
        l.ringing.remove(c.uid());
        l.room.remove(c.uid());
        if (l.chatType != 2 || (l.room.isEmpty() && (l.ringing.isEmpty() || status == 4))) {
            calls.remove(l.callId);
            tell(c.uid(), l, l.chatType != 2 ? (status == 7 && l.answered == 0 ? 4 : status) : 11, List.of(c.uid()));
        } else if (l.room.size() == 1 && l.ringing.isEmpty()) {
            calls.remove(l.callId);
            tell(c.uid(), l, 11, List.of(c.uid()));
        } else {
            tell(c.uid(), l, status, List.of(c.uid()));
        }
        return true;
    }

    private Object invite(Call c) {
        Live l = live(c);
        List<String> invited = new ArrayList<>();
        synchronized (store) {
            Store.Group g = store.group(l.target);
            for (JsonElement e : c.array("friendIds")) {
                String uid = e.getAsString();
                if (g != null && g.member(uid) != null && !l.room.contains(uid)) {
                    invited.add(uid);
                }
            }
        }
        l.ringing.addAll(invited);
        tell(c.uid(), l, 9, invited);
        return true;
    }
}
