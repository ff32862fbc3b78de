/*
 * Drives the app under Robolectric through its group features, from login onward, against a stub
 * server and scripted peer clients. Each test calls online(), usually through createGroup(), to
 * fill the shared fields run, me, main and the peers. It then taps through the real screens and
 * checks the results in two places: the server's Store, read under its lock by group() and
 * dialog(), and the pushes a peer receives through await(). Helpers open settings and wait until
 * that screen stops changing, find list rows by their text, confirm popups and pass a finished
 * screen's result back to its caller.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.activity.QrCodeActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.fragment.GroupApplyListFragment;
import com.dalletor.imsdk.contact.activity.ContactDetailActivity;
import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.imsdk.contact.activity.ContactRemoveActivity;
import com.dalletor.imsdk.contact.activity.GroupContactActivity;
import com.dalletor.imsdk.contact.fragment.ContactTabGroupFragment;
import com.dalletor.imsdk.contact.fragment.FriendFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.OIM;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Groups from the program's start: create, members, settings, notices, requests, list. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    /**
     * Registered by online() and then used to log in, so every test runs as a new account with
     * these credentials.
     */
    private static final String ACCOUNT = "groupuser1";
    private static final String PASSWORD = "abc12345";

    /**
     * Null until online() runs; tearDown checks for null because a test can fail before online()
     * sets it.
     */
    private AppRun run;
    /**
     * Created by online() with the user's uid and connected before login; Erin is created only by
     * the stranger test.
     */
    private ImPeer bob;
    private ImPeer carol;
    private ImPeer dave;
    private ImPeer erin;
    /**
     * The user's uid from registerAccount; tests compare it with the Store's ownerUid, member keys
     * and QR code owners.
     */
    private String me;
    /**
     * The main screen that login returns; the conversation list, the "+" menu and the contacts tab
     * are all reached from it.
     */
    private MainActivity main;

    /**
     * Closes every peer that was made before the app run itself; the null checks cover tests that
     * never create Erin or that stop early.
     */
    @After
    public void tearDown() throws Exception {
        // The array literal is built when the loop starts, so it holds each field's value at that
        // moment, null included.
        for (ImPeer p : new ImPeer[]{bob, carol, dave, erin}) {
            if (p != null) {
                p.close();
            }
        }
        if (run != null) {
            run.close();
        }
    }

    /** D1: "+" on the conversation list, new group, both friends picked, done: the group chat opens. */
    @Test
    public void createGroupOpensItsChatAndTellsTheMembers() throws Exception {
        GroupChatActivity chat = createGroup();
        Store.Group g = group(chat.chatId);
        // Three members: the user plus the two recent conversations picked in groupOfRecent, which
        // are Bob and Carol.
        assertEquals(3, g.members.size());
        assertEquals(me, g.ownerUid);
        // The predicate skips everything else Bob receives and waits for the CreateGroupMessage
        // server push. The next line checks that this push carries the same gid the chat screen
        // opened.
        IMMessage push = bob.await("the new group", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.CreateGroupMessage);
        assertEquals(chat.chatId, push.getServerMessage().getCreateGroupMessage().getGid());
    }

    /** D2, D3: from the group's settings Dave (who wrote since) is invited, then Carol removed. */
    @Test
    public void inviteAndRemoveMembers() throws Exception {
        GroupChatActivity chat = createGroup();
        // Dave writes first. The test waits until the client holds his conversation and only then
        // opens the picker and looks for his row.
        dave.sendText(me, "hi from dave");
        AppRun.waitUntil("Dave's conversation", () -> OIM.getInstance().getConversationManager().getConversation(dave.uid) != null);
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupInfoLayout.itemOperateAdd);
        ContactInviteNewActivity pick = SingleChatActivityTest.nextByAction(ContactInviteNewActivity.class);
        // A one-slot array lets the waiting lambda hand back the row it found, since a lambda may
        // capture only effectively final locals; the slot is reused for Carol below.
        View[] row = new View[1];
        AppRun.waitUntil("Dave in the picker", () -> (row[0] = row(pick.findViewById(com.dalletor.imsdk.contact.R.id.rec_list), "Dave")) != null);
        AppRun.tap(row[0]);
        // The picker's done button; the invite then returns to the group chat, which nextByAction
        // waits for.
        AppRun.tap(pick.findViewById(com.dalletor.imsdk.contact.R.id.header_right_tv));
        SingleChatActivityTest.nextByAction(GroupChatActivity.class);
        // The invite has reached the server when Dave is a member in the Store, without needing to
        // wait for his client.
        assertNotNull(group(chat.chatId).member(dave.uid));
        dave.await("the invitation", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.CreateGroupMessage);

        // The same settings screen is reused; it stays open under the chat while the invite picker
        // runs.
        AppRun.tap(settings.mBinding.groupInfoLayout.itemOperateDel);
        ContactRemoveActivity remove = SingleChatActivityTest.nextByAction(ContactRemoveActivity.class);
        AppRun.waitUntil("Carol in the list", () -> (row[0] = row(remove.mBinding.recyclerView, "Carol")) != null);
        AppRun.tap(row[0]);
        AppRun.tap(remove.findViewById(com.dalletor.imsdk.contact.R.id.header_right_tv));
        // This popup uses the contact module's pop_sure_tv, not the base module's id that
        // confirm() looks for, so it is confirmed here by hand.
        AppRun.waitUntil("the confirm", () -> remove.getWindow().getDecorView().findViewById(com.dalletor.imsdk.contact.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(remove, com.dalletor.imsdk.contact.R.id.pop_sure_tv));
        AppRun.waitUntil("Carol out on the server", () -> group(chat.chatId).member(carol.uid) == null);
        carol.await("the removal", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.KickGroupMessage);
        // 3 + 1 invited - 1 removed = 3: the user, Bob and Dave.
        assertEquals(3, group(chat.chatId).members.size());
    }

    /** D8: my nickname in the group, from the settings. */
    @Test
    public void nicknameInGroup() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupChatManagerNickLayout);
        GroupNickActivity nick = AppRun.next(GroupNickActivity.class);
        nick.mBinding.etName.setText("The Boss");
        AppRun.tap(nick.getRightTvMenu());
        // The editor finishes with a result; returned() hands it to the settings screen so the row
        // can update.
        returned(settings, nick);
        assertEquals("The Boss", group(chat.chatId).member(me).nicknameInGroup);

        // the settings row shows it, and the editor opens with it
        AppRun.waitUntil("the new nickname shown", () -> "The Boss".equals(settings.mBinding.groupNickName.getText().toString()));
        // Moves the main looper's clock forward so the second tap on the same row is not dropped
        // as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the tap debounce
        AppRun.tap(settings.mBinding.groupChatManagerNickLayout);
        // The editor opens with the saved nickname already in its field.
        assertEquals("The Boss", AppRun.next(GroupNickActivity.class).mBinding.etName.getText().toString());
    }

    /** D9: notices: created and sent to the chat, listed, opened, edited, deleted. */
    @Test
    public void groupNotices() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        // the owner's role comes with the group's info from the server; the notice list offers "create" by it
        AppRun.waitUntil("my role", () -> settings.groupEntity.getUserGroupRole() != 0);
        AppRun.tap(settings.mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout);
        GroupNoticeListActivity list = AppRun.next(GroupNoticeListActivity.class);
        AppRun.tap(list.getRightTvMenu());
        GroupNoticeActivity edit = AppRun.next(GroupNoticeActivity.class);
        edit.mBinding.noticeInput.setText("Meeting at ten");
        // Publishing opens a popup of actions, which is waited for and tapped on the next two
        // lines.
        AppRun.tap(edit.mBinding.tvPublishOriginal);
        AppRun.waitUntil("the actions", () -> edit.getWindow().getDecorView().findViewById(R.id.bt_send_chat_and_set_top) != null);
        AppRun.tap(AppRun.shown(edit, R.id.bt_send_chat_and_set_top));
        returned(list, edit);
        // The group has just this one notice, so index 0 is the one published.
        Store.Notice n = group(chat.chatId).notices.get(0);
        assertEquals("Meeting at ten", n.content);
        IMMessage push = bob.await("the notice", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.NoticeGroupMessage);
        assertEquals("Meeting at ten", push.getServerMessage().getNoticeGroupMessage().getNotice());

        // back in the settings, the list opened again shows it
        list.finish();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the tap debounce
        AppRun.tap(settings.mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout);
        GroupNoticeListActivity again = AppRun.next(GroupNoticeListActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil("the notice listed", () -> (row[0] = row(again.mBinding.rv, "Meeting at ten")) != null);
        // The tap goes to the content view inside the row, not to the row itself, and opens the
        // details screen.
        AppRun.tap(row[0].findViewById(R.id.item_group_notice_content));
        GroupNoticeDetailsActivity details = AppRun.next(GroupNoticeDetailsActivity.class);
        AppRun.waitUntil("the notice shown", () -> SingleChatActivityTest.shows(details.getWindow().getDecorView(), "Meeting at ten"));
        details.finish();

        // the row's edit and delete lie beside it, off the screen: a user swipes the row to the left to show them
        com.dalletor.im.fragment.ConversationFragmentTest.swipeOpen((com.mcxtzhang.swipemenulib.SwipeMenuLayout) row[0]);
        AppRun.tap(row[0].findViewById(R.id.item_group_notice_edit_iv));
        GroupNoticeActivity change = AppRun.next(GroupNoticeActivity.class);
        assertEquals("Meeting at ten", change.mBinding.noticeInput.getText().toString());
        change.mBinding.noticeInput.setText("Meeting at eleven");
        AppRun.tap(change.mBinding.tvPublishOriginal);
        // This time the set-top action is chosen, without sending to the chat; the notice is still
        // edited in place at index 0.
        AppRun.waitUntil("the actions", () -> change.getWindow().getDecorView().findViewById(R.id.bt_set_top) != null);
        AppRun.tap(AppRun.shown(change, R.id.bt_set_top));
        returned(again, change);
        assertEquals("Meeting at eleven", group(chat.chatId).notices.get(0).content);

        // The same item view is swiped again after the edit, because the test still holds it in
        // row[0].
        com.dalletor.im.fragment.ConversationFragmentTest.swipeOpen((com.mcxtzhang.swipemenulib.SwipeMenuLayout) row[0]);
        AppRun.tap(row[0].findViewById(R.id.item_group_notice_delete_iv));
        // Delete has no confirm step here; the test polls until the server's notice list is empty.
        AppRun.waitUntil("the notice deleted", () -> group(chat.chatId).notices.isEmpty());
    }

    /** D9: on a device in Traditional Chinese (Taiwan), the group's settings show a notice in its Traditional Chinese translation. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rTW")
    public void noticeShowsInTheDevicesTraditionalChinese() throws Exception {
        GroupChatActivity chat = createGroup();
        // Bob, an admin, publishes a notice with its translations through his client
        synchronized (run.server.store) {
            group(chat.chatId).member(bob.uid).role = 1;
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("groupId", chat.chatId);
        notice.addProperty("noticeContent", "Meeting at ten");
        // translateContent is itself a JSON string that maps language tags to texts, carried
        // inside the JSON body.
        notice.addProperty("translateContent", "{\"zh-CN\":\"十点开会\",\"zh-TW\":\"十點開會\",\"en\":\"Meeting at ten\"}");
        // Each peer call checks that the answer envelope's code is 10000, the value every other
        // call in this class also expects.
        assertEquals(10000, call(bob, "/biz/group/createGroupNotice", notice).get("code").getAsInt());
        // Settings opens only after the notice exists, so the group info it loads already carries
        // the translations.
        GroupChatSettingActivity settings = settings(chat);
        // The expected text is the zh-TW entry, not noticeContent; with the English text the test
        // would keep waiting.
        AppRun.waitUntil("the notice in Traditional Chinese",
                () -> "十點開會".equals(settings.mBinding.chatGroupNoticeLayout.groupNotice.getText().toString()));
    }

    /** D6, D4: the owner quits: first hands the group to Bob, then leaves it as a member. */
    @Test
    public void ownerTransfersThenQuits() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        // When the owner quits, a confirm comes first and then the member picker for choosing a
        // new owner.
        AppRun.tap(settings.mBinding.groupQuitTv);
        confirm(settings);
        GroupContactActivity members = SingleChatActivityTest.nextByAction(GroupContactActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil("Bob in the members", () -> (row[0] = row(members.mBinding.recyclerView, "Bob")) != null);
        AppRun.tap(row[0]);
        // A second confirm, this time on the member picker, makes the transfer.
        confirm(members);
        AppRun.waitUntil("Bob the owner", () -> bob.uid.equals(group(chat.chatId).ownerUid));
        bob.await("the new owner", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.TransferOwnerMessage);

        // After the transfer, a settings screen opens again; its group info must show a role of 0
        // before the test quits.
        GroupChatSettingActivity again = SingleChatActivityTest.nextByAction(GroupChatSettingActivity.class);
        AppRun.waitUntil("my role a member", () -> again.groupEntity != null && again.groupEntity.getUserGroupRole() == 0);
        AppRun.tap(again.mBinding.groupQuitTv);
        confirm(again);
        // Leaving the group brings back the main screen, and the server no longer lists the user
        // as a member.
        SingleChatActivityTest.nextByAction(MainActivity.class);
        assertNull(group(chat.chatId).member(me));
        bob.await("my leaving", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.OutGroupMessage);
    }

    /** D4: the owner makes Bob an admin from the group management screen. */
    @Test
    public void ownerAppointsAdmin() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupChatManagerLayout);
        GroupChatManageActivity manage = AppRun.next(GroupChatManageActivity.class);
        AppRun.tap(manage.mBinding.tvSetManager);
        GroupSetManagerActivity admins = AppRun.next(GroupSetManagerActivity.class);
        AppRun.tap(admins.mBinding.groupChangeAdminLayout);
        GroupContactActivity pick = SingleChatActivityTest.nextByAction(GroupContactActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil("Bob in the members", () -> (row[0] = row(pick.mBinding.recyclerView, "Bob")) != null);
        AppRun.tap(row[0]);
        // The header's right button confirms the chosen member; the test then polls the Store
        // until Bob's role is 1.
        AppRun.tap(pick.mBinding.areaActionBar.headerRightTv);
        AppRun.waitUntil("Bob an admin", () -> group(chat.chatId).member(bob.uid).role == 1);
        bob.await("the appointment", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.AdminGroupMessage);
        // The picker closes itself once the appointment is done.
        AppRun.waitUntil("the picker closed", pick::isFinishing);
    }

    /**
     * D7, D10: the owner turns join verification on; Bob (a member) invites Dave, which makes a join
     * request; the owner approves it from the group applications of the contacts tab.
     */
    @Test
    public void joinRequestApproved() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupChatManagerLayout);
        GroupChatManageActivity manage = AppRun.next(GroupChatManageActivity.class);
        // One tap on the switch; the Store's isNeedVerify flag turning 1 shows that the server
        // applied it.
        AppRun.tap(manage.mBinding.swJoinVerify);
        AppRun.waitUntil("verification on", () -> group(chat.chatId).isNeedVerify == 1);

        // Bob's client sends the invite directly to the server, with Dave as the only person and a
        // description that later identifies the request's row.
        JsonObject invite = new JsonObject();
        invite.addProperty("userUid", bob.uid);
        invite.addProperty("groupId", chat.chatId);
        invite.addProperty("inviteDesc", "a friend of mine");
        JsonArray people = new JsonArray();
        JsonObject person = new JsonObject();
        person.addProperty("userUid", dave.uid);
        person.addProperty("nickName", "Dave");
        people.add(person);
        invite.add("groupMemberParams", people);
        assertEquals(10000, call(bob, "/biz/group/groupMemberInviteJoin", invite).get("code").getAsInt());
        // Verification is on, so the invite only creates a request and Dave is not yet a member.
        assertNull(group(chat.chatId).member(dave.uid));

        AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
        // The contacts tab is the second of the main screen's fragments; its adapter is set once
        // the tab has loaded.
        FriendFragment friends = (FriendFragment) main.fragments.get(1);
        AppRun.waitUntil("the contacts tab", () -> friends.adapter != null);
        // The group helper entry sits in the adapter's header layout, not in the list rows.
        AppRun.tap(friends.adapter.getHeaderLayout().findViewById(com.dalletor.imsdk.contact.R.id.ll_group_helper));
        GroupApplyListActivity applies = SingleChatActivityTest.nextByAction(GroupApplyListActivity.class);
        GroupApplyListFragment[] tab = new GroupApplyListFragment[1];
        // firstTab polls for the applications fragment of type 1 that has a view.
        AppRun.waitUntil("the applications", () -> (tab[0] = firstTab(applies)) != null);
        View[] row = new View[1];
        // The request row is found by the invite's description text, and its agree button is
        // tapped.
        AppRun.waitUntil("the request", () -> (row[0] = row(tab[0].binding.rv, "a friend of mine")) != null);
        AppRun.tap(row[0].findViewById(R.id.agree_btn));
        confirm(applies);
        AppRun.waitUntil("Dave in the group", () -> group(chat.chatId).member(dave.uid) != null);
        dave.await("the group joined", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.CreateGroupMessage);
    }

    /**
     * D19, D17: a group Bob made with the user shows in the groups tab of the contacts and opens its
     * chat; Bob has muted the user for ten minutes, so the chat shows the mute instead of the input.
     */
    @Test
    public void groupListOpensTheGroupWithMyMute() throws Exception {
        // Only online() runs here: Bob makes the group, not the user.
        online();
        JsonObject create = new JsonObject();
        create.addProperty("userUid", bob.uid);
        create.addProperty("ownerUid", bob.uid);
        create.addProperty("ownerNickname", "Bob");
        JsonArray people = new JsonArray();
        for (String uid : new String[]{me, carol.uid}) {
            JsonObject person = new JsonObject();
            person.addProperty("userUid", uid);
            people.add(person);
        }
        create.add("groupMemberParams", people);
        // A gid is taken only when the code is 10000. It is the first key of the Store's group
        // map, the only group at this point.
        String gid = call(bob, "/biz/group/createGroup", create).get("code").getAsInt() == 10000
                ? run.server.store.state.groups.keySet().iterator().next() : null;
        JsonObject mute = new JsonObject();
        mute.addProperty("userUid", bob.uid);
        mute.addProperty("groupId", gid);
        // expireTime and operationType are sent as they stand; forbidUidList names the user as the
        // muted member.
        mute.addProperty("expireTime", 10);
        mute.addProperty("operationType", 1);
        JsonArray whom = new JsonArray();
        whom.add(me);
        mute.add("forbidUidList", whom);
        assertEquals(10000, call(bob, "/biz/group/saveGroupMemberForbid", mute).get("code").getAsInt());

        GroupChatActivity chat = openFromGroupsTab(main, group(gid).name, gid);
        // The expected text comes from the app's own string resource, and the check looks for it
        // inside the chat's bottom bar.
        String muted = chat.getString(R.string.chat_group_estoppel_singling);
        AppRun.waitUntil("the mute shown", () -> SingleChatActivityTest.shows(chat.mBinding.chatBottomBar, muted));
    }

    /**
     * D15: a member who is not my friend and has no nickname in the group, opened from the group's
     * member list, shows his name and account on his profile.
     */
    @Test
    public void strangerOpenedFromTheMemberListShowsHisProfile() throws Exception {
        online();
        // Erin joins through join(), not through create() with the user's uid like the peers in
        // online(); the checks below then assert she has no nickname in the group.
        erin = ImPeer.join(run.server, "Erin");
        String gid = GroupExtrasTest.bobsGroup(run, bob, me, erin.uid);
        String erinsNickname = group(gid).member(erin.uid).nicknameInGroup;
        // A precondition: the profile must fall back to Erin's own name, because she has no
        // nickname in the group to show.
        assertTrue(erinsNickname == null || erinsNickname.isEmpty());

        GroupChatActivity chat = openFromGroupsTab(main, group(gid).name, gid);
        AppRun.tap(chat.mBinding.ivChatSetting);
        GroupChatSettingActivity settings = AppRun.next(GroupChatSettingActivity.class);
        AppRun.waitUntil("the group's info", () -> settings.groupEntity != null);
        AppRun.tap(settings.mBinding.groupInfoLayout.groupMemberLayout);
        GroupContactActivity members = SingleChatActivityTest.nextByAction(GroupContactActivity.class);
        View[] row = new View[1];
        AppRun.waitUntil("Erin in the members", () -> (row[0] = row(members.mBinding.recyclerView, "Erin")) != null);
        AppRun.tap(row[0]);
        ContactDetailActivity profile = AppRun.next(ContactDetailActivity.class);
        // The expected account line is the contact module's template filled with Erin's userName
        // from the Store.
        String account = profile.getString(com.dalletor.imsdk.contact.R.string.contact_account_template,
                run.server.store.state.users.get(erin.uid).userName);
        AppRun.waitUntil("Erin's name and account", () -> "Erin".equals(profile.mBinding.contactDetailRemarkTv.getText().toString())
                && account.equals(profile.mBinding.contactDetailAccountTv.getText().toString()));
    }

    /**
     * D15: in a group that lets its members talk privately, a member without the group-security right opens
     * the member list from the settings, which show the stored group while the server's answer is on its way.
     */
    @Test
    public void memberListOpensFromTheStoredGroup() throws Exception {
        online();
        String gid = GroupExtrasTest.bobsGroup(run, bob, me, carol.uid);
        synchronized (run.server.store) {
            // Changed under the Store's lock, so no server thread reads the switches half-updated.
            group(gid).switches.put("privateChat", 0);
        }
        // Withdraws the groupSecurity right from the user's role on the server; the next line
        // waits until the client's SpManager reflects it.
        run.server.accounts.setRoleRight(run.server.store.user(me).roleId, "groupSecurity", false);
        AppRun.waitUntil("the right withdrawn", () -> !SpManager.getInstance().isGroupSecurity());
        GroupChatActivity chat = openFromGroupsTab(main, group(gid).name, gid);
        // The group must be in the client's local store, because the settings screen below has
        // only that to show while the lock is held.
        AppRun.waitUntil("the group stored", () -> OIM.getInstance().getGroupInfoManager().getGroupInfo(gid) != null);
        // the server's answers wait on the store, held here until the list is open
        synchronized (run.server.store) {
            AppRun.tap(chat.mBinding.ivChatSetting);
            GroupChatSettingActivity settings = AppRun.next(GroupChatSettingActivity.class);
            AppRun.waitUntil("the stored group", () -> settings.groupEntity != null);
            AppRun.tap(settings.mBinding.groupInfoLayout.groupMemberLayout);
            // The test passes when the member list opens while the lock is still held; the lock is
            // released when the block ends.
            SingleChatActivityTest.nextByAction(GroupContactActivity.class);
        }
    }

    /** D5: the owner renames the group from its info screen; the members hear of it. */
    @Test
    public void renameGroup() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupInfoLayout.groupNameLayout);
        GroupInfoActivity info = AppRun.next(GroupInfoActivity.class);
        AppRun.tap(info.mBinding.groupInfoNameLayout);
        GroupNickActivity edit = AppRun.next(GroupNickActivity.class);
        edit.mBinding.etName.setText("Book club");
        AppRun.tap(edit.getRightTvMenu());
        // Passes the editor's result to the info screen, which then shows the new name.
        returned(info, edit);
        assertEquals("Book club", info.mBinding.groupName.getText().toString());
        assertEquals("Book club", group(chat.chatId).name);
        IMMessage push = bob.await("the new name", m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.NameGroupMessage);
        assertEquals("Book club", push.getServerMessage().getNameGroupMessage().getGName());

        // an empty name is refused on the screen
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the tap debounce
        AppRun.tap(info.mBinding.groupInfoNameLayout);
        GroupNickActivity empty = AppRun.next(GroupNickActivity.class);
        // With an empty name, the save shows the group_name_empty toast, and the server keeps the
        // old name.
        empty.mBinding.etName.setText("");
        AppRun.tap(empty.getRightTvMenu());
        assertEquals(empty.getString(R.string.group_name_empty), AppRun.lastToast());
        assertEquals("Book club", group(chat.chatId).name);
    }

    /** D12: the group's QR code, opened from the settings, is made by the server for this group and shown. */
    @Test
    public void groupQrCode() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        AppRun.tap(settings.mBinding.groupInfoQrCodeLayout);
        QrCodeActivity qr = AppRun.next(QrCodeActivity.class);
        // A drawable in the image view shows the screen has got and drawn the code.
        AppRun.waitUntil("the QR code shown", () -> qr.mBinding.qrCode.getDrawable() != null);
        synchronized (run.server.store) {
            // Checks the Store for a QR code record of type 2 that links this group and the user.
            assertTrue(run.server.store.state.qrCodes.values().stream()
                    .anyMatch(q -> q.type == 2 && chat.chatId.equals(q.gid) && me.equals(q.uid)));
        }
    }

    /** D6: pin and mute the group from its settings, then clear its history. */
    @Test
    public void settingsPinMuteAndClear() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        // the screen redraws the switches with their listeners off for a moment each time group info arrives
        AppRun.waitUntil("the pin switch listening", () -> listening(settings.mBinding.groupSettingUpSwitch));
        AppRun.tap(settings.mBinding.groupSettingUpSwitch);
        // dialog() reads the server's record for the user and this group; top and noPrompt turning
        // 1 show each switch reached it.
        AppRun.waitUntil("pinned on the server", () -> dialog(chat.chatId).top == 1);
        AppRun.waitUntil("the mute switch listening", () -> listening(settings.mBinding.groupChatManagerNoPromt));
        AppRun.tap(settings.mBinding.groupChatManagerNoPromt);
        AppRun.waitUntil("muted on the server", () -> dialog(chat.chatId).noPrompt == 1);

        AppRun.tap(settings.mBinding.groupDeleteHistoryTv);
        confirm(settings);
        // Clearing history has no server record checked here; the success toast is the only sign.
        AppRun.waitUntil("the history cleared", () -> settings.getString(R.string.chat_manage_clear_success).equals(AppRun.lastToast()));
    }

    /**
     * Reads the SwitchButton's private field named listener by reflection; null means a tap now
     * would not reach the screen's handler.
     */
    private static boolean listening(com.dalletor.base.view.custom.button.SwitchButton button) {
        try {
            java.lang.reflect.Field listener = button.getClass().getDeclaredField("listener");
            listener.setAccessible(true);
            return listener.get(button) != null;
        } catch (ReflectiveOperationException e) {
            // A missing field or a failed access becomes an AssertionError, so the test fails at
            // once instead of waiting.
            throw new AssertionError(e);
        }
    }

    /** D7: the owner's switches on the group management screen reach the server. */
    @Test
    public void managementSwitches() throws Exception {
        GroupChatActivity chat = createGroup();
        GroupChatSettingActivity settings = settings(chat);
        // the stored group first, then the server's answer with its switches (the QR code shown)
        AppRun.waitUntil("the group's switches", () -> settings.groupEntity.getIsShowQrCode());
        AppRun.tap(settings.mBinding.groupChatManagerLayout);
        GroupChatManageActivity manage = AppRun.next(GroupChatManageActivity.class);
        // The management screen shows the server's switches once its QR code switch is checked;
        // each tap below then turns one switch off.
        AppRun.waitUntil("the switches shown", () -> manage.mBinding.swShowQrCode.isChecked());
        AppRun.tap(manage.mBinding.swPrivateChat);
        AppRun.tap(manage.mBinding.swNetCall);
        AppRun.tap(manage.mBinding.swShowHistory);
        AppRun.tap(manage.mBinding.swShowQrCode);
        AppRun.waitUntil("the switches off on the server", () -> {
            Store.Group g = group(chat.chatId);
            // Integer.valueOf(0).equals treats a missing key (null) as not yet off, without
            // unboxing a null.
            return Integer.valueOf(0).equals(g.switches.get("privateChat")) && Integer.valueOf(0).equals(g.switches.get("netCall"))
                    && Integer.valueOf(0).equals(g.switches.get("showHistory")) && Integer.valueOf(0).equals(g.switches.get("showQrCode"));
        });
    }

    // ---- steps ----

    /** The group's settings, opened from the chat, with the group's info loaded. */
    private static GroupChatSettingActivity settings(GroupChatActivity chat) {
        AppRun.tap(chat.mBinding.ivChatSetting);
        // next() returns the settings screen. The first wait needs role 2, the owner's; the second
        // needs both the server's QR code flag and that row shown.
        GroupChatSettingActivity settings = AppRun.next(GroupChatSettingActivity.class);
        // the user made the group: the screen acts for its owner once the group's info it holds says so
        AppRun.waitUntil("the owner's group info", () -> settings.groupEntity != null && settings.groupEntity.getUserGroupRole() == 2);
        // the stored group shows first, then the server's answer adds rows (the QR code's); a user taps a row once
        // the screen has stopped changing
        AppRun.waitUntil("the server's group info", () -> settings.groupEntity.getIsShowQrCode()
                && settings.mBinding.groupInfoQrCodeLayout.getVisibility() == View.VISIBLE);
        // A screen that has loaded the server's info, so taps on its rows land on stable views.
        return settings;
    }

    /** The chat of the group `gid` named `name`, opened from its row in the groups tab of the contacts, just up. */
    static GroupChatActivity openFromGroupsTab(MainActivity main, String name, String gid) {
        AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
        TabLayout[] tabs = new TabLayout[1];
        AppRun.waitUntil("the contact tabs", () -> (tabs[0] = main.findViewById(com.dalletor.imsdk.contact.R.id.tab_layout)) != null);
        // The third tab is the one that shows ContactTabGroupFragment, which groupsTab then looks
        // for.
        AppRun.tap(tabs[0].getTabAt(2).view);
        ContactTabGroupFragment[] groups = new ContactTabGroupFragment[1];
        AppRun.waitUntil("the groups tab", () -> (groups[0] = groupsTab(main)) != null);
        View[] row = new View[1];
        AppRun.waitUntil("the group listed", () -> (row[0] = row(groups[0].binding.rvGroup, name)) != null);
        AppRun.tap(row[0]);
        GroupChatActivity chat = SingleChatActivityTest.nextByAction(GroupChatActivity.class);
        // Checks that the opened chat is the group the test asked for, not some other row with the
        // same name.
        assertEquals(gid, chat.chatId);
        return chat;
    }

    /**
     * Returns the first ContactTabGroupFragment in the activity's fragment manager that has its
     * view, or null so the caller's wait keeps polling.
     */
    private static ContactTabGroupFragment groupsTab(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactTabGroupFragment && f.getView() != null) {
                return (ContactTabGroupFragment) f;
            }
        }
        return null;
    }

    /**
     * Only the type 1 applications fragment with a created view counts; null keeps the wait going.
     */
    private static GroupApplyListFragment firstTab(GroupApplyListActivity applies) {
        for (androidx.fragment.app.Fragment f : applies.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupApplyListFragment && ((GroupApplyListFragment) f).type == 1 && f.getView() != null) {
                return (GroupApplyListFragment) f;
            }
        }
        return null;
    }

    /** A signed request of another user's client to the server; the answer's envelope. */
    private JsonObject call(ImPeer peer, String path, JsonObject body) throws Exception {
        // Sends a POST with the peer's token, so the server treats the request as coming from that
        // peer.
        return run.call(peer.token(), "POST", path, body);
    }

    /** Confirms the popup shown over the screen. */
    private static void confirm(Activity activity) {
        // Waits for the base module's popup button to appear in the decor view, then taps it.
        AppRun.waitUntil("the confirm", () -> activity.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(activity, com.dalletor.base.R.id.pop_sure_tv));
    }

    /** A screen finished with a result: Android hands it to the screen that started it. */
    private static void returned(Activity caller, Activity finished) {
        // Once the finished screen is finishing, its result code and intent are passed to the
        // caller through Robolectric's shadow.
        AppRun.waitUntil("the screen to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** From the program's start: logged in, Bob and Carol (friends) have written and show in the conversations. */
    private void online() throws Exception {
        run = AppRun.start();
        // Points the app at the stub server, which returns the login screen used below.
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        // Each peer is created with the user's uid and connected before login, so the login sync
        // can list them.
        bob = ImPeer.create(run.server, "Bob", me).connect();
        carol = ImPeer.create(run.server, "Carol", me).connect();
        dave = ImPeer.create(run.server, "Dave", me).connect();
        main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        // All three must be in the local contacts database before any screen lists them.
        AppRun.waitUntil("the friends in the contacts",
                () -> DbManager.getInstance().getContactManager().queryContact(bob.uid) != null
                        && DbManager.getInstance().getContactManager().queryContact(carol.uid) != null
                        && DbManager.getInstance().getContactManager().queryContact(dave.uid) != null);
        // Only Bob and Carol write, so the conversation list holds exactly two recent chats, which
        // groupOfRecent counts on.
        bob.sendText(me, "hi from bob");
        carol.sendText(me, "hi from carol");
        androidx.recyclerview.widget.RecyclerView conversations = main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv);
        AppRun.waitUntil("Bob's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Bob") != null);
        AppRun.waitUntil("Carol's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Carol") != null);
    }

    /** Creates a group from the "+" menu with both recent conversations picked; its chat is open. */
    private GroupChatActivity createGroup() throws Exception {
        online();
        GroupChatActivity chat = groupOfRecent(main);
        // A null chatId would mean the chat opened without a group, so every later group() call
        // would fail.
        assertNotNull(chat.chatId);
        return chat;
    }

    /** A group made from the main screen's "+" menu with its two recent conversations picked; its chat is open. */
    public static GroupChatActivity groupOfRecent(MainActivity main) {
        // The "+" opens a menu; its group item is found by the app's own label text.
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_conversation_add_iv));
        View[] item = new View[1];
        String label = main.getString(cn.dalletor.im.R.string.contact_search_add_group);
        AppRun.waitUntil("the menu item " + label,
                () -> (item[0] = SingleChatActivityTest.itemWithText(main.getWindow().getDecorView(), label)) != null);
        AppRun.tap(item[0]);
        ContactInviteNewActivity pick = AppRun.next(ContactInviteNewActivity.class);
        // The row label is formatted with "2" to match the two conversations that online() makes.
        String recent = pick.getString(com.dalletor.imsdk.contact.R.string.chat_contacts_select_nearly, "2");
        View[] row = new View[1];
        AppRun.waitUntil("the recent conversations",
                () -> (row[0] = row(pick.findViewById(com.dalletor.imsdk.contact.R.id.rec_list), recent)) != null);
        // Tapping the selector on the recent-conversations row picks both conversations at once;
        // done is enabled only after that.
        AppRun.tap(row[0].findViewById(com.dalletor.imsdk.contact.R.id.img_select));
        View done = pick.findViewById(com.dalletor.imsdk.contact.R.id.header_right_tv);
        AppRun.waitUntil("done enabled", done::isEnabled);
        AppRun.tap(done);
        return SingleChatActivityTest.nextByAction(GroupChatActivity.class);
    }

    /** The row of a list (the view or one under it) that shows this text, scrolled into view. */
    public static View row(View root, String text) {
        // RecyclerView is tested before ViewGroup: its positions are walked instead of its
        // children, so positions that are not bound can still be reached.
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            // A missing adapter counts as zero items, so the method returns null and a caller's
            // wait keeps polling.
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
                // No holder means the position is not laid out; scrolling to it and idling the
                // main looper binds it, and the lookup is tried again.
                if (holder == null) {
                    rv.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    holder = rv.findViewHolderForAdapterPosition(i);
                }
                if (holder != null && SingleChatActivityTest.shows(holder.itemView, text)) {
                    return holder.itemView;
                }
            }
        } else if (root instanceof ViewGroup) {
            // Other groups are searched depth first, and the first match among the children wins;
            // a leaf view gives null.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the server's record for the user, the value 1 and this gid, under the Store's lock.
     */
    private Store.Dialog dialog(String gid) {
        synchronized (run.server.store) {
            return run.server.store.dialog(me, 1, gid);
        }
    }

    /**
     * Reads the group under the Store's lock, which the server's threads also take.
     */
    private Store.Group group(String gid) {
        synchronized (run.server.store) {
            return run.server.store.group(gid);
        }
    }
}
