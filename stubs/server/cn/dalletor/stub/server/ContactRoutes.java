package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.owen.im.proto.message.SynchroType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Contacts: search, friend requests and answers, the friend list and its sync, remarks, blacklist. */
final class ContactRoutes {

    static final int ALREADY_FRIENDS = 40011;
    static final int NO_REQUEST = 40012;
    /** The detail of a user who is not (or no longer) a friend; the profile then shows the stranger's page. */
    static final int NOT_FRIEND = 44004;

    private final StubServer server;
    private final Store store;

    ContactRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/search/v1_0_11/searchUserByUserName", this::search);
        api.route("/biz/friend/addFriend", this::addFriend);
        api.route("/biz/friend/v2/friendReqList", this::requestList);
        api.route("/biz/friend/syncReqList", this::requestSync);
        api.route("/biz/friend/friendReqVerify", this::accept);
        api.route("/biz/friend/deleteFriend", this::delete);
        api.route("/biz/friend/list", this::list);
        api.route("/biz/friend/detailByUserUidAndFriendUserUid", c -> {
            synchronized (store) {
                Store.User u = store.user(c.need("friendUserUid"));
                if (u == null) {
                    throw new ApiException(AccountRoutes.NO_USER, "no such user");
                }
                if (!store.areFriends(c.uid(), u.uid)) {
                    throw new ApiException(NOT_FRIEND, "not a friend");
                }
                return contact(c.uid(), u);
            }
        });
        api.route("/biz/friend/onlineFriendIds", c -> {
            List<String> ids = new ArrayList<>();
            synchronized (store) {
                for (Store.Friend f : store.friendsOf(c.uid())) {
                    if (server.im.isOnline(f.friendUid)) {
                        ids.add(f.friendUid);
                    }
                }
            }
            return page(ids, c, "rows");
        });
        api.route("/biz/friend/friendRemarkDesc", c -> {
            synchronized (store) {
                Store.Friend f = needFriend(c);
                f.remark = c.str("remark", f.remark);
                f.descRemark = c.str("descRemark", f.descRemark);
                f.updateTime = System.currentTimeMillis();
                store.save();
            }
            server.events.synchro(c.uid(), SynchroType.FriendRemarks, c.str("friendUserUid"), 0);
            return null;
        });
        api.route("/biz/friend/friendBlack", c -> {
            boolean black;
            synchronized (store) {
                Store.Friend f = needFriend(c);
                black = f.black = c.integer("status", 1) == 1;
                f.updateTime = System.currentTimeMillis();
                store.save();
            }
            server.events.synchro(c.uid(), SynchroType.FriendBlacklist, c.str("friendUserUid"), 0);
            server.events.friendBlack(c.uid(), c.str("friendUserUid"), black);
            return true;
        });
        // whether the user has put the friend on the blacklist
        api.route("/biz/friend/blackState", c -> {
            synchronized (store) {
                Store.Friend mine = store.friend(c.uid(), c.str("friendUserUid", ""));
                return mine != null && mine.black;
            }
        });
        api.route("/biz/friend/friendBlackList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Friend f : store.friendsOf(c.uid())) {
                    if (f.black) {
                        list.add(contact(c.uid(), store.user(f.friendUid)));
                    }
                }
            }
            return list;
        });
    }

    private Store.Friend needFriend(Call c) {
        Store.Friend f = store.friend(c.uid(), c.need("friendUserUid"));
        if (f == null) {
            throw new ApiException(NO_REQUEST, "not a friend");
        }
        return f;
    }

    /** One page of a list in the shape the app reads ({total, current, pages, size, <rowsKey>}). */
    static Map<String, Object> page(List<?> all, Call c, String rowsKey) {
        int size = Math.max(1, c.integer("pageSize", 500));
        int number = Math.max(1, c.integer("pageNumber", 1));
        int from = Math.min(all.size(), (number - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("totalCount", all.size());
        m.put("current", number);
        m.put("currentPage", number);
        m.put("size", size);
        m.put("pageSize", size);
        m.put("pages", (all.size() + size - 1) / size);
        m.put("searchCount", true);
        m.put("hitCount", false);
        m.put(rowsKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return m;
    }

    private Object search(Call c) {
        String name = c.need("userName");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            Store.User u = store.findByUserName(name);
            if (u != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userUID", u.uid);
                m.put("userName", u.userName);
                m.put("nickname", u.nickname);
                m.put("roleId", u.roleId);
                m.put("roleName", u.roleName);
                m.put("roleNameEn", u.roleNameEn);
                m.put("headWearUrl", "");
                m.put("avatar", u.avatar);
                m.put("added", store.areFriends(c.uid(), u.uid));
                list.add(m);
            }
        }
        return list;
    }

    private Object addFriend(Call c) {
        Store.FriendRequest r;
        synchronized (store) {
            Store.User to = store.user(c.str("friendUserUid"));
            if (to == null && c.str("friendUserName") != null) {
                to = store.findByUserName(c.str("friendUserName"));
            }
            if (to == null || to.uid.equals(c.uid())) {
                throw new ApiException(AccountRoutes.NO_USER, "no such user");
            }
            if (store.areFriends(c.uid(), to.uid)) {
                throw new ApiException(ALREADY_FRIENDS, "already friends");
            }
            r = null;
            for (Store.FriendRequest x : store.state.requests) {
                if (x.fromUid.equals(c.uid()) && x.toUid.equals(to.uid) && x.status == 0) {
                    r = x;
                }
            }
            if (r == null) {
                r = new Store.FriendRequest();
                r.hashKey = store.newId();
                r.fromUid = c.uid();
                r.toUid = to.uid;
                store.state.requests.add(r);
            }
            r.remark = c.str("remark", c.str("applyDesc", ""));
            r.friendAddType = c.integer("friendAddType", 0);
            r.sendTime = r.updateTime = System.currentTimeMillis();
            store.save();
        }
        server.events.friendInvite(r);
        return true;
    }

    private Map<String, Object> requestRow(Store.FriendRequest r, String me) {
        Store.User from = store.user(r.fromUid);
        Store.User be = store.user(r.toUid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hashKey", r.hashKey);
        m.put("userUid", me);
        m.put("fromUserUid", r.fromUid);
        m.put("fromUserAvatar", from.avatar);
        m.put("nickname", from.nickname);
        m.put("beUserUid", r.toUid);
        m.put("beUserAvatar", be.avatar);
        m.put("beUserNickname", be.nickname);
        m.put("sendTime", String.valueOf(r.sendTime));
        m.put("sendIp", "127.0.0.1");
        m.put("expireTime", String.valueOf(r.sendTime + 7L * 24 * 3600 * 1000));
        m.put("roleName", from.roleName);
        m.put("roleNameEn", from.roleNameEn);
        m.put("beStatus", r.status);
        m.put("beDisableStatus", be.disableStatus);
        m.put("fromRoleId", from.roleId);
        m.put("beRoleId", be.roleId);
        m.put("fromDisableStatus", from.disableStatus);
        m.put("headWearUrl", "");
        m.put("remark", r.remark);
        m.put("latestUpdateTime", String.valueOf(r.updateTime));
        m.put("isRead", r.status == 0 ? 0 : 1);
        return m;
    }

    private Object requestList(Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (int i = store.state.requests.size() - 1; i >= 0; i--) {
                Store.FriendRequest r = store.state.requests.get(i);
                if (r.toUid.equals(c.uid()) || r.fromUid.equals(c.uid())) {
                    rows.add(requestRow(r, c.uid()));
                }
            }
        }
        return page(rows, c, "rows");
    }

    /** The requests others sent to the user, changed since lastSyncTime (they feed the new-friend badge). */
    private Object requestSync(Call c) {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Store.FriendRequest r : store.state.requests) {
                if (r.toUid.equals(c.uid()) && r.updateTime > since) {
                    rows.add(requestRow(r, c.uid()));
                }
            }
        }
        return page(rows, c, "records");
    }

    private Object accept(Call c) {
        String requester = c.need("friendUserUid");
        synchronized (store) {
            Store.FriendRequest found = null;
            for (Store.FriendRequest r : store.state.requests) {
                if (r.fromUid.equals(requester) && r.toUid.equals(c.uid()) && r.status == 0) {
                    found = r;
                }
            }
            if (found == null) {
                throw new ApiException(NO_REQUEST, "no such friend request");
            }
            long now = System.currentTimeMillis();
            found.status = 1;
            found.updateTime = now;
            link(c.uid(), requester, now);
            link(requester, c.uid(), now);
            store.save();
        }
        server.events.friendConfirm(c.uid(), requester);
        return null;
    }

    private void link(String uid, String friendUid, long now) {
        Store.Friend f = store.friend(uid, friendUid);
        if (f == null) {
            f = new Store.Friend();
            f.uid = uid;
            f.friendUid = friendUid;
            f.createTime = now;
            store.state.friends.add(f);
        }
        f.status = 1;
        f.black = false;
        f.updateTime = now;
    }

    private Object delete(Call c) {
        String other = c.need("friendUserUid");
        synchronized (store) {
            long now = System.currentTimeMillis();
            for (Store.Friend f : store.state.friends) {
                if ((f.uid.equals(c.uid()) && f.friendUid.equals(other)) || (f.uid.equals(other) && f.friendUid.equals(c.uid()))) {
                    f.status = 0;
                    f.updateTime = now;
                }
            }
            store.save();
        }
        server.events.friendDeleted(c.uid(), other);
        return true;
    }

    /** The friend list (blacklisted friends too); with lastSyncTime only rows changed since then, removed friends as status 0. */
    private Object list(Call c) {
        long since = c.num("lastSyncTime", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Store.Friend f : store.state.friends) {
                if (f.uid.equals(c.uid()) && (since > 0 ? f.updateTime > since : f.status == 1)) {
                    rows.add(contact(c.uid(), store.user(f.friendUid)));
                }
            }
        }
        return page(rows, c, "rows");
    }

    /** A ContactEntity row for `other` as `me` sees it (call with the store locked). */
    Map<String, Object> contact(String me, Store.User other) {
        Store.Friend f = store.friend(me, other.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("friendUserUID", other.uid);
        m.put("userName", other.userName);
        m.put("nickname", other.nickname);
        m.put("remarks", f == null ? "" : f.remark);
        m.put("descRemark", f == null ? "" : f.descRemark);
        m.put("ugUuid", f == null ? "" : f.ugUuid);
        m.put("avatar", other.avatar);
        m.put("userType", other.userType);
        m.put("disableStatus", other.disableStatus);
        m.put("status", f == null ? 0 : f.status);
        m.put("msgTop", f == null ? 0 : f.msgTop);
        m.put("msgNoPromt", f == null ? 0 : f.msgNoPromt);
        m.put("updateTime", f == null ? other.updateTime : f.updateTime);
        m.put("roleId", other.roleId);
        m.put("roleName", other.roleName);
        m.put("roleNameEn", other.roleNameEn);
        m.put("headWearUrl", "");
        m.put("onlineStatus", server.im.isOnline(other.uid) ? 1 : 0);
        m.put("black", f != null && f.black);
        return m;
    }
}
