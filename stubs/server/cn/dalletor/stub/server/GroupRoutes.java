/*
 * Serves the group and mass-send routes of this stub server on HttpApi, keeping all of their data
 * in the shared Store (groups with members, departed uids and notices, plus join requests,
 * mass-send labels and tasks), read and changed under the store's lock. Handlers that change data
 * save the store before they answer, and handlers that notify do so through server.events once the
 * lock is released. A group answers only while its status is 1, and the roles are ordered member
 * 0, admin 1 and owner 2, which lets kick remove only members ranked below the caller. A mass send
 * builds one chat message per receiver and passes it to server.im.acceptChat, and each receiver
 * whose message is refused is kept as one of the task's errors.
 */
package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.GroupHairMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Groups: create, list and sync, info, members (invite, kick, quit, admins, owner), name, avatar, notices; mass send (groupHair). */
final class GroupRoutes {

    static final int NO_GROUP = 41002;
    static final int NOT_ALLOWED = 41003;
    static final int NO_NOTICE = 41034;

    static final int MEMBER = 0;
    static final int ADMIN = 1;
    static final int OWNER = 2;

    private final StubServer server;
    private final Store store;

    GroupRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/group/createGroup", this::create);
        api.route("/biz/group/list", this::list);
        api.route("/biz/group/getGroupInfo", c -> {
            synchronized (store) {
                return info(group(c), c.uid());
            }
        });
        api.route("/biz/groupMember/syncGroupMembersPage", this::members);
        api.route("/biz/groupMember/getMemberByGidUid", c -> {
            synchronized (store) {
                Store.Group g = group(c);
                Store.Member m = g.member(c.str("userUid", c.uid()));
                if (m == null) {
                    throw new ApiException(NOT_ALLOWED, "not a member");
                }
                return member(m, c.uid());
            }
        });
        api.route("/biz/groupMember/listGroupManager", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Member m : group(c).members) {
                    if (m.role == ADMIN || m.role == OWNER) {
                        list.add(member(m, c.uid()));
                    }
                }
            }
            return list;
        });
        api.route("/biz/group/groupMemberInviteJoin", this::invite);
        api.route("/biz/group/groupMemberApplyJoin", this::apply);
        api.route("/biz/group/groupMemberReqGroupId", c -> requests(c, c.need("groupId")));
        api.route("/biz/group/groupMemberReqUserId", c -> requests(c, null));
        api.route("/biz/group/groupMemberReqVerifyBatch", this::verify);
        api.route("/biz/group/kickGroupMember", this::kick);
        api.route("/biz/group/quitGroup", this::quit);
        api.route("/biz/group/dissolutionGroup", this::dissolve);
        api.route("/biz/group/groupTransferOwner", this::transfer);
        api.route("/biz/group/groupAdminMember", this::admins);
        api.route("/biz/group/groupName", c -> {
            Store.Group g = change(c, true, x -> x.name = c.need("groupName"));
            server.events.groupName(c.uid(), g);
            return null;
        });
        api.route("/biz/group/updateGroupAvatar", c -> {
            Store.Group g = change(c, true, x -> x.avatar = c.need("avatar"));
            server.events.groupAvatar(c.uid(), g);
            return null;
        });
        api.route("/biz/group/groupNickName", c -> {
            change(c, false, g -> {
                Store.Member m = g.member(c.uid());
                m.nicknameInGroup = c.str("groupNickname", "");
                m.updateTime = System.currentTimeMillis();
            });
            return null;
        });
        api.route("/biz/group/createGroupNotice", this::createNotice);
        api.route("/biz/group/updateGroupNotice", this::updateNotice);
        api.route("/biz/group/delGroupNotice", c -> {
            change(c, true, g -> g.notices.remove(notice(g, c.need("noticeId"))));
            return null;
        });
        api.route("/biz/group/groupNotice", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                Store.Group g = group(c);
                for (int i = g.notices.size() - 1; i >= 0; i--) {
                    rows.add(notice(g, g.notices.get(i), c.uid()));
                }
            }
            return ContactRoutes.page(rows, c, "rows");
        });
        api.route("/biz/group/groupNoticeOne", c -> {
            synchronized (store) {
                Store.Group g = group(c);
                return notice(g, notice(g, c.need("noticeId")), c.uid());
            }
        });
        api.route("/biz/group/groupNoticeRead", c -> {
            change(c, false, g -> notice(g, c.need("noticeId")).readBy.add(c.uid()));
            return null;
        });
        api.route("/biz/group/checkExists", c -> {
            synchronized (store) {
                for (Store.Group g : store.state.groups.values()) {
                    for (Store.Notice n : g.notices) {
                        if (n.noticeId.equals(c.str("noticeId"))) {
                            return true;
                        }
                    }
                }
            }
            throw new ApiException(NO_NOTICE, "the notice was deleted");
        });
        api.route("/biz/groupHair/createHairGroup", this::createHairLabel);
        api.route("/biz/groupHair/sendHairMessage", this::sendHair);
        api.route("/biz/groupHair/getMessageList", this::hairTasks);
        api.route("/biz/groupHair/getGroupHairUserList", c -> hairMembers(c, false));
        api.route("/biz/groupHair/getGroupHairErrorUserList", c -> hairMembers(c, true));
        api.route("/biz/groupHair/deleteHairMessage", c -> {
            synchronized (store) {
                boolean removed = store.state.hairTasks.remove(hairTask(c));
                store.save();
                return removed;
            }
        });
    }

    /** A time as the app reads the mute times: local "yyyy-MM-dd HH:mm:ss". */
    static String localTime(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(ms));
    }

    // ---- helpers (call with the store locked) ----

    private Store.Group group(Call c) {
        Store.Group g = store.group(c.str("groupId"));
        if (g == null || g.status != 1) {
            throw new ApiException(NO_GROUP, "the group does not exist");
        }
        return g;
    }

    private interface GroupChange {
        void apply(Store.Group g);
    }

    /** Applies a change by a member (an admin or the owner when `manage`), saves, returns the group. */
    private Store.Group change(Call c, boolean manage, GroupChange change) {
        synchronized (store) {
            Store.Group g = group(c);
            Store.Member me = g.member(c.uid());
            if (me == null || (manage && me.role == MEMBER)) {
                throw new ApiException(NOT_ALLOWED, "not allowed");
            }
            change.apply(g);
            g.updateTime = System.currentTimeMillis();
            store.save();
            return g;
        }
    }

    private Store.Notice notice(Store.Group g, String id) {
        for (Store.Notice n : g.notices) {
            if (n.noticeId.equals(id)) {
                return n;
            }
        }
        throw new ApiException(NO_NOTICE, "the notice was deleted");
    }

    private static List<String> uids(JsonArray params, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : params) {
            if (e.isJsonObject() && e.getAsJsonObject().has(key)) {
                list.add(e.getAsJsonObject().get(key).getAsString());
            } else if (e.isJsonPrimitive()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private Store.Member add(Store.Group g, String uid, int role, long now) {
        Store.Member m = g.member(uid);
        if (m == null) {
            m = new Store.Member();
            m.uid = uid;
            m.joinTime = now;
            g.members.add(m);
        }
        m.role = role;
        m.updateTime = now;
        g.left.remove(uid);
        return m;
    }

    private Map<String, Object> member(Store.Member m, String viewer) {
        Store.User u = store.user(m.uid);
        Store.Friend f = store.friend(viewer, m.uid);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userUid", m.uid);
        r.put("userName", u.userName);
        r.put("userAvatar", u.avatar);
        r.put("userNickname", u.nickname);
        r.put("nicknameInGroup", m.nicknameInGroup);
        r.put("remarks", f == null ? "" : f.remark);
        r.put("areMyFriend", store.areFriends(viewer, m.uid));
        r.put("role", m.role);
        r.put("joinTime", String.valueOf(m.joinTime));
        r.put("disableStatus", u.disableStatus);
        r.put("roleId", u.roleId);
        r.put("roleName", u.roleName);
        r.put("roleNameEn", u.roleNameEn);
        r.put("headWearUrl", "");
        r.put("isDel", 0);
        r.put("latestUpdateTime", m.updateTime);
        r.put("activityScore", 0);
        r.put("dailyScore", 0);
        return r;
    }

    private Map<String, Object> info(Store.Group g, String uid) {
        Store.Member me = g.member(uid);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("groupId", g.gid);
        r.put("groupName", g.name);
        r.put("groupAvatar", g.avatar);
        r.put("avatar", g.avatar);
        r.put("userUid", uid);
        r.put("nicknameInGroup", me == null ? "" : me.nicknameInGroup);
        r.put("groupStatus", g.status);
        r.put("memberCount", g.members.size());
        r.put("maxMemberCount", g.maxMemberCount);
        r.put("msgNoPromt", me == null ? 0 : me.msgNoPromt);
        r.put("msgTop", me == null ? 0 : me.msgTop);
        r.put("userGroupRole", me == null ? MEMBER : me.role);
        r.put("userInGroup", me == null ? 0 : 1);
        r.put("isNeedVerify", g.isNeedVerify);
        r.put("isPrivateChat", g.switches.getOrDefault("privateChat", 1));
        r.put("isNetCall", g.switches.getOrDefault("netCall", 1));
        r.put("isMessageInform", g.switches.getOrDefault("messageInform", 1));
        r.put("isShowHistory", g.switches.getOrDefault("showHistory", 1));
        r.put("groupInformStatus", g.switches.getOrDefault("messageInform", 1));
        r.put("isShowQrCode", g.switches.getOrDefault("showQrCode", 1));
        r.put("closeSearchUser", 0);
        r.put("isActiveEnabled", g.activeEnabled);
        r.put("canMsgTime", 0);
        r.put("createTime", g.createTime);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Store.Member m : g.members) {
            members.add(member(m, uid));
        }
        r.put("groupMemberList", members);
        r.put("groupNotice", g.notices.isEmpty() ? null : notice(g, g.notices.get(g.notices.size() - 1), uid));
        return r;
    }

    private Map<String, Object> notice(Store.Group g, Store.Notice n, String viewer) {
        Map<String, Object> r = new LinkedHashMap<>();
        Store.User u = store.user(n.creatorUid);
        r.put("noticeId", n.noticeId);
        r.put("groupId", g.gid);
        r.put("content", n.content);
        r.put("translateContent", n.translateContent);
        r.put("noticeCreateNickName", u == null ? "" : u.nickname);
        r.put("noticeCreateNickname", u == null ? "" : u.nickname);
        r.put("noticeCreateUid", n.creatorUid);
        r.put("userHeader", u == null ? "" : u.avatar);
        r.put("createTime", n.createTime);
        r.put("status", 1);
        r.put("topStatus", n.isTop);
        r.put("readStatus", n.readBy.contains(viewer) ? 1 : 0);
        return r;
    }

    // ---- paths ----

    private Object create(Call c) {
        Store.Group g;
        List<String> joined = new ArrayList<>();
        synchronized (store) {
            long now = System.currentTimeMillis();
            g = new Store.Group();
            g.gid = store.newGid();
            g.ownerUid = c.uid();
            g.createTime = g.updateTime = now;
            add(g, c.uid(), OWNER, now);
            List<String> names = new ArrayList<>();
            names.add(c.user.nickname);
            for (String uid : uids(c.array("groupMemberParams"), "userUid")) {
                if (store.user(uid) != null && g.member(uid) == null) {
                    add(g, uid, MEMBER, now);
                    joined.add(uid);
                    if (names.size() < 3) {
                        names.add(store.user(uid).nickname);
                    }
                }
            }
            g.name = c.str("groupName", String.join("、", names));
            store.state.groups.put(g.gid, g);
            store.save();
        }
        server.events.groupJoined(c.uid(), g, joined);
        synchronized (store) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("groupId", g.gid);
            r.put("groupName", g.name);
            r.put("groupAvatar", g.avatar);
            r.put("maxMemberCount", g.maxMemberCount);
            r.put("groupMemberCount", g.members.size());
            List<Map<String, Object>> members = new ArrayList<>();
            for (Store.Member m : g.members) {
                members.add(member(m, c.uid()));
            }
            r.put("groupMemberList", members);
            return r;
        }
    }

    /** The caller's groups; with lastSyncTime also the ones left or dissolved since then. */
    private Object list(Call c) {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Store.Group g : store.state.groups.values()) {
                Store.Member me = g.member(c.uid());
                Long left = g.left.get(c.uid());
                boolean changed = since > 0 && g.updateTime > since;
                if ((me != null && g.status == 1 && (since == 0 || changed || me.updateTime > since))
                        || (since > 0 && (left != null && left > since || me != null && g.status != 1 && changed))) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("groupId", g.gid);
                    r.put("groupName", g.name);
                    r.put("groupAvatar", g.avatar);
                    r.put("msgTop", me == null ? 0 : me.msgTop);
                    r.put("msgNoPromt", me == null ? 0 : me.msgNoPromt);
                    r.put("groupStatus", g.status);
                    r.put("leaveGroupStatus", me == null ? 1 : 0);
                    r.put("memberCount", g.members.size());
                    r.put("updateTime", g.updateTime);
                    rows.add(r);
                }
            }
        }
        return ContactRoutes.page(rows, c, "rows");
    }

    private Object members(Call c) {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            Store.Group g = group(c);
            if (g.member(c.uid()) == null) {
                throw new ApiException(NOT_ALLOWED, "not a member");
            }
            for (Store.Member m : g.members) {
                if (since == 0 || m.updateTime > since) {
                    rows.add(member(m, c.uid()));
                }
            }
            if (since > 0) {
                for (Map.Entry<String, Long> e : g.left.entrySet()) {
                    if (e.getValue() > since && store.user(e.getKey()) != null) {
                        Store.Member gone = new Store.Member();
                        gone.uid = e.getKey();
                        gone.updateTime = e.getValue();
                        Map<String, Object> r = member(gone, c.uid());
                        r.put("isDel", 1);
                        rows.add(r);
                    }
                }
            }
        }
        return ContactRoutes.page(rows, c, "records");
    }

    private Object invite(Call c) {
        List<String> joined = new ArrayList<>();
        Store.Group g;
        synchronized (store) {
            g = group(c);
            if (g.member(c.uid()) == null) {
                throw new ApiException(NOT_ALLOWED, "not a member");
            }
            long now = System.currentTimeMillis();
            boolean ask = g.isNeedVerify == 1 && g.member(c.uid()).role == MEMBER;
            for (String uid : uids(c.array("groupMemberParams"), "userUid")) {
                if (store.user(uid) != null && g.member(uid) == null) {
                    if (ask) {
                        request(g, uid, c.uid(), c.str("inviteDesc", ""), 1);
                    } else {
                        add(g, uid, MEMBER, now);
                        joined.add(uid);
                    }
                }
            }
            g.updateTime = now;
            store.save();
        }
        if (!joined.isEmpty()) {
            server.events.groupJoined(c.uid(), g, joined);
        }
        return null;
    }

    /** Records a join request and tells the group's admins (call with the store locked). */
    private void request(Store.Group g, String uid, String inviter, String desc, int inviteType) {
        Store.JoinRequest r = new Store.JoinRequest();
        r.memreqUuid = store.newId();
        r.gid = g.gid;
        r.uid = uid;
        r.inviterUid = inviter;
        r.desc = desc;
        r.inviteType = inviteType;
        r.time = System.currentTimeMillis();
        store.state.joinRequests.add(r);
        for (Store.Member m : g.members) {
            if (m.role != MEMBER) {
                server.events.joinRequest(m.uid, g, uid, desc);
            }
        }
    }

    /** Joining by a QR code or a share: straight in, or a request when the group needs approval. */
    private Object apply(Call c) {
        Store.Group g;
        synchronized (store) {
            g = group(c);
            if (g.member(c.uid()) != null) {
                return null;
            }
            if (g.isNeedVerify == 1) {
                request(g, c.uid(), c.str("inviteUserId", c.uid()), c.str("applyDesc", ""), c.integer("inviteType", 0));
                store.save();
                return null;
            }
            add(g, c.uid(), MEMBER, System.currentTimeMillis());
            g.updateTime = System.currentTimeMillis();
            store.save();
        }
        server.events.groupJoined(c.uid(), g, List.of(c.uid()));
        return null;
    }

    /** Join requests of one group, or of every group the caller manages; beStatus filters when given. */
    private Object requests(Call c, String gid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String status = c.str("beStatus", "");
        synchronized (store) {
            for (int i = store.state.joinRequests.size() - 1; i >= 0; i--) {
                Store.JoinRequest r = store.state.joinRequests.get(i);
                Store.Group g = store.group(r.gid);
                Store.Member me = g == null ? null : g.member(c.uid());
                if (me == null || me.role == MEMBER || (gid != null && !gid.equals(r.gid))
                        || (!status.isEmpty() && !status.equals(String.valueOf(r.status)))) {
                    continue;
                }
                Store.User u = store.user(r.uid);
                Store.User inviter = store.user(r.inviterUid);
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("num", rows.size() + 1);
                x.put("memreqUuid", r.memreqUuid);
                x.put("groupId", g.gid);
                x.put("groupName", g.name);
                x.put("userUid", r.uid);
                x.put("userNickName", u.nickname);
                x.put("userAvatarFileName", u.avatar);
                x.put("beDesc", r.desc);
                x.put("beStatus", r.status);
                x.put("beInviteType", String.valueOf(r.inviteType));
                x.put("beInviteUserId", r.inviterUid);
                x.put("beInviteNickname", inviter == null ? "" : inviter.nickname);
                x.put("beUserAvatarFileName", inviter == null ? "" : inviter.avatar);
                x.put("beInviteTime", String.valueOf(r.time));
                x.put("batchId", r.memreqUuid);
                x.put("roleId", u.roleId);
                x.put("roleName", u.roleName);
                x.put("roleNameEn", u.roleNameEn);
                x.put("headWearUrl", "");
                rows.add(x);
            }
        }
        return ContactRoutes.page(rows, c, "records");
    }

    /** Approves (verfiyStatus true) or refuses requests: a list of {<memreqUuid>: done, beStatus}. */
    private Object verify(Call c) {
        boolean approve = Boolean.parseBoolean(c.str("verfiyStatus", "false")) || "1".equals(c.str("verfiyStatus"));
        List<Map<String, Object>> results = new ArrayList<>();
        Map<Store.Group, List<String>> joined = new LinkedHashMap<>();
        synchronized (store) {
            long now = System.currentTimeMillis();
            for (JsonElement e : c.array("memreqParams")) {
                String id = e.getAsJsonObject().get("memreqUuid").getAsString();
                boolean done = false;
                for (Store.JoinRequest r : store.state.joinRequests) {
                    Store.Group g = store.group(r.gid);
                    Store.Member me = g == null ? null : g.member(c.uid());
                    if (r.memreqUuid.equals(id) && r.status == 0 && me != null && me.role != MEMBER) {
                        r.status = approve ? 1 : 2;
                        if (approve && g.member(r.uid) == null) {
                            add(g, r.uid, MEMBER, now);
                            g.updateTime = now;
                            joined.computeIfAbsent(g, k -> new ArrayList<>()).add(r.uid);
                        }
                        done = true;
                    }
                }
                Map<String, Object> x = new LinkedHashMap<>();
                x.put(id, done);
                x.put("beStatus", String.valueOf(approve ? 1 : 2));
                results.add(x);
            }
            store.save();
        }
        for (Map.Entry<Store.Group, List<String>> j : joined.entrySet()) {
            server.events.groupJoined(c.uid(), j.getKey(), j.getValue());
        }
        return results;
    }

    private Object kick(Call c) {
        List<String> kicked = new ArrayList<>();
        Store.Group g;
        synchronized (store) {
            g = group(c);
            Store.Member me = g.member(c.uid());
            if (me == null || me.role == MEMBER) {
                throw new ApiException(NOT_ALLOWED, "not allowed");
            }
            long now = System.currentTimeMillis();
            for (String uid : uids(c.array("groupMemberUidList"), "userUid")) {
                Store.Member m = g.member(uid);
                if (m != null && m.role < me.role) {
                    g.members.remove(m);
                    g.left.put(uid, now);
                    kicked.add(uid);
                }
            }
            g.updateTime = now;
            store.save();
        }
        for (String uid : kicked) {
            server.events.groupKicked(c.uid(), g, uid);
        }
        return null;
    }

    private Object quit(Call c) {
        Store.Group g;
        synchronized (store) {
            g = group(c);
            Store.Member me = g.member(c.uid());
            if (me == null) {
                throw new ApiException(NOT_ALLOWED, "not a member");
            }
            long now = System.currentTimeMillis();
            g.members.remove(me);
            g.left.put(c.uid(), now);
            if (me.role == OWNER) {
                if (g.members.isEmpty()) {
                    g.status = 2;
                } else {
                    Store.Member next = g.members.get(0);
                    for (Store.Member m : g.members) {
                        if (m.role == ADMIN) {
                            next = m;
                            break;
                        }
                    }
                    next.role = OWNER;
                    next.updateTime = now;
                    g.ownerUid = next.uid;
                }
            }
            g.updateTime = now;
            store.save();
        }
        server.events.groupLeft(c.uid(), g);
        return null;
    }

    private Object dissolve(Call c) {
        Store.Group g;
        List<String> members = new ArrayList<>();
        synchronized (store) {
            g = group(c);
            Store.Member me = g.member(c.uid());
            if (me == null || me.role != OWNER) {
                throw new ApiException(NOT_ALLOWED, "only the owner can dissolve the group");
            }
            for (Store.Member m : g.members) {
                members.add(m.uid);
            }
            g.status = 2;
            g.updateTime = System.currentTimeMillis();
            store.save();
        }
        server.events.groupDissolved(c.uid(), g, members);
        return null;
    }

    private Object transfer(Call c) {
        Store.Group g;
        synchronized (store) {
            g = group(c);
            Store.Member me = g.member(c.uid());
            Store.Member next = g.member(c.need("ownerUid"));
            if (me == null || me.role != OWNER || next == null || next == me) {
                throw new ApiException(NOT_ALLOWED, "not allowed");
            }
            long now = System.currentTimeMillis();
            me.role = MEMBER;
            me.updateTime = now;
            next.role = OWNER;
            next.updateTime = now;
            g.ownerUid = next.uid;
            g.updateTime = now;
            store.save();
        }
        server.events.groupOwner(c.uid(), g);
        return true;
    }

    /** operationType 1 makes the listed members admins, any other value makes them members again. */
    private Object admins(Call c) {
        int type = c.integer("operationType", 1) == 1 ? 1 : 0;
        List<String> changed = new ArrayList<>();
        Store.Group g;
        synchronized (store) {
            g = group(c);
            Store.Member me = g.member(c.uid());
            if (me == null || me.role != OWNER) {
                throw new ApiException(NOT_ALLOWED, "only the owner can change admins");
            }
            long now = System.currentTimeMillis();
            for (String uid : uids(c.array("groupMemberUidList"), "userUid")) {
                Store.Member m = g.member(uid);
                if (m != null && m.role != OWNER) {
                    m.role = type == 1 ? ADMIN : MEMBER;
                    m.updateTime = now;
                    changed.add(uid);
                }
            }
            g.updateTime = now;
            store.save();
        }
        server.events.groupAdmins(c.uid(), g, changed, type);
        return null;
    }

    private Object createNotice(Call c) {
        Store.Notice n = new Store.Notice();
        Store.Group g = change(c, true, x -> {
            n.noticeId = store.newId();
            n.content = c.need("noticeContent");
            n.translateContent = c.str("translateContent", "");
            n.isTop = c.integer("isTop", 0);
            n.creatorUid = c.uid();
            n.createTime = System.currentTimeMillis();
            x.notices.add(n);
        });
        server.events.groupNotice(c.uid(), g, n);
        synchronized (store) {
            return notice(g, n, c.uid());
        }
    }

    private Object updateNotice(Call c) {
        Store.Notice[] n = new Store.Notice[1];
        Store.Group g = change(c, true, x -> {
            n[0] = notice(x, c.need("noticeId"));
            n[0].content = c.str("noticeContent", n[0].content);
            n[0].translateContent = c.str("translateContent", n[0].translateContent);
            n[0].isTop = c.integer("isTop", n[0].isTop);
            n[0].readBy.clear();
        });
        server.events.groupNotice(c.uid(), g, n[0]);
        synchronized (store) {
            return notice(g, n[0], c.uid());
        }
    }

    // ---- mass send ("groupHair") ----

    /** A label of the caller's users and groups; answers its id. */
    private Object createHairLabel(Call c) {
        Store.HairLabel l = new Store.HairLabel();
        l.labelId = store.newId();
        l.ownerUid = c.uid();
        l.label = c.str("label", "");
        for (JsonElement e : c.array("userUidList")) {
            l.userUids.add(e.getAsString());
        }
        for (JsonElement e : c.array("groupUidList")) {
            l.groupUids.add(e.getAsString());
        }
        if (l.userUids.isEmpty() && l.groupUids.isEmpty()) {
            throw new ApiException(HttpApi.BAD_REQUEST, "no receivers");
        }
        l.createTime = System.currentTimeMillis();
        synchronized (store) {
            store.state.hairLabels.add(l);
            store.save();
        }
        return l.labelId;
    }

    /**
     * Sends the message to each user and group of the label as the caller's own chat message (marked as a
     * mass send); receivers that refuse it are kept as the task's errors. The caller hears of the task.
     */
    private Object sendHair(Call c) {
        Store.HairLabel l;
        synchronized (store) {
            l = hairLabel(c.need("labelId"), c.uid());
        }
        int mtype = c.integer("mtype", 0);
        JsonObject body = JsonParser.parseString(c.need("body")).getAsJsonObject();
        Store.HairTask t = new Store.HairTask();
        t.taskId = store.newId();
        t.labelId = l.labelId;
        t.ownerUid = c.uid();
        t.mtype = mtype;
        t.body = body.toString();
        t.sendTime = System.currentTimeMillis();
        List<String[]> receivers = new ArrayList<>();
        for (String uid : l.userUids) {
            receivers.add(new String[]{uid, "0"});
        }
        for (String gid : l.groupUids) {
            receivers.add(new String[]{gid, "1"});
        }
        for (String[] r : receivers) {
            IMChatMessage.Builder m = IMChatMessage.newBuilder()
                    .setMsgId(store.newId())
                    .setFrom(c.uid())
                    .setNick(c.user.nickname)
                    .setTo(r[0])
                    .setCTypeValue(Integer.parseInt(r[1]))
                    .setMTypeValue(mtype)
                    .setIsGrouphair(true);
            switch (mtype) {
                case 0:
                    m.setTextMessage(TextMessage.newBuilder().setContent(text(body, "content")).setExt(text(body, "ext")));
                    break;
                case 1:
                    m.setImageMessage(ImageMessage.newBuilder().setIImg(text(body, "iImg")).setName(text(body, "name"))
                            .setSize(number(body, "size")).setWidth((int) number(body, "width")).setHeight((int) number(body, "height")));
                    break;
                case 2:
                    m.setVideoMessage(VideoMessage.newBuilder().setLength(number(body, "length")).setName(text(body, "name"))
                            .setCImg(text(body, "cImg")).setCWidth((int) number(body, "cWidth"))
                            .setCHeight((int) number(body, "cHeight")).setExt(text(body, "ext")));
                    break;
                case 5:
                    m.setFileMessage(FileMessage.newBuilder().setSize(number(body, "size")).setName(text(body, "name"))
                            .setExt(text(body, "ext")).setPath(text(body, "path")).setType(text(body, "type")));
                    break;
                default:
                    throw new ApiException(HttpApi.BAD_REQUEST, "unknown message type");
            }
            if (server.im.acceptChat(c.uid(), m.build(), null) == null) {
                t.errors.put(r[0], "not delivered");
            }
        }
        synchronized (store) {
            store.state.hairTasks.add(t);
            store.save();
        }
        server.events.push(c.uid(), IMServerMessage.newBuilder().setFrom(c.uid())
                .setSMsgType(IMServerMessage.ServerMsgType.GroupHairMessage)
                .setGroupHairMessage(GroupHairMessage.newBuilder().setTaskId(Long.parseLong(t.taskId))));
        return t.taskId;
    }

    /** The caller's sends, newest page first, each page oldest first. */
    private Object hairTasks(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Store.HairTask t : store.state.hairTasks) {
                if (!t.ownerUid.equals(c.uid())) {
                    continue;
                }
                Store.HairLabel l = hairLabel(t.labelId, c.uid());
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", Long.parseLong(t.taskId));
                r.put("label", l.label);
                r.put("labelId", Long.parseLong(l.labelId));
                r.put("mtype", t.mtype);
                r.put("body", t.body);
                r.put("sendTime", localTime(t.sendTime));
                r.put("totalCount", l.userUids.size() + l.groupUids.size());
                r.put("errorCount", t.errors.size());
                r.put("status", 1);
                r.put("groupUidList", l.groupUids);
                r.put("userUidList", l.userUids);
                rows.add(0, r);
            }
        }
        Map<String, Object> page = ContactRoutes.page(rows, c, "records");
        Collections.reverse((List<?>) page.get("records"));
        return page;
    }

    /** A send's receivers, or those it failed for. */
    private Object hairMembers(Call c, boolean failed) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            Store.HairTask t = hairTask(c);
            Store.HairLabel l = hairLabel(t.labelId, c.uid());
            List<String> all = new ArrayList<>(l.userUids);
            all.addAll(l.groupUids);
            for (String id : all) {
                if (failed && !t.errors.containsKey(id)) {
                    continue;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", t.taskId + "_" + id);
                r.put("chatType", l.groupUids.contains(id) ? 1 : 0);
                if (failed) {
                    r.put("taskId", t.taskId);
                    r.put("errorUserUid", id);
                    r.put("sendTime", localTime(t.sendTime));
                    r.put("errorMsg", t.errors.get(id));
                } else {
                    r.put("labelId", l.labelId);
                    r.put("memberUid", id);
                }
                rows.add(r);
            }
        }
        return hairPage(rows, c);
    }

    /** A page as the mass-send lists read it (their hit and search counts are numbers). */
    private static Map<String, Object> hairPage(List<Map<String, Object>> rows, Call c) {
        Map<String, Object> page = ContactRoutes.page(rows, c, "records");
        page.put("hitCount", 0);
        page.put("searchCount", 1);
        return page;
    }

    private Store.HairLabel hairLabel(String labelId, String owner) {
        for (Store.HairLabel l : store.state.hairLabels) {
            if (l.labelId.equals(labelId) && l.ownerUid.equals(owner)) {
                return l;
            }
        }
        throw new ApiException(NOT_ALLOWED, "no such label");
    }

    private Store.HairTask hairTask(Call c) {
        String id = c.need("taskId");
        for (Store.HairTask t : store.state.hairTasks) {
            if (t.taskId.equals(id) && t.ownerUid.equals(c.uid())) {
                return t;
            }
        }
        throw new ApiException(NOT_ALLOWED, "no such send");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
