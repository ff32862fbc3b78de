package cn.dalletor.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's state: users, sessions, friends, requests, groups, messages, pending deliveries
 * and stored files. Held in memory and written to {@code <data>/state.json} after every change; files go
 * to {@code <data>/files}. Callers lock on the store while they read or change it.
 */
public final class Store {

    public static final class User {
        public String uid;
        public String userName;
        public String phone;
        public String areaCode;
        public String mail;
        public String nickname;
        public String avatar = "";
        public String background = "";
        public int sex;
        public String salt;
        public String passwordHash;
        public String securityCodeHash;
        public int roleId = 1;
        public String roleName = "成员";
        public String roleNameEn = "Member";
        public String inviteCode;
        public int disableStatus;
        /** 0: a user; 1: a system account of the operator. */
        public int userType;
        /** The ban type the user asked to have lifted (applyUnban; 0 = none). */
        public int unbanRequested;
        public int showOfflineStatus = 1;
        public int isNewMsgNotify = 1;
        public int isVoiceNotice = 1;
        public int isShakeNotice = 1;
        /** Devices this user has signed in on (a new one needs the security code, when set). */
        public Set<String> devices = new LinkedHashSet<>();
        /**
         * Translation ("character") account: unbound users get 40056; the bound account's name (none: the
         * one a new user starts with, under the user's name); characters used of the quota.
         */
        public boolean translateUnbound;
        public String translateAccount;
        public long translateUsed;
        /** Default translation: send and receive channel and language, code and name, by field name. */
        public Map<String, String> translateDefault = new LinkedHashMap<>();
        /** Translation config of each dialog (/biz/userTranslate/uploadConfig), by dialog id. */
        public Map<String, TranslateConfig> translateConfigs = new LinkedHashMap<>();
        public long createTime;
        public long updateTime;
    }

    /** A user's translation of one dialog: the sending side, and the receive* side (auto-translation). */
    public static final class TranslateConfig {
        public long id;
        public String userUid;
        public String dialogId;
        public int level;
        public int translateSwitch;
        public String channel;
        public String channelName;
        public String targetLang;
        public String targetLangName;
        public int receiveTranslateSwitch;
        public String receiveChannel;
        public String receiveChannelName;
        public String receiveTargetLang;
        public String receiveTargetLangName;
    }

    public static final class Session {
        public String token;
        public String imToken;
        public String uid;
        public String deviceUuid;
        public String deviceType;
        public long expiresAt;
        public boolean destroyed;
        public boolean confirmed = true;
    }

    public static final class Friend {
        public String uid;
        public String friendUid;
        public String remark = "";
        public String descRemark = "";
        /** 1 friend, 0 removed (kept so that a sync can report the removal). */
        public int status = 1;
        public boolean black;
        public String ugUuid = "";
        public int msgTop;
        public int msgNoPromt;
        public long createTime;
        public long updateTime;
    }

    public static final class FriendRequest {
        public String hashKey;
        public String fromUid;
        public String toUid;
        public String remark = "";
        public int friendAddType;
        /** 0 waiting, 1 accepted. */
        public int status;
        public long sendTime;
        public long updateTime;
    }

    public static final class Member {
        public String uid;
        /** 0 member, 1 admin, 2 owner. */
        public int role;
        public String nicknameInGroup = "";
        public long joinTime;
        public long forbidUntil;
        public int msgTop;
        public int msgNoPromt;
        public long updateTime;
        /** Activity points in the group (ActiveConfig), those of the day `scoreDay` (days since the epoch, UTC). */
        public long activityScore;
        public long dailyScore;
        public long scoreDay;
        /** The day of the member's last read receipt in the group; the time the points last changed. */
        public long readDay;
        public long scoreTime;
    }

    public static final class Group {
        public String gid;
        public String name;
        public String avatar = "";
        public String ownerUid;
        public int status = 1;
        public int maxMemberCount = 500;
        public boolean allForbid;
        public int isNeedVerify;
        /** 1: members earn activity points and the app shows their levels (set on the server's side). */
        public int activeEnabled;
        /** Robots (webhooks) of the group; they are made on the server's side. */
        public List<Robot> robots = new ArrayList<>();
        /** Switches of the group management screen: name -> 0/1 (privateChat, netCall, showHistory, ...). */
        public Map<String, Integer> switches = new LinkedHashMap<>();
        public long createTime;
        public long updateTime;
        public List<Member> members = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        /** uid -> time the member left or was removed (for syncs). */
        public Map<String, Long> left = new LinkedHashMap<>();

        public Member member(String uid) {
            for (Member m : members) {
                if (m.uid.equals(uid)) {
                    return m;
                }
            }
            return null;
        }
    }

