/*
 * Drives the mass-send flow end to end against the stub server, from registering an account to
 * checking what the two peers receive. Bob and Carol each write first, so both become recent
 * conversations. The conversation list's "+" menu leads through the record list and the send
 * screen into the contact picker. After the text is sent, the send screen's result is handed back
 * to the record list by hand. The test then checks that the record appears, that each peer gets
 * the text flagged as a mass send, and that the server's task recorded no errors.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D18: mass send ("groupHair") from the "+" menu of the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class GroupSendActivityTest {
    /**
     * Registered fresh in each run and then used to log in, so the two calls must match.
     */
    private static final String ACCOUNT = "hairuser1";
    private static final String PASSWORD = "abc12345";

    private AppRun run;
    private ImPeer bob;
    private ImPeer carol;

    /**
     * Closes the peers before the app run; a field is still null if the test failed before
     * creating it.
     */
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

    /** Both recent friends picked, a text sent: the record is listed and both friends get the text. */
    @Test
    public void massSendToTwoFriends() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        // The peers are created against the registered user's id and are expected to appear as
        // contacts, which the wait below checks before going on.
        bob = ImPeer.create(run.server, "Bob", me).connect();
        carol = ImPeer.create(run.server, "Carol", me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the friends in the contacts",
                () -> DbManager.getInstance().getContactManager().queryContact(bob.uid) != null
                        && DbManager.getInstance().getContactManager().queryContact(carol.uid) != null);
        // Each text opens a conversation with its sender, and these two conversations make up the
        // picker's recent group.
        bob.sendText(me, "hi from bob");
        carol.sendText(me, "hi from carol");
        androidx.recyclerview.widget.RecyclerView conversations = main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv);
        AppRun.waitUntil("Bob's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Bob") != null);
        AppRun.waitUntil("Carol's conversation", () -> SingleChatActivityTest.rowWithText(conversations, "Carol") != null);

        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_conversation_add_iv));
        // A one-element array lets the polling lambda store the view it found, so the tap after
        // the wait can use it.
        View[] item = new View[1];
        String menu = main.getString(cn.dalletor.im.R.string.menu_group_send);
        AppRun.waitUntil("the menu item " + menu,
                () -> (item[0] = SingleChatActivityTest.itemWithText(main.getWindow().getDecorView(), menu)) != null);
        AppRun.tap(item[0]);
        GroupSendListActivity list = AppRun.next(GroupSendListActivity.class);
        AppRun.tap(list.getRightTvMenu());
        GroupSendActivity send = AppRun.next(GroupSendActivity.class);
        AppRun.tap(send.mBinding.llTopTip);
        ContactInviteNewActivity pick = AppRun.next(ContactInviteNewActivity.class);
        // The recent group's header is matched by its formatted text with the count "2", the two
        // conversations opened above.
        String recent = pick.getString(com.dalletor.imsdk.contact.R.string.contact_contacts_select_recent_conversation, "2");
        View[] row = new View[1];
        AppRun.waitUntil("the recent conversations",
                () -> (row[0] = GroupJobsTest.row(pick.findViewById(com.dalletor.imsdk.contact.R.id.rec_list), recent)) != null);
        // Taps the select control on that header row; the wait below expects the member list to
        // show, meaning the receivers were taken.
        AppRun.tap(row[0].findViewById(com.dalletor.imsdk.contact.R.id.img_select));
        View done = pick.findViewById(com.dalletor.imsdk.contact.R.id.header_right_tv);
        AppRun.waitUntil("done enabled", done::isEnabled);
        AppRun.tap(done);
        AppRun.waitUntil("two receivers chosen", () -> send.mBinding.memberRv.getVisibility() == View.VISIBLE);

        // The edit field is tapped before its text is set so that it holds the focus.
        AppRun.tap(send.mBinding.textEdt);
        send.mBinding.textEdt.setText("Hello all");
        AppRun.tap(send.mBinding.sendTv);
        AppRun.waitUntil("the send to finish", send::isFinishing);
        // Robolectric does not pass an activity's result back to the caller on its own, so the
        // send screen's result code and intent are given to the record list here, and the list
        // refreshes.
        shadowOf(list).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        AppRun.waitUntil("the record listed", () -> GroupJobsTest.row(list.mBinding.rv, "Hello all") != null);

        // Both peers must get the same text from this account, with the mass-send flag set.
        for (ImPeer p : new ImPeer[]{bob, carol}) {
            IMChatMessage got = p.awaitChat("the mass send", IMChatMessage.MessageType.TextMessage,
                    m -> "Hello all".equals(m.getTextMessage().getContent()));
            assertEquals(me, got.getFrom());
            assertTrue(got.getIsGrouphair());
        }
        // The server's state is read while holding the store's monitor; the first task is the only
        // mass send made in this run.
        synchronized (run.server.store) {
            Store.HairTask task = run.server.store.state.hairTasks.get(0);
            assertTrue(task.errors.isEmpty());
        }
    }
}
