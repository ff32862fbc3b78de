package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.blankj.utilcode.util.SDKSPUtils;
import com.dalletor.base.activity.ScanActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.GroupProfileActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.mine.activity.SecurityActivityTest;
import com.dalletor.imsdk.contact.activity.GroupContactActivity;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.TextMessage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Groups from the program's start: joining by the group's QR code, activity levels, robots. */
@RunWith(RobolectricTestRunner.class)
public class GroupExtrasTest {
    private static final String ACCOUNT = "groupext1";
    private static final String PASSWORD = "abc12345";

    private AppRun run;
    private ImPeer bob;
    private ImPeer carol;
    private String me;
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        for (ImPeer p : new ImPeer[]{bob, carol}) {
            if (p != null) {
                p.close();
            }
        }
        if (run != null) {
            run.close();
        }
    }

    /** D11: Bob's group QR code scanned: the group's card, Join, and the group chat opens with me a member. */
    @Test
    public void scannedGroupCodeJoins() throws Exception {
        online();
        String gid = bobsGroup(run, bob, carol.uid);
        scan(groupCode(gid));
        GroupProfileActivity card = SingleChatActivityTest.nextByAction(GroupProfileActivity.class);
        assertEquals(group(gid).name, card.mBinding.tvName.getText().toString());
        assertEquals(card.getString(R.string.group_count, "2"), card.mBinding.tvCount.getText().toString());
        AppRun.tap(card.mBinding.btJoin);
        GroupChatActivity chat = SingleChatActivityTest.nextByAction(GroupChatActivity.class);
        assertEquals(gid, chat.chatId);
        assertNotNull(group(gid).member(me));
        bob.await("my joining", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.CreateGroupMessage
                && m.getServerMessage().getCreateGroupMessage().getInviteUidList().stream().anyMatch(u -> u.getUid().equals(me)));
    }

    /** D11: a group that needs approval takes a request from its card; an expired code shows its popup. */
    @Test
    public void scannedCodeOfGroupWithReviewAsks() throws Exception {
        online();
        String gid = bobsGroup(run, bob, carol.uid);
        synchronized (run.server.store) {
            group(gid).isNeedVerify = 1;
        }
        scan(groupCode(gid));
        GroupProfileActivity card = SingleChatActivityTest.nextByAction(GroupProfileActivity.class);
        card.mBinding.etDesc.setText("Carol's neighbour");
        AppRun.tap(card.mBinding.btJoin);
        AppRun.waitUntil("the request sent", card::isFinishing);
        assertEquals(card.getString(R.string.group_profile_join_sent), AppRun.lastToast());
        assertNull(group(gid).member(me));
        synchronized (run.server.store) {
            Store.JoinRequest r = run.server.store.state.joinRequests.get(0);
            assertEquals(me, r.uid);
            assertEquals(bob.uid, r.inviterUid);
            assertEquals("Carol's neighbour", r.desc);
        }
        bob.await("my request", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.JoinReqGroupMessage);

        String old = groupCode(gid);
        synchronized (run.server.store) {
            run.server.store.state.qrCodes.get(old).expireTime = System.currentTimeMillis() - 1;
        }
        ScanActivity scan = scan(old);
        String expired = scan.getString(com.dalletor.base.R.string.scan_group_qr_code_expired);
        AppRun.waitUntil("the expired popup", () -> SingleChatActivityTest.shows(scan.getWindow().getDecorView(), expired));
    }

    /**
     * D13: in a group with activity on, Bob's messages (while I am away) earn him points, which the app
     * syncs for the members (at most every member_active_points_interval); the role label of a message
     * opens the level table.
     */
    @Test
    public void activityLevels() throws Exception {
        LoginActivity login = registered();
        String gid = bobsGroup(run, bob, me, carol.uid);
        synchronized (run.server.store) {
            group(gid).activeEnabled = 1;
        }
        for (int i = 0; i < 6; i++) {
            String text = "hello " + i;
            bob.sendToGroup(gid, IMChatMessage.MessageType.TextMessage, b -> b.setTextMessage(TextMessage.newBuilder().setContent(text)));
        }
        assertEquals(6, group(gid).member(bob.uid).activityScore);
        logIn(login);
        GroupChatActivity chat = openGroup(gid);
        AppRun.waitUntil("Bob's points synced", () -> {
            GroupMember bobs = OIM.getInstance().getGroupMemberManager().getGroupMember(gid, bob.uid);
            return bobs != null && bobs.getActivityScore() == 6;
        });
        View[] row = new View[1];
        AppRun.waitUntil("Bob's message", () -> (row[0] = SingleChatActivityTest.itemWithText(chat.mBinding.getRoot(), "hello 5")) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) {
            row[0] = (View) row[0].getParent();
        }
        AppRun.tap(row[0].findViewById(R.id.item_message_text_role));
        GroupActiveConfigActivity levels = AppRun.next(GroupActiveConfigActivity.class);
        assertEquals("Lv1", levels.mBinding.tvLevelName.getText().toString());
        assertEquals(levels.getString(R.string.chat_group_speak_remarks, "1"), levels.mBinding.tvGroupSpeakTips.getText().toString());
        assertEquals(levels.getString(R.string.chat_daily_limit_score, "20"), levels.mBinding.tvUpperLimit.getText().toString());
        RecyclerView table = levels.mBinding.rv;
        assertEquals(3, table.getAdapter().getItemCount());
        assertNotNull(GroupJobsTest.row(table, "30"));
        assertNotNull(GroupJobsTest.row(table, "5"));
        levels.finish();

        // my own messages earn me points too; my label shows my level on them
        sayFiveAtLevelOne(chat, gid);
        // five minutes on, the points are due to be synced again (member_active_points_interval after the
        // last sync); the member list, opened from the settings, syncs them while the chat stays open
        pointsDue(gid);
        AppRun.tap(chat.mBinding.ivChatSetting);
        GroupChatSettingActivity settings = AppRun.next(GroupChatSettingActivity.class);
        AppRun.waitUntil("the group's info", () -> settings.groupEntity != null);
        AppRun.tap(settings.mBinding.groupInfoLayout.groupMemberLayout);
        GroupContactActivity members = SingleChatActivityTest.nextByAction(GroupContactActivity.class);
        awaitMyPointsSynced(gid);
        members.finish();
        settings.finish();
        AppRun.waitUntil("my new level on my message", () -> "Lv2".equals(role(chat, "mine 4")));

        // made an admin, I open the level table from the group management screen: it shows my level too
        synchronized (run.server.store) {
            group(gid).member(me).role = 1;
        }
        // (a tap within a second of the last one on the same control is not taken: tapped until the settings open)
        GroupChatSettingActivity admin = AppRun.tapUntilOpened(GroupChatSettingActivity.class, () -> chat.mBinding.ivChatSetting);
        AppRun.waitUntil("the management entry", () -> admin.mBinding.groupChatManagerLayout.getVisibility() == View.VISIBLE);
        AppRun.tap(admin.mBinding.groupChatManagerLayout);
        AppRun.tap(AppRun.next(GroupChatManageActivity.class).mBinding.tvActiveConfig);
        assertEquals("Lv2", AppRun.next(GroupActiveConfigActivity.class).mBinding.tvLevelName.getText().toString());
    }

    /**
     * D13: I leave the group chat and open it again at once, while my points are due to be synced: Android
     * destroys the chat left behind once the new one is up, and the new chat syncs my points as it opens and
     * shows my new level on my messages.
     */
    @Test
    public void activityLevelOnReopening() throws Exception {
        LoginActivity login = registered();
        String gid = bobsGroup(run, bob, me, carol.uid);
        synchronized (run.server.store) {
            group(gid).activeEnabled = 1;
        }
        logIn(login);
        GroupChatActivity chat = openGroup(gid);
        AppRun.waitUntil("the points synced once", () -> SDKSPUtils.getInstance().getLong(pointsSyncKey(gid), 0) != 0);
        sayFiveAtLevelOne(chat, gid);
        // five minutes on, the points are due to be synced again: the chat syncs them as it opens
        pointsDue(gid);
        AppRun.tap(chat.mBinding.headerLeftBackIv);
        AppRun.waitUntil("the chat closed", chat::isFinishing);
        GroupChatActivity again;
        // opened again at once: Android destroys the chat left behind once the new one is up, before the
        // server has answered the new chat (its answers wait on the store, held here until then)
        synchronized (run.server.store) {
            again = GroupJobsTest.openFromGroupsTab(main, group(gid).name, gid);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat);
        }
        awaitMyPointsSynced(gid);
        AppRun.waitUntil("my new level on my message", () -> "Lv2".equals(role(again, "mine 4")));
    }

    /** D14: the robots the server keeps for the group are counted in its settings and listed. */
    @Test
    public void groupRobots() throws Exception {
        online();
        String gid = bobsGroup(run, bob, me, carol.uid);
        synchronized (run.server.store) {
            Store.Robot robot = new Store.Robot();
            robot.hookUuid = Store.randomHex(8);
            robot.robotName = "Weather bot";
            robot.robotDesc = "Forecasts at seven";
            robot.userUid = 900000001L;
            robot.createUserId = bob.uid;
            robot.createTime = System.currentTimeMillis();
            group(gid).robots.add(robot);
        }
        bob.sendToGroup(gid, IMChatMessage.MessageType.TextMessage, b -> b.setTextMessage(TextMessage.newBuilder().setContent("bots here")));
        GroupChatActivity chat = openGroup(gid);
        AppRun.tap(chat.mBinding.ivChatSetting);
        GroupChatSettingActivity settings = AppRun.next(GroupChatSettingActivity.class);
        String count = settings.getString(R.string.group_robot_num_template, "1");
        AppRun.waitUntil("the robot count", () -> count.equals(settings.mBinding.robotNumTv.getText().toString()));
        AppRun.tap(settings.mBinding.groupRobotLayout);
        GroupRobotListActivity list = AppRun.next(GroupRobotListActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil("the robot listed", () -> (row[0] = GroupJobsTest.row(list.mBinding.rv, "Weather bot")) != null);
        assertTrue(SingleChatActivityTest.shows(row[0], "Forecasts at seven"));
    }

    // ---- steps ----

    /** From the program's start: logged in, with Bob and Carol (friends) on the server. */
    private void online() throws Exception {
        logIn(registered());
    }

    /** From the program's start to the login screen, with my account, Bob and Carol (friends) on the server. */
    private LoginActivity registered() throws Exception {
        run = AppRun.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        bob = ImPeer.create(run.server, "Bob", me).connect();
        carol = ImPeer.create(run.server, "Carol", me).connect();
        return login;
    }

    private void logIn(LoginActivity login) {
        main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        // a chat's rows take the levels that the app has stored when the chat opens (the main screen fetches them)
        AppRun.waitUntil("the levels", () -> com.dalletor.base.utils.SpManager.getInstance().getGroupActiveConfig() != null);
    }

    /** A group that Bob makes with these members, through his client; its id. */
    static String bobsGroup(AppRun run, ImPeer bob, String... uids) throws Exception {
        JsonObject create = new JsonObject();
        create.addProperty("userUid", bob.uid);
        JsonArray people = new JsonArray();
        for (String uid : uids) {
            JsonObject person = new JsonObject();
            person.addProperty("userUid", uid);
            people.add(person);
        }
        create.add("groupMemberParams", people);
        JsonObject answer = run.call(bob.token(), "POST", "/biz/group/createGroup", create);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("groupId").getAsString();
    }

    /** The content of the group's QR code, made by Bob's client as the group QR screen asks for it. */
    private String groupCode(String gid) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", bob.uid);
        body.addProperty("type", 2);
        body.addProperty("content", "{\"groupId\":\"" + gid + "\"}");
        return call(bob, "/biz/scan/createScanContent/v2", body).getAsJsonObject("data").get("content").getAsString();
    }

    /** The scan screen from the "+" menu, shown the picture of this code. */
    private ScanActivity scan(String content) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the "+" debounce
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.rb_msg));
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_conversation_add_iv));
        SecurityActivityTest.choose(main, main.getString(cn.dalletor.im.R.string.menu_scan));
        ScanActivity scan = AppRun.next(ScanActivity.class);
        scan.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode(content, 300));
        return scan;
    }

    /** The group's chat, opened from its row in the groups tab of the contacts. */
    private GroupChatActivity openGroup(String gid) {
        GroupChatActivity chat = GroupJobsTest.openFromGroupsTab(main, group(gid).name, gid);
        // the chat acts on its group (a level's tap, ...) once it has it: the title shows the member count then
        String count = "(" + group(gid).members.size() + ")";
        AppRun.waitUntil("the group's title", () -> chat.mBinding.tvNickname.getText().toString().contains(count));
        return chat;
    }

    /**
     * I write five texts in the group chat ("mine 0" to "mine 4"), each seen by Bob; they earn me five points on
     * the server, and my label on them shows Lv1, the level of the points the app has synced.
     */
    private void sayFiveAtLevelOne(GroupChatActivity chat, String gid) {
        for (int i = 0; i < 5; i++) {
            SingleChatActivityTest.send(chat, "mine " + i);
            String text = "mine " + i;
            bob.awaitChat("my message " + i, IMChatMessage.MessageType.TextMessage,
                    m -> m.getTo().equals(gid) && text.equals(m.getTextMessage().getContent()));
        }
        AppRun.waitUntil("my points on the server", () -> group(gid).member(me).activityScore >= 5);
        AppRun.waitUntil("my level on my message", () -> "Lv1".equals(role(chat, "mine 4")));
    }

    /** The app's record of its last sync of the group's points (member_active_points_interval apart). */
    private String pointsSyncKey(String gid) {
        return "GroupMemberListActivity_" + me + gid;
    }

    /** Five minutes on: the record of the last points sync moves back 301 s, so the points are due again. */
    private void pointsDue(String gid) {
        SDKSPUtils.getInstance().put(pointsSyncKey(gid), SDKSPUtils.getInstance().getLong(pointsSyncKey(gid), 0) - 301_000L);
    }

    /** Waits until the app has stored the five points that my texts earned me. */
    private void awaitMyPointsSynced(String gid) {
        AppRun.waitUntil("my points synced", () -> {
            GroupMember mine = OIM.getInstance().getGroupMemberManager().getGroupMember(gid, me);
            return mine != null && mine.getActivityScore() >= 5;
        });
    }

    /** The role label of the chat's message that shows this text, or null while it is not shown. */
    private static String role(GroupChatActivity chat, String text) {
        // the row is looked for as a user does, scrolling the chat when it is not on the screen
        View row = SingleChatActivityTest.rowWithText(chat.mBinding.rvMsgData, text);
        TextView label = row == null ? null : row.findViewById(R.id.item_message_text_role);
        return label == null ? null : label.getText().toString();
    }

    /** A signed request of another user's client to the server; the answer's envelope. */
    private JsonObject call(ImPeer peer, String path, JsonObject body) throws Exception {
        JsonObject answer = run.call(peer.token(), "POST", path, body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer;
    }

    private Store.Group group(String gid) {
        synchronized (run.server.store) {
            return run.server.store.group(gid);
        }
    }
}
