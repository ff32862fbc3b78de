package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams: each user has a default team (made on first use, keyed by the user's invite code) and may make
 * more, each with its own invite code; whoever registers with a code joins that team.
 */
final class TeamRoutes {

    static final int CODE_TAKEN = 42016;
    static final int NO_TEAM = 42017;

    private final StubServer server;
    private final Store store;

    TeamRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
        server.teams = this;
    }

    void register(HttpApi api) {
        api.route("/biz/team/getRandomCode", c -> {
            synchronized (store) {
                String code;
                do {
                    code = Store.randomHex(3);
                } while (byCode(code) != null);
                return code;
            }
        });
        api.route("/biz/team/createTeam", c -> {
            synchronized (store) {
                String code = c.need("inviteCode");
                if (byCode(code) != null) {
                    throw new ApiException(CODE_TAKEN, "the invite code is taken");
                }
                Store.Team t = new Store.Team();
                t.teamId = store.newId();
                t.ownerUid = c.uid();
                t.teamName = c.need("teamName");
                t.inviteCode = code;
                t.createTime = System.currentTimeMillis();
                store.state.teams.add(t);
                setDefault(c.uid(), t, c.integer("isDefaultTeam", 0) == 1);
                store.save();
                return t.teamId;
            }
        });
        api.route("/biz/team/teamList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                own(c.uid());
                for (Store.Team t : store.state.teams) {
                    if (t.ownerUid.equals(c.uid())) {
                        list.add(model(t));
                    }
                }
            }
            return ContactRoutes.page(list, c, "records");
        });
        api.route("/biz/team/info", c -> {
            synchronized (store) {
                return model(team(c));
            }
        });
        api.route("/biz/team/share", c -> {
            synchronized (store) {
                return model(team(c));
            }
        });
        api.route("/biz/team/home/v2", c -> {
            synchronized (store) {
                return model(own(c.uid()));
            }
        });
        api.route("/biz/team/defaultShare", c -> {
            synchronized (store) {
                return model(own(c.uid()));
            }
        });
        api.route("/biz/team/update", c -> {
            synchronized (store) {
                Store.Team t = team(c);
                t.teamName = c.str("teamName", t.teamName);
                if (c.str("isDefaultTeam") != null) {
                    setDefault(c.uid(), t, c.integer("isDefaultTeam", 0) == 1);
                }
                store.save();
                return null;
            }
        });
        api.route("/biz/team/memberList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                Store.Team t = team(c);
                for (Map.Entry<String, Long> m : t.members.entrySet()) {
                    Store.User u = store.user(m.getKey());
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("userUid", u.uid);
                    r.put("nickname", u.nickname);
                    r.put("avatar", u.avatar);
                    r.put("joinTime", String.valueOf(m.getValue()));
                    r.put("lastLineTime", server.im.isOnline(u.uid) ? "online" : "");
                    r.put("latestOfflineTime", null);
                    list.add(r);
                }
            }
            return ContactRoutes.page(list, c, "records");
        });
        api.route("/biz/team/kickTeam", c -> {
            synchronized (store) {
                boolean removed = team(c).members.remove(c.need("memberId")) != null;
                store.save();
                return removed;
            }
        });
    }

    /** Registration with an invite code: the new user joins that team (call with the store locked). */
    void joined(String code, String uid) {
        Store.Team t = code == null ? null : byCode(code);
        if (t == null) {
            for (Store.User u : store.state.users.values()) {
                if (code != null && code.equals(u.inviteCode)) {
                    t = own(u.uid);
                }
            }
        }
        if (t != null) {
            t.members.put(uid, System.currentTimeMillis());
        }
    }

    private Store.Team byCode(String code) {
        for (Store.Team t : store.state.teams) {
            if (t.inviteCode.equalsIgnoreCase(code)) {
                return t;
            }
        }
        return null;
    }

    private Store.Team team(Call c) {
        for (Store.Team t : store.state.teams) {
            if (t.teamId.equals(c.need("teamId")) && t.ownerUid.equals(c.uid())) {
                return t;
            }
        }
        throw new ApiException(NO_TEAM, "no such team");
    }

    /** The user's default team, made from the user's invite code the first time. */
    private Store.Team own(String uid) {
        Store.Team system = null;
        for (Store.Team t : store.state.teams) {
            if (t.ownerUid.equals(uid) && t.isDefaultTeam == 1) {
                return t;
            }
            if (t.ownerUid.equals(uid) && t.isSystemCreate == 1) {
                system = t;
            }
        }
        if (system == null) {
            Store.User u = store.user(uid);
            system = new Store.Team();
            system.teamId = store.newId();
            system.ownerUid = uid;
            system.teamName = u.nickname;
            system.inviteCode = u.inviteCode;
            system.isSystemCreate = 1;
            system.createTime = System.currentTimeMillis();
            store.state.teams.add(system);
        }
        system.isDefaultTeam = 1;
        store.save();
        return system;
    }

    private void setDefault(String uid, Store.Team t, boolean on) {
        if (on) {
            for (Store.Team x : store.state.teams) {
                if (x.ownerUid.equals(uid)) {
                    x.isDefaultTeam = 0;
                }
            }
        }
        t.isDefaultTeam = on ? 1 : 0;
    }

    private Map<String, Object> model(Store.Team t) {
        LocalDate today = LocalDate.now();
        int todayNum = 0;
        int yesterday = 0;
        int month = 0;
        for (long time : t.members.values()) {
            LocalDate d = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
            todayNum += d.equals(today) ? 1 : 0;
            yesterday += d.equals(today.minusDays(1)) ? 1 : 0;
            month += d.getYear() == today.getYear() && d.getMonth() == today.getMonth() ? 1 : 0;
        }
        int groups = 0;
        for (Store.Group g : store.state.groups.values()) {
            if (g.status == 1 && g.ownerUid.equals(t.ownerUid)) {
                groups++;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("teamId", t.teamId);
        r.put("teamName", t.teamName);
        r.put("inviteCode", t.inviteCode);
        r.put("isDefaultTeam", t.isDefaultTeam);
        r.put("isSystemCreate", t.isSystemCreate);
        r.put("groupNum", groups);
        r.put("totalInviteNum", t.members.size());
        r.put("todayInviteNum", todayNum);
        r.put("yesterdayInviteNum", yesterday);
        r.put("mouthInviteCount", month);
        r.put("registerHtml", server.baseUrl() + "/");
        // the share answer's names (ShareInviteResult) for the invite screen
        r.put("invitationCode", t.inviteCode);
        r.put("friendNum", t.members.size());
        return r;
    }
}