    public static final class Notice {
        public String noticeId;
        public String content;
        public String translateContent = "";
        public String creatorUid;
        public int isTop;
        public long createTime;
        public Set<String> readBy = new LinkedHashSet<>();
    }

    public static final class Message {
        public String sMsgId;
        public String msgId;
        public String from;
        public String to;
        /** 0 single, 1 group (IMChatMessage cType). */
        public int cType;
        public int mType;
        public long sendTime;
        /** The IMChatMessage as received and stamped, protobuf bytes in base64. */
        public String proto;
        public boolean recalled;
        public Set<String> deletedFor = new LinkedHashSet<>();
        public Set<String> readBy = new LinkedHashSet<>();
    }

    /** A message waiting for a user: an IMMessage (protobuf bytes in base64). */
    public static final class Pending {
        public String id;
        public String proto;
        /** Chat messages wait for the receiver's ack; pushes leave once sent. */
        public boolean needsAck;
    }

    /** A QR code made by /biz/scan/createScanContent/v2: 1 a user's card, 2 a group's. */
    public static final class QrCode {
        public String content;
        public int type;
        public String uid;
        public String gid;
        public long createTime;
        public long expireTime;
    }

    public static final class Collect {
        public String collectId;
        public String uid;
        public String sMsgId;
        public long createTime;
    }

    /** A contact group ("subset") of a user. */
    public static final class Subset {
        public String ugUuid;
        public String ugName;
        public long ugOrder;
        public int delFlag;
        public int ugType;
        public long updateTime;
    }

    /** A link tag shown above a chat. */
    public static final class Tag {
        public String tagId;
        public String ownerUid;
        public String dialog;
        public int tagType;
        public String tagName;
        public String tagUrl;
        public long index;
    }

    /** A request to join a group that needs an admin's approval. */
    public static final class JoinRequest {
        public String memreqUuid;
        public String gid;
        public String uid;
        public String inviterUid;
        public String desc = "";
        public int inviteType;
        /** 0 waiting, 1 approved, 2 refused. */
        public int status;
        public long time;
    }

    /** A team: the users who registered with its invite code. */
    public static final class Team {
        public String teamId;
        public String ownerUid;
        public String teamName;
        public String inviteCode;
        public int isDefaultTeam;
        public int isSystemCreate;
        public long createTime;
        /** uid -> join time. */
        public Map<String, Long> members = new LinkedHashMap<>();
    }

    public static final class QuickApp {
        public String qaUuid;
        public String uid;
        public String qaName;
        public String qaAppUrl;
        public String qaAppPic;
        public int qaPwdOpen;
        public String qaPwd;
        public long qaOrder;
    }

    /** A sign-in day or another change of a user's points. */
    public static final class Points {
        public String uid;
        public long time;
        /** 1 daily sign-in. */
        public int opeType;
        public String remark;
        public int money;
    }

    /** A sticker set that the server offers (its catalogue), with its stickers in order. */
    public static final class StickerSet {
        public String id;
        public String name;
        public String description;
        /** bucket/fileUri of its cover picture on the file gateway. */
        public String cover;
        public long updateTime;
        public List<SetSticker> stickers = new ArrayList<>();
    }

    /** One sticker of a set; its picture is a file of the file gateway. */
    public static final class SetSticker {
        public String id;
        public String name;
        public String fileName;
        /** bucket/fileUri of the picture. */
        public String file;
        public int width;
        public int height;
        public long size;
        public String ext;
    }

    /** A set a user has added to their sticker panel. */
    public static final class UsedStickerSet {
        public String uid;
        public String setId;
        public long time;
    }

    public static final class Sticker {
        public String id;
        public String uid;
        public String stickersKey;
        public String thumbUrl;
        public String contentUrl;
        public int width;
        public int height;
        public long size;
        public long updateTime;
    }

    public static final class Feedback {
        public String uid;
        public String json;
        public long createTime;
    }

    public static final class StoredFile {
        public String bucket;
        public String fileUri;
        public long size;
        public long createTime;
    }

    public static final class Dialog {
        public String peer;
        public int type;
        public int top;
        public int noPrompt;
        public String readTag = "";
        public String latestReadSMsgId = "";
        public long clearTime;
        public long updateTime;
        public boolean deleted;
        /** Auto-delete interval (0 = off), set by /biz/schedule/setDeletion. */
        public int scheduleFreq;
    }

    /** A mass-send ("groupHair") label: its owner's chosen users and groups. */
    public static final class HairLabel {
        public String labelId;
        public String ownerUid;
        public String label;
        public List<String> userUids = new ArrayList<>();
        public List<String> groupUids = new ArrayList<>();
        public long createTime;
    }

