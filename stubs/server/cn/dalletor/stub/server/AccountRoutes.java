package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.IMServerMessage.ServerMsgType;
import com.owen.im.proto.message.SynchroType;
import com.owen.im.proto.message.SystemBannedMessage;
import com.owen.im.proto.message.UserAccountClose;
import com.owen.im.proto.message.UserForcedOffline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start-up and account paths: config, TCP nodes, encrypt keys, login, register and its checks,
 * verification codes, tokens, sessions ended by the server (pushes 500, 507, 508), ban-lift requests,
 * web login by QR, user info, profile,
 * password and security code, settings, role rights, version, sensitive words.
 */
public final class AccountRoutes {

    static final int WRONG_PASSWORD = 40002;
    static final int ACCOUNT_EXISTS = 40003;
    static final int NO_USER = 40004;
    static final int BAD_CODE = 40005;
    static final int BAD_KEY = 40006;
    static final int NEW_DEVICE = 10009;
    static final int BANNED = 40015;

    /** Verification code lifetime and encrypt key lifetime. */
    private static final long CODE_TTL = 10 * 60_000L;
    private static final long KEY_TTL = 10 * 60_000L;

    private final StubServer server;
    private final Store store;
    /** Issued encrypt keys -> expiry; each key serves one request. */
    private final Map<String, Long> keys = new ConcurrentHashMap<>();
    /** "loginType:area:loginInfo:type" -> code and expiry. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    /** scKey -> uid, device, expiry of logins waiting for the security code. */
    private final Map<String, String[]> newDevices = new ConcurrentHashMap<>();

    /** The sensitive words handed to the app (encrypted one by one for LatM.dsw). */
    static final String[] SENSITIVE_WORDS = {"badword", "spamlink"};

    AccountRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
        server.accounts = this;
    }

    void register(HttpApi api) {
        api.open("/biz/system/v2/getSystemConfig", c -> config());
        // Only one node is handed out: this stub's own TCP listener on the loopback address. The
        // app therefore connects back into this process, never to a remote node.
        api.open("/biz/sso/connect", c -> List.of("127.0.0.1:" + server.tcpPort()));
        api.probe("/zlcpig", c -> null);
        api.probe("/health", c -> null);
        api.open("/auth/account/v2/generateEncryptKey", c -> newKey());
        api.open("/auth/account/v4/login", this::login);
        api.open("/auth/account/v5/login", this::login);
        api.open("/auth/account/v2/register", this::register);
        api.open("/auth/account/checkUserExist", c -> find(c) != null);
        api.open("/auth/account/v2/checkUser", this::checkUser);
        api.open("/auth/verification/createTextVerCode", c -> newCode("text", c.str("loginName", ""), 4));
        api.open("/auth/account/v2/sendVerificationCode", this::sendCode);
        api.open("/auth/account/v3/sendVerificationCode", this::sendCode);
        api.open("/auth/account/verificationCode", c -> {
            checkCode(c, c.integer("type", 1));
            return null;
        });
        api.open("/auth/account/resetPassword", this::resetPassword);
        api.open("/auth/account/securityCodeLogin", this::securityCodeLogin);
        api.open("/auth/account/v2/autoToken", this::autoToken);
        api.open("/biz/system/v2/getLatestVersion", this::latestVersion);
        api.open("/auth/account/applyUnban", c -> {
            // a banned user (who cannot sign in) asks by account name to have the ban lifted
            synchronized (store) {
                Store.User u = store.findByUserName(c.need("code"));
                if (u == null) {
                    throw new ApiException(NO_USER, "account does not exist");
                }
                u.unbanRequested = c.integer("banType", 1);
                store.save();
                return true;
            }
        });
        api.route("/auth/web/login/scanEwmLogin", c -> {
            // the phone answers a web page's login QR code: step 1 signs the browser in, 2 refuses
            WebLogin w = webLogins.get(c.need("ewmKey"));
            if (w == null || !w.deviceUuid.equals(c.str("deviceUuid"))) {
                throw new ApiException(ExtraRoutes.QR_EXPIRED, "the QR code has expired");
            }
            synchronized (store) {
                w.step = c.integer("step", 0);
                if (w.step == 1) {
                    Store.Session s = new Store.Session();
                    s.token = Store.randomHex(16);
                    s.imToken = Store.randomHex(16);
                    s.uid = c.uid();
                    s.deviceUuid = w.deviceUuid;
                    s.deviceType = "WEB";
                    s.confirmed = true;
                    s.expiresAt = System.currentTimeMillis() + server.settings.tokenTtlSeconds * 1000;
                    store.state.sessions.put(s.token, s);
                    store.save();
                    w.token = s.token;
                }
            }
            webLogins.remove(w.ewmKey);
            return true;
        });
        api.route("/auth/account/autoImToken", c -> c.session.imToken);
        api.route("/auth/account/outLogin", this::logout);
        api.route("/auth/user/confirmLogin", c -> {
            synchronized (store) {
                Store.Session s = store.state.sessions.get(c.str("token", c.session.token));
                if (s == null || !s.uid.equals(c.uid())) {
                    throw new ApiException(HttpApi.TOKEN_EXPIRED, "token expired");
                }
                s.confirmed = true;
                for (Store.Session other : otherDevices(s)) {
                    other.destroyed = true;
                    signOff(other, ServerMsgType.UserForcedOffline);
                }
                store.save();
                return true;
            }
        });
        api.route("/biz/user/userInfo", this::userInfo);
        api.route("/biz/system/getSystemSetByuId", c -> settings(c.user));
        api.route("/biz/system/setSystemSet", this::setSettings);
        api.route("/biz/user/getUserRoleAuthorityList", c -> roleAuthority(c.user));
        api.route("/biz/user/getUserAuthority", c -> {
            // one right, by its type, as the caller asks for it: true or false
            String key = Map.of("UPFILE", "upFile", "UPIMAGEVIDEOFILE", "upImageVideoFile", "ADDFRIEND", "allowAddFriend",
                    "CREATEGROUP", "createGroup").getOrDefault(c.str("authorityType", ""), "");
            return !key.isEmpty() && "true".equals(allowed(c.user, key));
        });
        api.route("/biz/system/getRoleConfig", c -> roleConfig());
        api.route("/biz/sensitive/v2/update", this::sensitiveWords);
        api.route("/biz/user/updateNickname", c -> {
            updateUser(c, u -> u.nickname = c.need("nickname"));
            server.events.synchro(c.uid(), SynchroType.UserNick, c.user.nickname, 0);
            return true;
        });
        api.route("/biz/user/updateAvatar", c -> {
            updateUser(c, u -> u.avatar = c.need("avatar"));
            server.events.synchro(c.uid(), SynchroType.UserHeader, c.user.avatar, 0);
            return null;
        });
        api.route("/biz/user/updateUserName", c -> {
            updateUser(c, u -> {
                String name = c.need("userName");
                Store.User other = store.findByLogin(1, null, name);
                if (other != null && other != u) {
                    throw new ApiException(ACCOUNT_EXISTS, "account already exists");
                }
                u.userName = name;
            });
            return true;
        });
        api.route("/biz/user/setShowOffLineStatus", c -> updateUser(c, u -> u.showOfflineStatus = u.showOfflineStatus == 1 ? 0 : 1));
        api.route("/auth/user/checkUserPassword", c -> {
            synchronized (store) {
                checkPassword(c.user, secret(c, "password"));
                return true;
            }
        });
        api.route("/auth/user/resetPassword", c -> done(updateUser(c, u -> setPassword(u, secret(c, "password")))));
        api.route("/auth/user/security/saveSecurityCode", c -> done(updateUser(c,
                u -> u.securityCodeHash = Store.hash(u.salt, secret(c, "securityCode")))));
        api.route("/auth/user/security/updateSecurityCode", c -> done(updateUser(c, u -> {
            checkSecurityCode(u, secret(c, "originalSecurityCode"));
            u.securityCodeHash = Store.hash(u.salt, secret(c, "securityCode"));
        })));
        // closed with the current code, or (after failed tries) with the login password
        api.route("/auth/user/security/closeSecurityCode", c -> done(updateUser(c, u -> {
            if (c.str("originalSecurityCode") != null) {
                checkSecurityCode(u, secret(c, "originalSecurityCode"));
            } else {
                checkPassword(u, secret(c, "password"));
            }
            u.securityCodeHash = null;
        })));
        api.route("/auth/account/accountClose", c -> {
            synchronized (store) {
                Store.User u = c.user;
                checkPassword(u, secret(c, "userPw"));
                u.disableStatus = 2;
                for (Store.Session s : store.state.sessions.values()) {
                    if (s.uid.equals(u.uid)) {
                        s.destroyed = true;
                        if (s != c.session) {
                            signOff(s, ServerMsgType.UserAccountClose);
                        }
                    }
                }
                store.save();
                return null;
            }
        });
        api.route("/biz/group/activity/config/get", c -> activeConfig());
        api.route("/biz/userTranslate/all", c -> {
            synchronized (store) {
                return new ArrayList<>(store.user(c.uid()).translateConfigs.values());
            }
        });
        // a dialog's translation config replaces the last one (keeping its id); the user's other devices hear of it
        api.route("/biz/userTranslate/uploadConfig", c -> {
            Store.TranslateConfig t = new Store.TranslateConfig();
            synchronized (store) {
                Map<String, Store.TranslateConfig> all = store.user(c.uid()).translateConfigs;
                t.dialogId = c.need("dialogId");
                Store.TranslateConfig old = all.get(t.dialogId);
                t.id = old != null ? old.id : Long.parseLong(store.newId());
                t.userUid = c.uid();
                t.level = c.integer("level", 1);
                t.translateSwitch = c.integer("translateSwitch", 0);
                t.channel = c.str("channel", "");
                t.channelName = c.str("channelName", "");
                t.targetLang = c.str("targetLang", "");
                t.targetLangName = c.str("targetLangName", "");
                t.receiveTranslateSwitch = c.integer("receiveTranslateSwitch", 0);
                t.receiveChannel = c.str("receiveChannel", "");
                t.receiveChannelName = c.str("receiveChannelName", "");
                t.receiveTargetLang = c.str("receiveTargetLang", "");
                t.receiveTargetLangName = c.str("receiveTargetLangName", "");
                all.put(t.dialogId, t);
                store.save();
            }
            server.events.translateConfig(t, c.session.token);
            return null;
        });
        api.route("/biz/userTranslateDefault", c -> {
            synchronized (store) {
                Map<String, String> d = store.user(c.uid()).translateDefault;
                if (d.isEmpty()) {
                    return null;
                }
                Map<String, String> m = new LinkedHashMap<>(d);
                m.put("userUid", c.uid());
                return m;
            }
        });
        api.route("/biz/userTranslateDefault/upload", c -> {
            synchronized (store) {
                Map<String, String> d = store.user(c.uid()).translateDefault;
                for (String side : new String[]{"send", "receive"}) {
                    for (String f : new String[]{"Channel", "ChannelName", "TargetLang", "TargetLangName"}) {
                        d.put(side + f, c.str(side + f, ""));
                    }
                }
                store.save();
                return new ArrayList<>();
            }
        });
        api.route("/biz/translate/channelConfig", c -> MoreRoutes.channels());
    }

    // ---- config ----

    private Map<String, Object> config() {
        // Apart from the base URL, the tenant and the loopback TCP address, each value in this
        // config is a constant of the stub, so the app sees the same options on every run.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", server.baseUrl());
        m.put("tenantCode", server.settings.tenant);
        m.put("projectName", "IM");
        m.put("projectLogo", "");
        m.put("loginMethod", 7);
        m.put("registerMethod", 7);
        m.put("isMustInviteCode", 0);
        m.put("captchaVersion", "1");
        m.put("captchaChannel", "1");
        m.put("allowAddFriends", "1");
        m.put("allowBeCreateGroup", "1");
        m.put("defaultCreateGroup", "1");
        m.put("showUserRead", "1");
        m.put("maxGroupCount", "500");
        m.put("contactsCount", "5000");
        m.put("defaultFriendIds", "");
        m.put("nodeType", "1");
        m.put("oss_config_type", "0");
        m.put("oss_config_bucket_name", OssGateway.BUCKET);
        m.put("oss_config_end_point", server.baseUrl() + "/oss");
        m.put("oss_config_region_id", "");
        m.put("groupMessageInterval", 0);
        m.put("groupMangerMessageRecallTime", 1440);
        m.put("messageRecallTime", 2);
        m.put("onlyAllowAdminViewGroupPersonCount", 0);
        m.put("enableAudioAndVideoCalls", 1);
        m.put("video_source_config", "1"); // the call engine type: 1 = ZEGO (CallAbilityFactory)
        m.put("video_source_config_zg_appId", "1");
        m.put("profilesActive", "stub");
        m.put("verifyAppVersion", true);
        m.put("checkEnglishSymbol", true);
        m.put("member_active_points_interval", 300);
        m.put("android_kepplive_url", server.baseUrl() + "/guide/%E4%BF%9D%E6%B4%BB.html"); // the keep-alive guide page
        m.put("tcpAddress", "127.0.0.1:" + server.tcpPort());
        return m;
    }

    private Object latestVersion(Call c) {
        synchronized (store) {
            if (store.state.release != null) {
                return store.state.release;
            }
        }
        // With no release stored, the answer echoes the version the caller sent, with forceUpdate
        // false. The app is therefore never asked to update.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("forceUpdate", false);
        m.put("versionNumber", c.str("version", ""));
        m.put("storeUrl", "");
        m.put("updateDescription", "");
        m.put("reminderType", 1);
        return m;
    }

    // ---- keys, codes and secrets ----

    private String newKey() {
        String k = Store.randomHex(8);
        keys.put(k, System.currentTimeMillis() + KEY_TTL);
        return k;
    }

    /**
     * A secret field holds LatM.ep(encryptKey + secret): the key must be one this server issued and
     * not yet used.
     */
    String secret(Call c, String field) {
        String key = c.need("encryptKey");
        String plain = Lat.decryptSecret(c.need(field));
        if (plain == null || !plain.startsWith(key)) {
            throw new ApiException(BAD_KEY, "bad encrypted " + field);
        }
        Long expiry = keys.get(key);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            throw new ApiException(BAD_KEY, "encrypt key expired");
        }
        return plain.substring(key.length());
    }

    private void useKey(Call c) {
        String key = c.str("encryptKey");
        if (key != null) {
            keys.remove(key);
        }
    }

    private String codeKey(String loginType, String area, String login, int type) {
        return loginType + ":" + (area == null ? "" : area) + ":" + login + ":" + type;
    }

    private String newCode(String loginType, String login, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        codes.put(codeKey(loginType, null, login, 0), new String[]{sb.toString(), String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        return sb.toString();
    }

    /** Sends (here: logs and keeps) a code for loginType 2 (mail) or 3 (phone); `type` is its purpose. */
    private Object sendCode(Call c) {
        String login = c.need("loginInfo");
        int type = c.integer("type", 1);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(codeKey(String.valueOf(c.integer("loginType", 3)), c.str("areaCode"), login, type),
                new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        // No mail or SMS leaves this stub. The six-digit code only reaches the server log and the
        // codes map, where checkCode and lastCode read it.
        server.log("verification code for " + login + " (type " + type + "): " + code);
        return null;
    }

    /** The last code sent to an address for a purpose (for tests, in place of reading mail or SMS). */
    public String lastCode(int loginType, String areaCode, String loginInfo, int type) {
        String[] v = codes.get(codeKey(String.valueOf(loginType), areaCode, loginInfo, type));
        return v == null ? null : v[0];
    }

    private void checkCode(Call c, int type) {
        String key = codeKey(String.valueOf(c.integer("loginType", 3)), c.str("areaCode"), c.need("loginInfo"), type);
        String[] v = codes.get(key);
        if (v == null || Long.parseLong(v[1]) < System.currentTimeMillis() || !v[0].equals(c.need("code"))) {
            throw new ApiException(BAD_CODE, "wrong verification code");
        }
        codes.remove(key);
    }

    private Store.User find(Call c) {
        synchronized (store) {
            return store.findByLogin(c.integer("loginType", 1), c.str("areaCode"), c.str("loginInfo"));
        }
    }

    private Map<String, Object> checkUser(Call c) {
        Store.User u = find(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userExit", u != null);
        m.put("pwdExit", u != null && u.passwordHash != null);
        return m;
    }

    static void setPassword(Store.User u, String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw new ApiException(HttpApi.BAD_REQUEST, "password must be 6 to 20 characters");
        }
        u.passwordHash = Store.hash(u.salt, password);
    }

    static void checkPassword(Store.User u, String password) {
        if (u.passwordHash == null || !u.passwordHash.equals(Store.hash(u.salt, password))) {
            throw new ApiException(WRONG_PASSWORD, "wrong account or password");
        }
    }

    static void checkSecurityCode(Store.User u, String code) {
        if (u.securityCodeHash == null || !u.securityCodeHash.equals(Store.hash(u.salt, code))) {
            throw new ApiException(WRONG_PASSWORD, "wrong security code");
        }
    }

    // ---- register, login, tokens ----

    private Object register(Call c) {
        int loginType = c.integer("loginType", 1);
        String login = c.need("loginInfo");
        if (loginType == 1 && (login.length() < 6 || login.length() > 16)) {
            throw new ApiException(HttpApi.BAD_REQUEST, "account must be 6 to 16 characters");
        }
        if (loginType != 1) {
            checkCode(c, c.integer("type", 1));
        }
        String password = secret(c, "userPw");
        synchronized (store) {
            if (store.findByLogin(loginType, c.str("areaCode"), login) != null) {
                throw new ApiException(ACCOUNT_EXISTS, "account already exists");
            }
            Store.User u = new Store.User();
            u.uid = store.newUid();
            u.salt = Store.randomHex(8);
            setPassword(u, password);
            if (loginType == 2) {
                u.mail = login;
            } else if (loginType == 3) {
                u.phone = login;
                u.areaCode = c.str("areaCode");
            } else {
                u.userName = login;
            }
            if (u.userName == null) {
                u.userName = "u" + u.uid;
            }
            u.nickname = c.str("nickName", login);
            u.inviteCode = Store.randomHex(3);
            u.createTime = u.updateTime = System.currentTimeMillis();
            if (c.header("deviceUuid") != null) {
                u.devices.add(c.header("deviceUuid"));
            }
            store.state.users.put(u.uid, u);
            server.teams.joined(c.str("inviteCode"), u.uid);
            useKey(c);
            Store.Session s = newSession(u, c);
            store.save();
            return loginModel(u, s);
        }
    }

    private Object login(Call c) {
        int loginType = c.integer("loginType", 1);
        synchronized (store) {
            Store.User u = store.findByLogin(loginType, c.str("areaCode"), c.str("loginInfo"));
            boolean byCode = (c.str("userPw") == null || c.str("userPw").isEmpty()) && c.str("code") != null;
            if (byCode) {
                checkCode(c, c.integer("type", 2));
                if (u == null) {
                    throw new ApiException(NO_USER, "account does not exist");
                }
            } else {
                String password = secret(c, "userPw");
                if (u == null) {
                    throw new ApiException(WRONG_PASSWORD, "wrong account or password");
                }
                checkPassword(u, password);
                useKey(c);
            }
            if (u.disableStatus == 1) {
                // a ban: the app looks for this code in a success answer and offers applyUnban
                throw new ApiException(BANNED, "账号已被禁止登录");
            }
            if (u.disableStatus != 0) {
                throw new ApiException(44016, "account closed");
            }
            String device = c.header("deviceUuid");
            if (u.securityCodeHash != null && device != null && !u.devices.isEmpty() && !u.devices.contains(device)) {
                String scKey = Store.randomHex(12);
                newDevices.put(scKey, new String[]{u.uid, device, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
                throw new ApiException(NEW_DEVICE, scKey);
            }
            if (device != null) {
                u.devices.add(device);
            }
            Store.Session s = newSession(u, c);
            store.save();
            return loginModel(u, s);
        }
    }

    /** The second step of a login on a new device: the security code, with the scKey of the 10009 answer. */
    private Object securityCodeLogin(Call c) {
        String[] pending = newDevices.get(c.need("scKey"));
        if (pending == null || Long.parseLong(pending[2]) < System.currentTimeMillis()) {
            throw new ApiException(40072, "the device check expired");
        }
        synchronized (store) {
            Store.User u = store.user(pending[0]);
            if (u.securityCodeHash == null) {
                throw new ApiException(40073, "no security code set");
            }
            checkSecurityCode(u, secret(c, "securityCode"));
            newDevices.remove(c.str("scKey"));
            useKey(c);
            u.devices.add(pending[1]);
            Store.Session s = newSession(u, c);
            store.save();
            return loginModel(u, s);
        }
    }

    private Store.Session newSession(Store.User u, Call c) {
        Store.Session s = new Store.Session();
        s.token = Store.randomHex(16);
        s.imToken = Store.randomHex(16);
        s.uid = u.uid;
        s.deviceUuid = c.header("deviceUuid");
        s.deviceType = c.header("deviceType");
        s.expiresAt = System.currentTimeMillis() + server.settings.tokenTtlSeconds * 1000;
        // signed in on another device of the same kind: the user confirms (confirmLogin signs that one out)
        s.confirmed = otherDevices(s).isEmpty();
        store.state.sessions.put(s.token, s);
        return s;
    }

    /** The user's live sessions on other devices of the session's kind (an app sends deviceType and deviceUuid). */
    private List<Store.Session> otherDevices(Store.Session s) {
        List<Store.Session> others = new ArrayList<>();
        if (s.deviceType == null || s.deviceUuid == null) {
            return others;
        }
        long now = System.currentTimeMillis();
        for (Store.Session o : store.state.sessions.values()) {
            if (o != s && o.uid.equals(s.uid) && !o.destroyed && o.expiresAt > now
                    && s.deviceType.equals(o.deviceType) && o.deviceUuid != null && !s.deviceUuid.equals(o.deviceUuid)) {
                others.add(o);
            }
        }
        return others;
    }

    /** A new token for a known session whose token may have expired; 40061 once signed out. */
    private Object autoToken(Call c) {
        synchronized (store) {
            Store.Session old = store.state.sessions.get(c.need("token"));
            if (old == null || !old.uid.equals(c.str("userUid", old.uid))) {
                throw new ApiException(HttpApi.TOKEN_DESTROYED, "token destroyed");
            }
            if (old.destroyed) {
                throw new ApiException(HttpApi.TOKEN_DESTROYED, "token destroyed");
            }
            Store.User u = store.user(old.uid);
            if (u == null || u.disableStatus != 0) {
                throw new ApiException(HttpApi.TOKEN_DESTROYED, "token destroyed");
            }
            store.state.sessions.remove(old.token);
            old.token = Store.randomHex(16);
            old.expiresAt = System.currentTimeMillis() + server.settings.tokenTtlSeconds * 1000;
            store.state.sessions.put(old.token, old);
            store.save();
            return old.token;
        }
    }

    /**
     * Bans a user until a time (the operator's act; no app path does it): every session ends and its
     * devices get the SystemBan push.
     */
    public void ban(String uid, long until) {
        synchronized (store) {
            store.user(uid).disableStatus = 1;
            for (Store.Session s : store.state.sessions.values()) {
                if (s.uid.equals(uid) && !s.destroyed) {
                    s.destroyed = true;
                    signOff(s, ServerMsgType.SystemBan, until);
                }
            }
            store.save();
        }
    }

    private void signOff(Store.Session s, ServerMsgType type) {
        signOff(s, type, 0);
    }

    /** The push that tells a session's devices why it ended (500, 507, 508); the server then closes them. */
    private void signOff(Store.Session s, ServerMsgType type, long until) {
        long now = System.currentTimeMillis();
        IMServerMessage.Builder b = IMServerMessage.newBuilder().setFrom("0").setTo(s.uid).setSMsgType(type)
                .setSMsgId(store.newId()).setSendTime(now);
        if (type == ServerMsgType.UserForcedOffline) {
            b.setUserForcedOffline(UserForcedOffline.newBuilder().setType(1));
        } else if (type == ServerMsgType.UserAccountClose) {
            b.setUserAccountClose(UserAccountClose.newBuilder().setAccountCloseType(1).setCloseDateTime(now));
        } else {
            b.setSystemBannedMessage(SystemBannedMessage.newBuilder().setEndTime(until).build());
        }
        server.im.signOff(s.uid, s.token, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                .setServerMessage(b).build());
    }

    /** A web page's login QR code: its key, the browser that shows it, the phone's answer and the browser's session. */
    public static final class WebLogin {
        public final String ewmKey;
        public final String deviceUuid;
        public volatile int step;
        public volatile String token;

        WebLogin(String ewmKey, String deviceUuid) {
            this.ewmKey = ewmKey;
            this.deviceUuid = deviceUuid;
        }
    }

    private final Map<String, WebLogin> webLogins = new ConcurrentHashMap<>();

    /** A browser asks for a login QR code (the web client's act; no app path does it): its content is the key. */
    public WebLogin newWebLogin(String browserUuid) {
        WebLogin w = new WebLogin(Store.randomHex(16), browserUuid);
        webLogins.put(w.ewmKey, w);
        return w;
    }

    /** The web login waiting on this QR content, or null. */
    public WebLogin webLogin(String content) {
        return webLogins.get(content);
    }

    /** Makes every token of a user expire (for tests of the refresh path). */
    public void expireTokens(String uid) {
        synchronized (store) {
            for (Store.Session s : store.state.sessions.values()) {
                if (s.uid.equals(uid)) {
                    s.expiresAt = 0;
                }
            }
            store.save();
        }
    }

    private Object logout(Call c) {
        synchronized (store) {
            Store.Session s = store.state.sessions.get(c.str("tokenLogin", c.session.token));
            if (s != null && s.uid.equals(c.uid())) {
                s.destroyed = true;
                store.save();
            }
        }
        server.im.dropSession(c.uid(), c.str("tokenLogin", c.session.token));
        return null;
    }

    private Object resetPassword(Call c) {
        int loginType = c.integer("loginType", 3);
        checkCode(c, c.integer("type", 3));
        String password = secret(c, "userPw");
        synchronized (store) {
            Store.User u = store.findByLogin(loginType, c.str("areaCode"), c.str("loginInfo"));
            if (u == null) {
                throw new ApiException(NO_USER, "account does not exist");
            }
            setPassword(u, password);
            useKey(c);
            store.save();
        }
        return null;
    }

    Map<String, Object> loginModel(Store.User u, Store.Session s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userUID", u.uid);
        m.put("token", s.token);
        m.put("imToken", s.imToken);
        m.put("refreshToken", s.token);
        m.put("nickname", u.nickname);
        m.put("userName", u.userName);
        m.put("userSex", String.valueOf(u.sex));
        m.put("avatar", u.avatar);
        m.put("headWearUrl", "");
        m.put("roleName", u.roleName);
        m.put("roleNameEn", u.roleNameEn);
        m.put("isShakeNotice", String.valueOf(u.isShakeNotice));
        m.put("isVoiceNotice", String.valueOf(u.isVoiceNotice));
        m.put("imAppKey", server.settings.tenant);
        m.put("multSign", "0");
        m.put("isNeedConfirmLogin", !s.confirmed);
        return m;
    }

    // ---- user ----

    private interface UserChange {
        void apply(Store.User u);
    }

    private Object updateUser(Call c, UserChange change) {
        synchronized (store) {
            change.apply(c.user);
            c.user.updateTime = System.currentTimeMillis();
            useKey(c);
            store.save();
        }
        return null;
    }

    /** A change made: the app reads data true as done. */
    private static Object done(Object ignored) {
        return true;
    }

    private Object userInfo(Call c) {
        synchronized (store) {
            Store.User u = store.user(c.str("userUid"));
            if (u == null && c.str("userName") != null) {
                u = store.findByUserName(c.str("userName"));
            }
            if (u == null) {
                u = c.user;
            }
            return userInfo(u);
        }
    }

    static Map<String, Object> userInfo(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userUid", u.uid);
        m.put("userName", u.userName);
        m.put("nickname", u.nickname);
        m.put("userBackgroundFile", u.background);
        m.put("avatar", u.avatar);
        m.put("headWearUrl", "");
        m.put("userMail", u.mail);
        m.put("userSex", u.sex);
        m.put("userType", u.userType);
        m.put("roleId", u.roleId);
        m.put("roleName", u.roleName);
        m.put("roleNameEn", u.roleNameEn);
        m.put("hasSecurityCode", u.securityCodeHash != null);
        m.put("disableStatus", u.disableStatus);
        m.put("showOfflineStatus", u.showOfflineStatus);
        return m;
    }

    private Map<String, Object> settings(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isNewMsgNotify", u.isNewMsgNotify);
        m.put("isVoiceNotice", u.isVoiceNotice);
        m.put("isShakeNotice", u.isShakeNotice);
        return m;
    }

    private Object setSettings(Call c) {
        updateUser(c, u -> {
            u.isNewMsgNotify = c.integer("isNewMsgNotify", u.isNewMsgNotify);
            u.isVoiceNotice = c.integer("isVoiceNotice", u.isVoiceNotice);
            u.isShakeNotice = c.integer("isShakeNotice", u.isShakeNotice);
        });
        return null;
    }

    /** An administrator sets one right of a role; its users are told to reload their rights (AuthorityMessage). */
    public void setRoleRight(int roleId, String key, boolean on) {
        List<String> uids = new ArrayList<>();
        synchronized (store) {
            store.state.roleRights.computeIfAbsent(roleId, r -> new LinkedHashMap<>()).put(key, String.valueOf(on));
            for (Store.User u : store.state.users.values()) {
                if (u.roleId == roleId) {
                    uids.add(u.uid);
                }
            }
            store.save();
        }
        for (String uid : uids) {
            server.events.push(uid, IMServerMessage.newBuilder().setSMsgType(ServerMsgType.AuthorityMessage));
        }
    }

    /** "true" or "false": whether the user's role has this right. */
    private String allowed(Store.User u, String key) {
        synchronized (store) {
            return store.state.roleRights.getOrDefault(u.roleId, Map.of()).getOrDefault(key, "true");
        }
    }

    private Map<String, Object> roleAuthority(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        // the upload rights carry the switch in configData and the size limit (MB) in configValue
        m.put("upFile", right("upFile", allowed(u, "upFile"), "100"));
        m.put("upImageVideoFile", right("upImageVideoFile", allowed(u, "upImageVideoFile"), "100"));
        for (String k : new String[]{"groupSecurity", "createGroup", "showRoleName", "showHeadLogo", "allowAddFriend",
                "deleteMessage", "remoteDeleteMessage", "showGroupPersonNum", "showUserRead", "groupHairAssistant",
                "isShowFileAssistant"}) {
            m.put(k, right(k, "true", allowed(u, k)));
        }
        Map<String, Object> team = right("showTeam", "true", allowed(u, "showTeam"));
        team.put("roleId", u.roleId);
        team.put("roleName", u.roleName);
        team.put("enName", u.roleNameEn);
        m.put("showTeam", team);
        return m;
    }

    private static Map<String, Object> right(String key, String data, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authorityKey", key);
        m.put("configData", data);
        m.put("configValue", value);
        return m;
    }

    /**
     * This one fixed member role is the only role the stub ever lists, even when setRoleRight has
     * stored rights under other role ids.
     */
    private List<Map<String, Object>> roleConfig() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roleId", 1);
        m.put("roleName", "成员");
        m.put("enName", "Member");
        m.put("showRoleName", false);
        list.add(m);
        return list;
    }

    /** The group activity rules kept in the state: points per action, the daily cap, levels highest first. */
    private Map<String, Object> activeConfig() {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (store) {
            m.put("actions", new ArrayList<>(store.state.activeConfig.actions));
            m.put("dailyLimit", store.state.activeConfig.dailyLimit);
            m.put("gid", 0);
            m.put("id", 1);
            m.put("levels", new ArrayList<>(store.state.activeConfig.levels));
        }
        return m;
    }

    /**
     * The list is always the fixed SENSITIVE_WORDS with updateTime "0". A pageNumber above 1 gets
     * an empty records list, while total, pages and current still describe a single full page.
     */
    private Map<String, Object> sensitiveWords(Call c) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = 0; i < SENSITIVE_WORDS.length; i++) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", i + 1);
            w.put("wordText", Lat.encryptSensitiveWord(SENSITIVE_WORDS[i]));
            w.put("updateTime", "0");
            records.add(w);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", records.size());
        page.put("size", records.size());
        page.put("current", 1);
        page.put("pages", 1);
        page.put("searchCount", true);
        page.put("hitCount", false);
        page.put("records", c.integer("pageNumber", 1) > 1 ? new ArrayList<>() : records);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("updateTime", "0");
        m.put("page", page);
        return m;
    }
}
