package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Further job areas: QR codes (make, read, web login ones too), favourites, contact groups ("subsets"), group muting,
 * chat link tags, scheduled deletion, forward pre-check, contact cards, feedback, invitation info, and the web
 * site's agreement and privacy pages.
 */
final class ExtraRoutes {

    static final int QR_EXPIRED = 50005;
    private static final long GROUP_QR_TTL = 7L * 24 * 3600 * 1000;

    private final StubServer server;
    private final Store store;

    ExtraRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/scan/createScanContent/v2", this::createQr);
        api.route("/biz/scan/readScanContent", this::readQr);
        api.route("/biz/collect/save", this::collect);
        api.route("/biz/collect/pageList", this::collects);
        api.route("/biz/collect/delete", c -> {
            synchronized (store) {
                store.state.collects.removeIf(x -> x.uid.equals(c.uid())
                        && (x.collectId.equals(c.str("collectId")) || x.sMsgId.equals(c.str("msgId"))));
                store.save();
            }
            return null;
        });
        api.route("/biz/userGroup/selectUserGroup", this::subsets);
        api.route("/biz/userGroup/createUserGroup", this::addSubset);
        api.route("/biz/userGroup/updateUserGroup", this::changeSubset);
        api.route("/biz/userGroup/deleteUserGroup", c -> {
            synchronized (store) {
                Store.Subset s = subset(c);
                s.delFlag = 1;
                s.updateTime = System.currentTimeMillis();
                for (Store.Friend f : store.friendsOf(c.uid())) {
                    if (s.ugUuid.equals(f.ugUuid)) {
                        f.ugUuid = "";
                        f.updateTime = s.updateTime;
                    }
                }
                store.save();
            }
            return true;
        });
        api.route("/biz/userGroupUser/updateUserGroupUser", c -> {
            synchronized (store) {
                Store.Friend f = store.friend(c.uid(), c.need("uguUserUid"));
                if (f == null) {
                    throw new ApiException(ContactRoutes.NO_REQUEST, "not a friend");
                }
                String ug = c.str("uguUgUuid", "");
                if (!ug.isEmpty()) {
                    subset(c.uid(), ug);
                }
                f.ugUuid = ug;
                f.updateTime = System.currentTimeMillis();
                store.save();
            }
            return true;
        });
        api.route("/biz/group/saveGroupMemberForbid", this::forbid);
        api.route("/biz/group/groupForbid", c -> forbidState(c));
        api.route("/biz/group/getGroupForbidState", c -> forbidState(c));
        api.route("/biz/group/groupForbidSendMsg", c -> {
            synchronized (store) {
                Store.Group g = manage(c);
                g.allForbid = c.integer("operationType", 1) == 1;
                g.updateTime = System.currentTimeMillis();
                store.save();
            }
            return null;
        });
        api.route("/biz/group/findAllForbid", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                Store.Group g = store.group(c.need("groupId"));
                long now = System.currentTimeMillis();
                for (Store.Member m : g == null ? new ArrayList<Store.Member>() : g.members) {
                    if (m.forbidUntil > now) {
                        Store.User u = store.user(m.uid);
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("forbidUserUid", m.uid);
                        r.put("forbidUserNickName", u.nickname);
                        r.put("forbidUserIcon", u.avatar);
                        r.put("expireTime", m.forbidUntil);
                        r.put("updateTime", m.updateTime);
                        r.put("roleId", u.roleId);
                        r.put("roleName", u.roleName);
                        r.put("roleNameEn", u.roleNameEn);
                        r.put("headWearUrl", "");
                        list.add(r);
                    }
                }
            }
            return list;
        });
        api.route("/biz/tag/list", this::tags);
        api.route("/biz/tag/add", this::addTag);
        api.route("/biz/tag/update", c -> {
            synchronized (store) {
                Store.Tag t = tag(c);
                t.tagName = c.str("tagName", t.tagName);
                t.tagUrl = c.str("tagUrl", t.tagUrl);
                store.save();
            }
            return true;
        });
        api.route("/biz/tag/remove", c -> {
            synchronized (store) {
                store.state.tags.remove(tag(c));
                store.save();
            }
            return true;
        });
        api.route("/biz/schedule/query", c -> {
            synchronized (store) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("freq", store.dialog(c.uid(), c.integer("dialogType", 0), c.need("peerUid")).scheduleFreq);
                return r;
            }
        });
        api.route("/biz/schedule/setDeletion", c -> {
            int type = c.integer("dialogType", 0);
            String peer = c.need("peerUid");
            int freq = c.integer("freq", 0);
            synchronized (store) {
                store.dialog(c.uid(), type, peer).scheduleFreq = freq;
                store.save();
            }
            server.events.scheduleDelete(c.uid(), type, peer, freq);
            return null;
        });
        api.route("/biz/message/messageForwardPrecheck", this::forwardCheck);
        api.route("/biz/friend/recommentFriend", this::recommend);
        api.route("/biz/feedback/addFeedBack", this::feedback);
        api.route("/feedback/addFeedBack", this::feedback);
        api.route("/biz/invitation/userInfo", c -> {
            Map<String, Object> r = new LinkedHashMap<>();
            synchronized (store) {
                r.put("invitationCode", c.user.inviteCode);
                r.put("registerHtml", server.baseUrl() + "/");
                r.put("friendNum", store.friendsOf(c.uid()).size());
            }
            return r;
        });
        api.page("/", this::sitePage);
    }

    /**
     * The site's page that the app's agreement and privacy links open (a path on the server address): showType 1
     * is the privacy policy, 2 the user agreement, in the asked language (lan).
     */
    private Object sitePage(Call c) throws IOException {
        String title = "1".equals(c.str("showType")) ? "Privacy policy" : "2".equals(c.str("showType")) ? "User agreement" : null;
        if (title == null) {
            HttpApi.send(c.exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            return null;
        }
        String lan = c.str("lan", "").replaceAll("[^A-Za-z_-]", "");
        String page = "<html lang=\"" + lan + "\"><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        HttpApi.send(c.exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        return null;
    }

    // ---- QR codes ----

    /** type 1: the caller's card; type 2: a group's, its content {"groupId": ...}; valid seven days. */
    private Object createQr(Call c) {
        Store.QrCode q = new Store.QrCode();
        q.type = c.integer("type", 1);
        q.uid = c.uid();
        q.createTime = System.currentTimeMillis();
        if (q.type == 2) {
            String content = c.str("content", "{}");
            JsonObject o = com.google.gson.JsonParser.parseString(content).getAsJsonObject();
            q.gid = o.has("groupId") ? o.get("groupId").getAsString() : null;
            synchronized (store) {
                Store.Group g = store.group(q.gid);
                if (g == null || g.member(c.uid()) == null) {
                    throw new ApiException(GroupRoutes.NOT_ALLOWED, "not a member");
                }
            }
            q.expireTime = q.createTime + GROUP_QR_TTL;
        }
        q.content = "imqr:" + Store.randomHex(12);
        synchronized (store) {
            store.state.qrCodes.put(q.content, q);
            store.save();
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("content", q.content);
        r.put("createTime", q.createTime);
        r.put("expireTime", q.expireTime);
        return r;
    }

    /** {code, data}: 1 a user (FriendData), 2 a group (GroupData), 101 a web address, 100 plain text. */
    private Object readQr(Call c) {
        String content = c.need("content");
        Map<String, Object> r = new LinkedHashMap<>();
        AccountRoutes.WebLogin webLogin = server.accounts.webLogin(content);
        if (webLogin != null) {
            // a web page's login QR code: the confirm page (scanEwmLogin) follows
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ewmKey", webLogin.ewmKey);
            d.put("deviceUuid", webLogin.deviceUuid);
            r.put("code", 3);
            r.put("data", HttpApi.GSON.toJson(d));
            return r;
        }
        synchronized (store) {
            Store.QrCode q = store.state.qrCodes.get(content);
            if (q == null) {
                boolean web = content.startsWith("http://") || content.startsWith("https://");
                r.put("code", web ? 101 : 100);
                r.put("data", content);
                return r;
            }
            if (q.expireTime != 0 && q.expireTime < System.currentTimeMillis()) {
                throw new ApiException(QR_EXPIRED, "the QR code has expired");
            }
            if (q.type == 2) {
                Store.Group g = store.group(q.gid);
                if (g == null || g.status != 1) {
                    throw new ApiException(GroupRoutes.NO_GROUP, "the group does not exist");
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("gid", g.gid);
                info.put("gName", g.name);
                info.put("avatar", g.avatar);
                info.put("groupMemberCount", g.members.size());
                info.put("groupStatus", g.status);
                info.put("gStatus", g.status);
                info.put("isNeedVerify", g.isNeedVerify);
                info.put("estoppelStatus", g.allForbid ? 1 : 0);
                info.put("maxMemberCount", g.maxMemberCount);
                List<Map<String, Object>> members = new ArrayList<>();
                for (Store.Member m : g.members) {
                    Store.User u = store.user(m.uid);
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("userUid", m.uid);
                    x.put("nickName", u.nickname);
                    x.put("userAvatarFileName", u.avatar);
                    x.put("role", String.valueOf(m.role));
                    x.put("serialNumber", members.size() + 1);
                    members.add(x);
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("groupInfo", info);
                d.put("isOnGroup", g.member(c.uid()) != null);
                d.put("shareUserUid", q.uid);
                d.put("showGroupCountOfAdm", "1");
                d.put("groupMemberList", members);
                r.put("code", 2);
                r.put("data", HttpApi.GSON.toJson(d));
            } else {
                Store.User u = store.user(q.uid);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("uid", u.uid);
                info.put("userName", u.userName);
                info.put("nickName", u.nickname);
                info.put("avatar", u.avatar);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("userInfo", info);
                d.put("isFriend", store.areFriends(c.uid(), u.uid));
                r.put("code", 1);
                r.put("data", HttpApi.GSON.toJson(d));
            }
        }
        return r;
    }

    // ---- favourites ----

    private Object collect(Call c) {
        synchronized (store) {
            Store.Message m = store.message(c.need("smsgId"));
            if (m == null) {
                throw new ApiException(GroupRoutes.NOT_ALLOWED, "no such message");
            }
            for (Store.Collect x : store.state.collects) {
                if (x.uid.equals(c.uid()) && x.sMsgId.equals(m.sMsgId)) {
                    return true;
                }
            }
            Store.Collect x = new Store.Collect();
            x.collectId = store.newId();
            x.uid = c.uid();
            x.sMsgId = m.sMsgId;
            x.createTime = System.currentTimeMillis();
            store.state.collects.add(x);
            store.save();
        }
        return true;
    }

    private Object collects(Call c) throws Exception {
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (store) {
            for (int i = store.state.collects.size() - 1; i >= 0; i--) {
                Store.Collect x = store.state.collects.get(i);
                Store.Message m = store.message(x.sMsgId);
                if (!x.uid.equals(c.uid()) || m == null) {
                    continue;
                }
                Store.User from = store.user(m.from);
                Store.Friend f = store.friend(c.uid(), m.from);
                IMChatMessage p = IMChatMessage.parseFrom(Base64.getDecoder().decode(m.proto));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("collectId", x.collectId);
                r.put("fromUid", m.from);
                r.put("nick", from.nickname);
                r.put("friendRemark", f == null ? "" : f.remark);
                r.put("icon", from.avatar);
                r.put("createTime", String.valueOf(x.createTime));
                r.put("body", MessageRoutes.body(p).toString());
                r.put("ctype", m.cType);
                r.put("mtype", m.mType);
                items.add(r);
            }
        }
        return ContactRoutes.page(items, c, "items");
    }

    // ---- subsets ----

    private Map<String, Object> subsetRow(Store.Subset s, String uid) {
        List<Map<String, Object>> contacts = new ArrayList<>();
        ContactRoutes rows = new ContactRoutes(server);
        int online = 0;
        for (Store.Friend f : store.friendsOf(uid)) {
            if (s.ugUuid.equals(f.ugUuid) || (s.ugType == -1 && f.ugUuid.isEmpty())) {
                contacts.add(rows.contact(uid, store.user(f.friendUid)));
                if (server.im.isOnline(f.friendUid)) {
                    online++;
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ugUuid", s.ugUuid);
        r.put("ugName", s.ugName);
        r.put("ugOrder", s.ugOrder);
        r.put("delFlag", s.delFlag);
        r.put("ugType", s.ugType);
        r.put("ugUpdateDateTime", String.valueOf(s.updateTime));
        r.put("contactList", contacts);
        r.put("size", contacts.size());
        r.put("onlineCount", online);
        return r;
    }

    private Object subsets(Call c) {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Store.Subset> mine = store.state.subsets.computeIfAbsent(c.uid(), k -> new ArrayList<>());
            if (mine.stream().noneMatch(s -> s.ugType == -1)) {
                // every user has the default group (type -1, no name): friends in no other group
                Store.Subset d = new Store.Subset();
                d.ugUuid = store.newId();
                d.ugName = "";
                d.ugType = -1;
                d.updateTime = System.currentTimeMillis();
                mine.add(0, d);
                store.save();
            }
            for (Store.Subset s : mine) {
                if (since > 0 ? s.updateTime > since : s.delFlag == 0) {
                    list.add(subsetRow(s, c.uid()));
                }
            }
        }
        return list;
    }

    private Object addSubset(Call c) {
        synchronized (store) {
            List<Store.Subset> mine = store.state.subsets.computeIfAbsent(c.uid(), k -> new ArrayList<>());
            Store.Subset s = new Store.Subset();
            s.ugUuid = store.newId();
            s.ugName = c.need("ugName");
            s.ugOrder = mine.size() + 1;
            s.updateTime = System.currentTimeMillis();
            mine.add(s);
            store.save();
            return subsetRow(s, c.uid());
        }
    }

    private Object changeSubset(Call c) {
        synchronized (store) {
            Store.Subset s = subset(c);
            s.ugName = c.str("ugName", s.ugName);
            s.ugOrder = c.num("ugOrder", s.ugOrder);
            s.updateTime = System.currentTimeMillis();
            store.save();
            return subsetRow(s, c.uid());
        }
    }

    private Store.Subset subset(Call c) {
        return subset(c.uid(), c.need("ugUuid"));
    }

    private Store.Subset subset(String uid, String ugUuid) {
        for (Store.Subset s : store.state.subsets.getOrDefault(uid, new ArrayList<>())) {
            if (s.ugUuid.equals(ugUuid) && s.delFlag == 0) {
                return s;
            }
        }
        throw new ApiException(HttpApi.BAD_REQUEST, "no such contact group");
    }

    // ---- group muting ----

    private Store.Group manage(Call c) {
        Store.Group g = store.group(c.need("groupId"));
        if (g == null || g.status != 1) {
            throw new ApiException(GroupRoutes.NO_GROUP, "the group does not exist");
        }
        Store.Member me = g.member(c.uid());
        if (me == null || me.role == GroupRoutes.MEMBER) {
            throw new ApiException(GroupRoutes.NOT_ALLOWED, "not allowed");
        }
        return g;
    }

    /** Mutes members for expireTime minutes (operationType 1; any other type lifts it; -1 minutes = for good). */
    private Object forbid(Call c) {
        synchronized (store) {
            Store.Group g = manage(c);
            Store.Member me = g.member(c.uid());
            long now = System.currentTimeMillis();
            int minutes = c.integer("expireTime", 0);
            long until = c.integer("operationType", 1) != 1 ? 0
                    : minutes < 0 ? Long.MAX_VALUE / 2 : now + minutes * 60_000L;
            for (JsonElement e : c.array("forbidUidList")) {
                Store.Member m = g.member(e.getAsString());
                if (m != null && m.role < me.role) {
                    m.forbidUntil = until;
                    m.updateTime = now;
                }
            }
            g.updateTime = now;
            store.save();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("startTimeMilli", now);
            r.put("endTimeMilli", until);
            r.put("startTime", GroupRoutes.localTime(now));
            r.put("endTime", GroupRoutes.localTime(until));
            r.put("isGroupChat", g.allForbid ? 1 : 0);
            r.put("isGroupForbid", until > now ? 1 : 0);
            return r;
        }
    }

    private Object forbidState(Call c) {
        synchronized (store) {
            Store.Group g = store.group(c.need("groupId"));
            if (g == null || g.status != 1) {
                throw new ApiException(GroupRoutes.NO_GROUP, "the group does not exist");
            }
            Store.Member m = g.member(c.str("userUid", c.uid()));
            long now = System.currentTimeMillis();
            long until = m == null ? 0 : m.forbidUntil;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("startTimeMilli", m == null ? 0 : m.updateTime);
            r.put("endTimeMilli", until > now ? until : 0);
            r.put("startTime", GroupRoutes.localTime(m == null ? 0 : m.updateTime));
            r.put("endTime", GroupRoutes.localTime(until > now ? until : 0));
            r.put("expireTime", until > now ? until : 0);
            r.put("isGroupChat", g.allForbid ? 1 : 0);
            r.put("isGroupForbid", until > now ? 1 : 0);
            return r;
        }
    }

    // ---- chat links ----

    private Store.Tag tag(Call c) {
        for (Store.Tag t : store.state.tags) {
            if (t.tagId.equals(c.need("tagId"))) {
                return t;
            }
        }
        throw new ApiException(HttpApi.BAD_REQUEST, "no such link");
    }

    private Object tags(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Tag t : store.state.tags) {
                if (t.dialog.equals(c.str("dialog", "")) && t.tagType == c.integer("tagType", 0)
                        && (t.tagType == 1 || t.ownerUid.equals(c.uid()))) {
                    list.add(tagRow(t));
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("conversationTagVos", list);
        r.put("groupNotice", false);
        return r;
    }

    private Object addTag(Call c) {
        synchronized (store) {
            Store.Tag t = new Store.Tag();
            t.tagId = store.newId();
            t.ownerUid = c.uid();
            t.dialog = c.need("dialog");
            t.tagType = c.integer("tagType", 0);
            t.tagName = c.need("tagName");
            t.tagUrl = c.need("tagUrl");
            t.index = store.state.tags.size() + 1;
            store.state.tags.add(t);
            store.save();
            return tagRow(t);
        }
    }

    /** A chat link as the app reads it (ChatLinkDTO). */
    private static Map<String, Object> tagRow(Store.Tag t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("tagId", t.tagId);
        r.put("tagName", t.tagName);
        r.put("tagUrl", t.tagUrl);
        r.put("tagIcon", "");
        r.put("ownerUId", t.ownerUid);
        r.put("index", t.index);
        return r;
    }

    // ---- forwarding and cards ----

    /** The target dialogs the caller may not send to, each with its name, avatar and the exception (empty: all fine). */
    private Object forwardCheck(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : c.array("dialogs")) {
                JsonObject d = e.getAsJsonObject();
                String id = d.get("dialogId").getAsString();
                int type = d.has("dialogType") ? d.get("dialogType").getAsInt() : 0;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("dialogId", id);
                info.put("dialogType", type);
                Map<String, Object> error = null;
                if (type == 1) {
                    Store.Group g = store.group(id);
                    info.put("nickname", g == null ? "" : g.name);
                    info.put("avatar", g == null ? "" : g.avatar);
                    if (g == null || g.status != 1) {
                        error = error(GroupRoutes.NO_GROUP, "the group does not exist");
                    } else if (g.member(c.uid()) == null) {
                        error = error(GroupRoutes.NOT_ALLOWED, "not a member");
                    }
                } else {
                    Store.User u = store.user(id);
                    info.put("nickname", u == null ? "" : u.nickname);
                    info.put("avatar", u == null ? "" : u.avatar);
                    Store.Friend back = u == null ? null : store.friend(id, c.uid());
                    if (u == null) {
                        error = error(AccountRoutes.NO_USER, "no such user");
                    } else if (back != null && back.black) {
                        error = error(41045, "blocked");
                    }
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("dialogInfo", info);
                r.put("exceptionInfo", error);
                if (error != null) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("codeMsg", message);
        m.put("message", message);
        return m;
    }

    /** Sends a friend's card (CardMessage) from the caller to each receiver (user or group). */
    private Object recommend(Call c) {
        Store.User card;
        synchronized (store) {
            card = store.user(c.need("friendUserId"));
            if (card == null) {
                throw new ApiException(AccountRoutes.NO_USER, "no such user");
            }
        }
        List<Map<String, Object>> sent = new ArrayList<>();
        for (JsonElement e : c.array("receiveUsers")) {
            JsonObject o = e.getAsJsonObject();
            String chatType = o.has("chatType") ? o.get("chatType").getAsString() : "0";
            String to = o.get("friendIdOrGroupId").getAsString();
            boolean group = chatType.equals("1") || chatType.equalsIgnoreCase("GROUP_CHAT");
            IMChatMessage msg = IMChatMessage.newBuilder()
                    .setMsgId(store.newId())
                    .setFrom(c.uid())
                    .setNick(c.user.nickname)
                    .setTo(to)
                    .setCTypeValue(group ? 1 : 0)
                    .setMType(IMChatMessage.MessageType.CardMessage)
                    .setCardMessage(CardMessage.newBuilder().setUserId(card.uid).setUserName(card.userName)
                            .setNickName(card.nickname).setName(card.nickname).setHeadPicUrl(card.avatar))
                    .build();
            IMChatMessageACK ack = server.im.acceptChat(c.uid(), msg, null);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("chatType", chatType);
            r.put("userIdOrGroupId", to);
            r.put("smsgId", ack == null ? "" : ack.getSMsgId());
            r.put("msgId", msg.getMsgId());
            r.put("status", ack != null);
            sent.add(r);
        }
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("userId", c.uid());
        me.put("nickName", c.user.nickname);
        me.put("userName", c.user.userName);
        Map<String, Object> cardInfo = new LinkedHashMap<>();
        cardInfo.put("userId", card.uid);
        cardInfo.put("nickName", card.nickname);
        cardInfo.put("userName", card.userName);
        cardInfo.put("headPicUrl", card.avatar);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("receiveUserMsgInfos", sent);
        r.put("sendUserInfo", me);
        r.put("userCardInfo", cardInfo);
        return r;
    }

    private Object feedback(Call c) {
        synchronized (store) {
            Store.Feedback f = new Store.Feedback();
            f.uid = c.uid();
            f.json = c.params.toString();
            f.createTime = System.currentTimeMillis();
            store.state.feedback.add(f);
            store.save();
        }
        return null;
    }
}