    /** One mass send under a label: the message, and the receivers it failed for (uid -> reason). */
    public static final class HairTask {
        public String taskId;
        public String labelId;
        public String ownerUid;
        public int mtype;
        public String body;
        public long sendTime;
        public Map<String, String> errors = new LinkedHashMap<>();
    }

    /** A robot (webhook) of a group, as /biz/robots/list lists it. */
    public static final class Robot {
        public String hookUuid;
        public String robotName;
        public String robotDesc = "";
        public String headPhoto = "";
        public String robotType = "webhook";
        public String webhook = "";
        /** The robot's member uid in the group (numeric). */
        public long userUid;
        public int enable = 1;
        public String createUserId;
        public long createTime;
    }

    /** An action that earns group activity points, and its points. */
    public static final class ActiveAction {
        public String actionType;
        public long score;

        ActiveAction(String actionType, long score) {
            this.actionType = actionType;
            this.score = score;
        }
    }

    /** A group activity level: its name and the least points that reach it. */
    public static final class ActiveLevel {
        public String level;
        public String alias;
        public long minScore;

        ActiveLevel(String level, String alias, long minScore) {
            this.level = level;
            this.alias = alias;
            this.minScore = minScore;
        }
    }

    /** The rules of group activity (/biz/group/activity/config/get): actions, a daily cap, levels highest first. */
    public static final class ActiveConfig {
        public List<ActiveAction> actions = new ArrayList<>(List.of(
                new ActiveAction("sendMessage", 1), new ActiveAction("firstReadMessageOfDay", 2)));
        public int dailyLimit = 20;
        public List<ActiveLevel> levels = new ArrayList<>(List.of(new ActiveLevel("3", "Lv3", 30),
                new ActiveLevel("2", "Lv2", 5), new ActiveLevel("1", "Lv1", 0)));
    }

    /** Everything that is persisted. */
    public static final class State {
        /** The app tells users (9 digits or more) from groups (fewer than 9) by the id's length. */
        public long nextUid = 100000001;
        public long nextGid = 10000001;
        public long nextId = 1;
        public Map<String, User> users = new LinkedHashMap<>();
        public Map<String, Session> sessions = new LinkedHashMap<>();
        public List<Friend> friends = new ArrayList<>();
        public List<FriendRequest> requests = new ArrayList<>();
        public Map<String, Group> groups = new LinkedHashMap<>();
        public List<Message> messages = new ArrayList<>();
        /** uid -> messages waiting for that user. */
        public Map<String, List<Pending>> pending = new LinkedHashMap<>();
        public Map<String, StoredFile> files = new LinkedHashMap<>();
        /** uid -> peer key ("0:uid" / "1:gid") -> dialog settings. */
        public Map<String, Map<String, Dialog>> dialogs = new LinkedHashMap<>();
        public Map<String, QrCode> qrCodes = new LinkedHashMap<>();
        public List<Collect> collects = new ArrayList<>();
        public Map<String, List<Subset>> subsets = new LinkedHashMap<>();
        public List<Tag> tags = new ArrayList<>();
        public List<Feedback> feedback = new ArrayList<>();
        /** Translation accounts registered through the app: name -> password hash (salted with the name). */
        public Map<String, String> translateAccounts = new LinkedHashMap<>();
        public List<QuickApp> quickApps = new ArrayList<>();
        public List<JoinRequest> joinRequests = new ArrayList<>();
        public List<Team> teams = new ArrayList<>();
        public List<Points> points = new ArrayList<>();
        public List<Sticker> stickers = new ArrayList<>();
        public List<StickerSet> stickerSets = new ArrayList<>();
        public List<UsedStickerSet> usedStickerSets = new ArrayList<>();
        public List<HairLabel> hairLabels = new ArrayList<>();
        public List<HairTask> hairTasks = new ArrayList<>();
        /** The newest app release offered by getLatestVersion (none: every version is current). */
        public Release release;
        /** Rights an administrator set per role (roleId -> right -> "true"/"false"); a right not listed is on. */
        public Map<Integer, Map<String, String>> roleRights = new LinkedHashMap<>();
        public ActiveConfig activeConfig = new ActiveConfig();
    }

    /** An app release: its version, whether it must be installed, where it is and what it brings. */
    public static final class Release {
        public String versionNumber;
        public boolean forceUpdate;
        public String storeUrl = "";
        public String updateDescription = "";
        /** 0 = offer it on start, 1 = only in the settings' update check. */
        public int reminderType;
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Path dataDir;
    public State state;

