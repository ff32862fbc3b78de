package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonElement;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extras: quick web apps, daily sign-in and points, favourite stickers, group switches, group activity
 * points, translation (the stand-in's own rule, charged to the user's character quota) and the translation
 * account (register, bind, unbind), robots, DNS reports.
 */
final class MoreRoutes {

    static final int ALREADY_SIGNED = 40013;
    static final int NO_TRANSLATE_ACCOUNT = 40056;
    static final int TRANSLATE_BALANCE_LOW = 40422;
    /** Characters each translation account may translate. */
    static final long TRANSLATE_QUOTA = 2000;
    /** The one translation channel and its target languages (code, name). */
    static final String[][] LANGUAGES = {{"en", "English"}, {"zh", "Chinese"}, {"de", "German"}};
    static final int DAY_POINTS = 10;

    private final StubServer server;
    private final Store store;

    MoreRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.route("/biz/quickApps/selectQuickApps", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.QuickApp q : store.state.quickApps) {
                    if (q.uid.equals(c.uid())) {
                        list.add(quickApp(q, false));
                    }
                }
            }
            return ContactRoutes.page(list, c, "items");
        });
        api.route("/biz/quickApps/createQuickApp", c -> {
            synchronized (store) {
                Store.QuickApp q = new Store.QuickApp();
                q.qaUuid = store.newId();
                q.uid = c.uid();
                q.qaName = c.need("qaName");
                q.qaAppUrl = c.need("qaAppUrl");
                q.qaAppPic = c.str("qaAppPic", "");
                q.qaPwdOpen = c.integer("qaPwdOpen", 0);
                q.qaPwd = c.str("qaPwd", "");
                q.qaOrder = store.state.quickApps.size() + 1;
                store.state.quickApps.add(q);
                store.save();
                return quickApp(q, false);
            }
        });
        api.route("/biz/quickApps/updateQuickApp", c -> {
            synchronized (store) {
                Store.QuickApp q = quickApp(c);
                // the app checks the password first (getQuickAppById) and sends no qaPwdBefore
                if (q.qaPwdOpen == 1 && c.str("qaPwdBefore") != null && !q.qaPwd.equals(c.str("qaPwdBefore"))) {
                    throw new ApiException(AccountRoutes.WRONG_PASSWORD, "wrong password");
                }
                q.qaName = c.str("qaName", q.qaName);
                q.qaAppUrl = c.str("qaAppUrl", q.qaAppUrl);
                q.qaAppPic = c.str("qaAppPic", q.qaAppPic);
                q.qaPwdOpen = c.integer("qaPwdOpen", q.qaPwdOpen);
                q.qaPwd = c.str("qaPwd", q.qaPwd);
                store.save();
                return quickApp(q, false);
            }
        });
        api.route("/biz/quickApps/deleteQuickApp", c -> {
            synchronized (store) {
                store.state.quickApps.remove(quickApp(c));
                store.save();
            }
            return true;
        });
        api.route("/biz/quickApps/getQuickAppById", c -> {
            synchronized (store) {
                Store.QuickApp q = quickApp(c);
                if (q.qaPwdOpen == 1 && !q.qaPwd.equals(c.str("qaPwd", ""))) {
                    throw new ApiException(AccountRoutes.WRONG_PASSWORD, "wrong password");
                }
                return quickApp(q, true);
            }
        });
        api.route("/biz/signInRecord/signConfig", c -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("signMode", 1);
            r.put("signContinueReward", "");
            r.put("signContinueRule", "");
            r.put("signRandomRule", "");
            r.put("signMaxMoney", DAY_POINTS);
            r.put("signMinMoney", DAY_POINTS);
            r.put("signDayMoney", DAY_POINTS);
            r.put("signInSwitch", 1);
            return r;
        });
        api.route("/biz/signInRecord/sign", c -> {
            synchronized (store) {
                if (signedOn(c.uid(), LocalDate.now())) {
                    throw new ApiException(ALREADY_SIGNED, "already signed in today");
                }
                Store.Points p = new Store.Points();
                p.uid = c.uid();
                p.time = System.currentTimeMillis();
                p.opeType = 1;
                p.remark = "sign in";
                p.money = DAY_POINTS;
                store.state.points.add(p);
                store.save();
            }
            return signInfo(c);
        });
        api.route("/biz/signInRecord/sigInInfo", this::signInfo);
        api.route("/biz/signInRecord/getMonthSignInRecord", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0;
            synchronized (store) {
                for (Store.Points p : store.state.points) {
                    if (p.uid.equals(c.uid()) && p.opeType == 1) {
                        total += p.money;
                        if (inMonth(p.time, c)) {
                            Map<String, Object> r = new LinkedHashMap<>();
                            r.put("createTime", p.time);
                            r.put("signMoneyDay", String.valueOf(p.money));
                            r.put("signMoneyAway", "0");
                            r.put("money", String.valueOf(p.money));
                            list.add(r);
                        }
                    }
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("totalLoyalty", String.valueOf(total));
            r.put("signInRecords", list);
            return r;
        });
        api.route("/biz/signInRecord/getMonthPointsDetails", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int gained = 0;
            int used = 0;
            synchronized (store) {
                for (Store.Points p : store.state.points) {
                    if (p.uid.equals(c.uid()) && inMonth(p.time, c)) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("createTime", p.time);
                        r.put("opeType", p.opeType);
                        r.put("remark", p.remark);
                        r.put("money", String.valueOf(p.money));
                        list.add(r);
                        if (p.money >= 0) {
                            gained += p.money;
                        } else {
                            used -= p.money;
                        }
                    }
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("gainIntegral", String.valueOf(gained));
            r.put("useIntegral", String.valueOf(used));
            r.put("integralRecordVos", list);
            return r;
        });
        api.route("/biz/stickersCollect/add", c -> {
            synchronized (store) {
                Store.Sticker s = new Store.Sticker();
                s.id = store.newId();
                s.uid = c.uid();
                s.stickersKey = c.str("stickersKey", "");
                s.thumbUrl = c.str("thumbUrl", "");
                s.contentUrl = c.need("contentUrl");
                s.width = c.integer("width", 0);
                s.height = c.integer("height", 0);
                s.size = c.num("size", 0);
                s.updateTime = System.currentTimeMillis();
                store.state.stickers.add(s);
                store.save();
                // the app reads the answer's data as a string: the favourite's id
                return s.id;
            }
        });
        api.route("/biz/stickersCollect/remove", c -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : c.array("idList")) {
                ids.add(e.getAsString());
            }
            synchronized (store) {
                store.state.stickers.removeIf(s -> s.uid.equals(c.uid()) && ids.contains(s.id));
                store.save();
            }
            return null;
        });
        api.route("/biz/stickersCollect/findList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Sticker s : store.state.stickers) {
                    if (s.uid.equals(c.uid())) {
                        list.add(sticker(s));
                    }
                }
            }
            return ContactRoutes.page(list, c, "rows");
        });
        for (String[] sw : new String[][]{{"groupPrivateChatStatus", "privateChat"}, {"joinGroupStatus", "joinVerify"},
                {"updateGroupNetCallStatus", "netCall"}, {"isShowHistory", "showHistory"},
                {"groupQrcodeShow", "showQrCode"}, {"updateGroupMessageInformStatus", "messageInform"}}) {
            api.route("/biz/group/" + sw[0], c -> {
                synchronized (store) {
                    Store.Group g = store.group(c.need("groupId"));
                    Store.Member me = g == null || g.status != 1 ? null : g.member(c.uid());
                    if (me == null || me.role == GroupRoutes.MEMBER) {
                        throw new ApiException(GroupRoutes.NOT_ALLOWED, "not allowed");
                    }
                    int value = c.integer(sw[1].equals("showQrCode") ? "isShowQrCode" : "status", 1);
                    g.switches.put(sw[1], value);
                    if (sw[1].equals("joinVerify")) {
                        g.isNeedVerify = value;
                    }
                    g.updateTime = System.currentTimeMillis();
                    store.save();
                }
                return null;
            });
        }
        api.route("/biz/groupMember/activity/page", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                Store.Group g = store.group(c.need("groupId"));
                long since = Long.parseLong(c.str("lastSyncTime", "0"));
                long today = System.currentTimeMillis() / 86_400_000L;
                for (Store.Member m : g == null || g.member(c.uid()) == null ? new ArrayList<Store.Member>() : g.members) {
                    if (since != 0 && m.scoreTime <= since) {
                        continue;
                    }
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("memberUid", m.uid);
                    r.put("activityScore", m.activityScore);
                    r.put("dailyScore", m.scoreDay == today ? m.dailyScore : 0);
                    list.add(r);
                }
            }
            Map<String, Object> r = ContactRoutes.page(list, c, "records");
            return r;
        });
        api.route("/biz/translate/translate", c -> {
            String content = c.need("content");
            String to = c.str("to", "");
            synchronized (store) {
                if (c.user.translateUnbound) {
                    throw new ApiException(NO_TRANSLATE_ACCOUNT, "no translation account bound");
                }
                if (c.user.translateUsed + content.length() > TRANSLATE_QUOTA) {
                    throw new ApiException(TRANSLATE_BALANCE_LOW, "translation balance too low");
                }
                c.user.translateUsed += content.length();
                store.save();
            }
            // the stand-in's rule: the text, marked with the target language
            return "[" + to + "] " + content;
        });
        api.route("/biz/translate/account/info", c -> {
            synchronized (store) {
                if (c.user.translateUnbound) {
                    throw new ApiException(NO_TRANSLATE_ACCOUNT, "no translation account bound");
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.uid());
                r.put("username", c.user.translateAccount != null ? c.user.translateAccount : c.user.userName);
                r.put("grade", 1);
                r.put("term_used", c.user.translateUsed);
                r.put("term", TRANSLATE_QUOTA);
                return r;
            }
        });
        api.route("/biz/translate/register", c -> bindTranslateAccount(c, true));
        api.route("/biz/translate/binding", c -> bindTranslateAccount(c, false));
        api.route("/biz/translate/unbinding", c -> {
            synchronized (store) {
                c.user.translateUnbound = true;
                c.user.translateAccount = null;
                store.save();
            }
            return true;
        });
        api.route("/biz/robots/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Robot b : robots(c)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("hookUuid", b.hookUuid);
                    r.put("groupId", c.need("groupId"));
                    r.put("robotName", b.robotName);
                    r.put("robotDesc", b.robotDesc);
                    r.put("headPhoto", b.headPhoto);
                    r.put("robotType", b.robotType);
                    r.put("webhook", b.webhook);
                    r.put("userUid", b.userUid);
                    r.put("enable", b.enable);
                    r.put("createUserId", b.createUserId);
                    r.put("createTime", String.valueOf(b.createTime));
                    list.add(r);
                }
            }
            return list;
        });
        api.route("/biz/robots/count", c -> {
            synchronized (store) {
                return String.valueOf(robots(c).size());
            }
        });
        api.open("/biz/dns/report", c -> {
            server.log("dns report " + c.params);
            return null;
        });
    }

    /**
     * Binds the caller to the translation account "account"; registering makes it first when no account
     * has that name. A wrong password, or binding a name no account has, is refused.
     */
    private Object bindTranslateAccount(Call c, boolean register) {
        String account = c.need("account");
        String hash = Store.hash(account, c.need("password"));
        synchronized (store) {
            if (register) {
                store.state.translateAccounts.putIfAbsent(account, hash);
            }
            if (!hash.equals(store.state.translateAccounts.get(account))) {
                throw new ApiException(AccountRoutes.WRONG_PASSWORD, "wrong translation account or password");
            }
            c.user.translateUnbound = false;
            c.user.translateAccount = account;
            store.save();
        }
        return true;
    }

    /** The robots of the caller's group ("groupId"); none for a group the caller is not in (call locked). */
    private List<Store.Robot> robots(Call c) {
        Store.Group g = store.group(c.need("groupId"));
        return g == null || g.member(c.uid()) == null ? new ArrayList<>() : g.robots;
    }

    /** channelConfig: the stand-in's translation channel with its target languages. */
    static List<Map<String, Object>> channels() {
        List<Map<String, Object>> langs = new ArrayList<>();
        for (String[] l : LANGUAGES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("slug", l[0]);
            m.put("name", l[1]);
            m.put("target", true);
            m.put("popular", true);
            m.put("inner", l[0]);
            langs.add(m);
        }
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", "stub");
        channel.put("name", "Stand-in");
        channel.put("qps", 10);
        channel.put("lang_table", langs);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(channel);
        return list;
    }

    private Store.QuickApp quickApp(Call c) {
        for (Store.QuickApp q : store.state.quickApps) {
            if (q.qaUuid.equals(c.need("qaUuid")) && q.uid.equals(c.uid())) {
                return q;
            }
        }
        throw new ApiException(HttpApi.BAD_REQUEST, "no such quick app");
    }

    private static Map<String, Object> quickApp(Store.QuickApp q, boolean withUrl) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("qaUuid", q.qaUuid);
        r.put("qaName", q.qaName);
        r.put("qaAppPic", q.qaAppPic);
        r.put("qaAppUrl", q.qaPwdOpen == 1 && !withUrl ? "" : q.qaAppUrl);
        r.put("qaPwdOpen", q.qaPwdOpen);
        if (withUrl) {
            // the password was given: the edit popup shows it
            r.put("qaPwd", q.qaPwd);
        }
        r.put("qaOrder", q.qaOrder);
        r.put("appType", 1);
        r.put("allowUserDelete", 1);
        return r;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private boolean signedOn(String uid, LocalDate d) {
        for (Store.Points p : store.state.points) {
            if (p.uid.equals(uid) && p.opeType == 1 && day(p.time).equals(d)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inMonth(long time, Call c) {
        LocalDate d = day(time);
        LocalDate now = LocalDate.now();
        return d.getYear() == c.integer("year", now.getYear()) && d.getMonthValue() == c.integer("month", now.getMonthValue());
    }

    private Object signInfo(Call c) {
        synchronized (store) {
            int days = 0;
            int total = 0;
            int month = 0;
            long last = 0;
            int lastPoints = 0;
            LocalDate today = LocalDate.now();
            for (Store.Points p : store.state.points) {
                if (p.uid.equals(c.uid())) {
                    total += p.money;
                    if (p.opeType == 1) {
                        days++;
                        if (p.time >= last) {
                            last = p.time;
                            lastPoints = p.money;
                        }
                        if (day(p.time).getMonthValue() == today.getMonthValue() && day(p.time).getYear() == today.getYear()) {
                            month++;
                        }
                    }
                }
            }
            int streak = 0;
            LocalDate d = signedOn(c.uid(), today) ? today : today.minusDays(1);
            while (signedOn(c.uid(), d)) {
                streak++;
                d = d.minusDays(1);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("signTotalDay", String.valueOf(days));
            r.put("continuityDay", String.valueOf(streak));
            r.put("signTotalLoyalty", String.valueOf(total));
            // the points the latest sign-in gave
            r.put("loyalty", String.valueOf(lastPoints));
            r.put("monthTotalDay", String.valueOf(month));
            r.put("isSignIn", signedOn(c.uid(), today));
            r.put("signTime", last);
            r.put("signModel", 1);
            return r;
        }
    }

    private static Map<String, Object> sticker(Store.Sticker s) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.id);
        r.put("stickersKey", s.stickersKey);
        r.put("thumbUrl", s.thumbUrl);
        r.put("contentUrl", s.contentUrl);
        r.put("width", s.width);
        r.put("height", s.height);
        r.put("size", s.size);
        r.put("type", 1);
        r.put("updateTime", s.updateTime / 1000);
        r.put("isStickersSet", false);
        return r;
    }
}