    public Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        Files.createDirectories(dataDir.resolve("files"));
        Path file = dataDir.resolve("state.json");
        state = Files.exists(file)
                ? GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), State.class)
                : new State();
    }

    /**
     * A member of a group with activity on earns the points of an action (the first read receipt of a day
     * counts once that day), up to the daily cap. Call with the store locked.
     */
    public void earn(Group g, Member m, String action, long now) {
        long day = now / 86_400_000L;
        if (g.activeEnabled != 1 || ("firstReadMessageOfDay".equals(action) && m.readDay == day)) {
            return;
        }
        if ("firstReadMessageOfDay".equals(action)) {
            m.readDay = day;
        }
        if (m.scoreDay != day) {
            m.scoreDay = day;
            m.dailyScore = 0;
        }
        for (ActiveAction a : state.activeConfig.actions) {
            long points = Math.min(a.score, state.activeConfig.dailyLimit - m.dailyScore);
            if (a.actionType.equals(action) && points > 0) {
                m.dailyScore += points;
                m.activityScore += points;
                m.scoreTime = now;
            }
        }
    }

    /** Writes the state after a change. */
    public synchronized void save() {
        try {
            Path tmp = dataDir.resolve("state.json.tmp");
            Files.writeString(tmp, GSON.toJson(state), StandardCharsets.UTF_8);
            Files.move(tmp, dataDir.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save state", e);
        }
    }

    public synchronized String newId() {
        return String.valueOf(System.currentTimeMillis() * 1000 + (state.nextId++ % 1000));
    }

    public synchronized String newUid() {
        return String.valueOf(state.nextUid++);
    }

    public synchronized String newGid() {
        return String.valueOf(state.nextGid++);
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Lat.hex(b);
    }

    public static String hash(String salt, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            md.update(secret.getBytes(StandardCharsets.UTF_8));
            return Lat.hex(md.digest());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- look-ups (call with the store locked) ----

    public User user(String uid) {
        return uid == null ? null : state.users.get(uid);
    }

    /** Finds a user by login name for a login type: 1 account, 2 mail, 3 phone. */
    public User findByLogin(int loginType, String areaCode, String loginInfo) {
        if (loginInfo == null) {
            return null;
        }
        for (User u : state.users.values()) {
            if (loginType == 2 ? loginInfo.equalsIgnoreCase(u.mail)
                    : loginType == 3 ? loginInfo.equals(u.phone)
                    : loginInfo.equals(u.userName)) {
                return u;
            }
        }
        return null;
    }

    public User findByUserName(String userName) {
        for (User u : state.users.values()) {
            if (userName != null && (userName.equals(u.userName) || userName.equals(u.phone)
                    || userName.equalsIgnoreCase(u.mail) || userName.equals(u.uid))) {
                return u;
            }
        }
        return null;
    }

    public Friend friend(String uid, String friendUid) {
        for (Friend f : state.friends) {
            if (f.uid.equals(uid) && f.friendUid.equals(friendUid)) {
                return f;
            }
        }
        return null;
    }

    public boolean areFriends(String a, String b) {
        Store.Friend x = friend(a, b), y = friend(b, a);
        return x != null && y != null && x.status == 1 && y.status == 1;
    }

    public List<Friend> friendsOf(String uid) {
        List<Friend> list = new ArrayList<>();
        for (Friend f : state.friends) {
            if (f.uid.equals(uid) && f.status == 1) {
                list.add(f);
            }
        }
        return list;
    }

    public Group group(String gid) {
        return gid == null ? null : state.groups.get(gid);
    }

    public Message message(String sMsgId) {
        for (int i = state.messages.size() - 1; i >= 0; i--) {
            Message m = state.messages.get(i);
            if (m.sMsgId.equals(sMsgId)) {
                return m;
            }
        }
        return null;
    }

    public Dialog dialog(String uid, int type, String peer) {
        Map<String, Dialog> map = state.dialogs.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        return map.computeIfAbsent(type + ":" + peer, k -> {
            Dialog d = new Dialog();
            d.peer = peer;
            d.type = type;
            return d;
        });
    }

    /** Records a file of the gateway ("bucket/uri") of this size; the caller saves. */
    public StoredFile putFile(String target, long size) {
        StoredFile f = new StoredFile();
        int i = target.indexOf('/');
        f.bucket = target.substring(0, i);
        f.fileUri = target.substring(i + 1);
        f.size = size;
        f.createTime = System.currentTimeMillis();
        state.files.put(target, f);
        return f;
    }

    public Path filePath(String bucket, String fileUri) {
        Path p = dataDir.resolve("files").resolve(bucket).resolve(fileUri).normalize();
        if (!p.startsWith(dataDir.resolve("files"))) {
            throw new IllegalArgumentException("bad path");
        }
        return p;
    }
}
