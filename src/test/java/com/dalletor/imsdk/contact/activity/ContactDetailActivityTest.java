/*
 * Tests the contact profile screen for a friend reached from the friend list: what it shows, the
 * send-message intent, the online dot following the friend's IM connection, and a remark and
 * description saved to the server. A fourth test reaches a stranger's profile through friend
 * search and sends a request, checked by the push the peer receives. friendProfile is the shared
 * path: it registers alice01, befriends the peers on the server, logs in, files the friend in the
 * default group, and taps the first row of the friend list. Each test opens its AppRun and peers
 * in try-with-resources, so sockets and the app are closed after it.
 */
package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragment;
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragmentTest;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A contact's profile: opened from the friend list it shows the friend and offers a message; its remark
 * and description are edited in the remark popup. A stranger's profile offers to add them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

    @Test
    public void friendProfileOpensChat() throws Exception {
        // join connects bob's IM client, so bob is online from the start.
        // onlineDotFollowsTheFriend uses create instead, so that bob starts offline.
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            ContactDetailActivity detail = friendProfile(run, bob);

            // The peer's nickname and user name are both bob0001, so the remark line shows that
            // value when no remark is set.
            assertEquals("bob0001", AppRun.text(detail, R.id.contact_detail_remark_tv));
            assertEquals(detail.getString(R.string.contact_account_template, "bob0001"), AppRun.text(detail, R.id.contact_detail_account_tv));
            // The add button is hidden for a friend, whereas strangerProfileOffersToAdd expects it
            // to be visible.
            assertEquals(View.GONE, detail.findViewById(R.id.contact_detail_info_pass_tv).getVisibility());
            // The blacklist state arrives after the screen opens, so its hidden button is waited
            // for rather than asserted at once.
            AppRun.waitUntil("the blacklist state", () -> detail.findViewById(R.id.contact_detail_black_tv).getVisibility() == View.GONE);

            AppRun.tap(detail.findViewById(R.id.contact_detail_send_message_ll));
            // Robolectric records the started intent instead of launching the chat, so the
            // intent's action and extras are checked directly.
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.dalletor.im.chat.activity.SingleChatActivity", chat.getAction());
            assertEquals(bob.uid, chat.getStringExtra("chatId"));
            assertEquals("bob0001", chat.getStringExtra("chatName"));
        }
    }

    @Test
    public void onlineDotFollowsTheFriend() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.create(run.server, "bob0001")) {
            ContactDetailActivity detail = friendProfile(run, bob);
            View dot = detail.findViewById(R.id.iv_online);
            // friendProfile does not return alice01's uid, so it is looked up in the server store.
            String alice = run.server.store.findByUserName("alice01").uid;
            // The app must be connected before the dot is checked; otherwise GONE could mean the
            // app is not yet online rather than bob being offline.
            AppRun.waitUntil("the app online", () -> run.server.im.isOnline(alice));
            assertEquals(View.GONE, dot.getVisibility());

            // Connecting bob's client makes the server report him online, and the dot appears.
            // Closing his socket makes it disappear again.
            bob.connect();
            AppRun.waitUntil("bob online", () -> dot.getVisibility() == View.VISIBLE);
            bob.close();
            AppRun.waitUntil("bob offline", () -> dot.getVisibility() == View.GONE);
        }
    }

    @Test
    public void remarkAndDescriptionRenameTheFriend() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            ContactDetailActivity detail = friendProfile(run, bob);

            AppRun.tap(detail.findViewById(R.id.contact_detail_remarks_ll));
            // The popup's fields are in a separate window, reached through the decor view once
            // they exist.
            AppRun.waitUntil("the remark popup", () -> detail.getWindow().getDecorView().findViewById(R.id.contact_set_remarks_edt) != null);
            ((EditText) AppRun.shown(detail, R.id.contact_set_remarks_edt)).setText("Bobby");
            ((EditText) AppRun.shown(detail, R.id.contact_set_remarks_des_edt)).setText("from work");
            AppRun.tap(AppRun.shown(detail, R.id.contact_set_remarks_finish_tv));

            AppRun.waitUntil("the new name", () -> "Bobby".equals(AppRun.text(detail, R.id.contact_detail_remark_tv)));
            assertEquals(detail.getString(R.string.contact_update_remark_success), AppRun.lastToast());
            synchronized (run.server.store) {
                // Friend records are keyed by owner and then friend, so alice's side is the record
                // that carries the remark and description.
                Store.Friend f = run.server.store.friend(run.server.store.findByUserName("alice01").uid, bob.uid);
                assertEquals("Bobby", f.remark);
                assertEquals("from work", f.descRemark);
            }
        }
    }

    @Test
    public void strangerProfileOffersToAdd() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            // bob joins after alice logs in and befriend is never called for him, so he is a
            // stranger to her.
            try (ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
                SearchFriendActivity search = SearchFriendActivityTest.open(main);
                search.mBinding.contactSearchFriendEdt.setText("bob0001");
                AppRun.tap(search.mBinding.searchIv);
                // Search results come back from the server, so position 0 is waited for before it
                // is tapped.
                AppRun.waitUntil("bob found", () -> search.mBinding.contactSearchFriendRv.findViewHolderForAdapterPosition(0) != null);
                AppRun.tap(search.mBinding.contactSearchFriendRv.findViewHolderForAdapterPosition(0).itemView);
                ContactDetailActivity detail = AppRun.next(ContactDetailActivity.class);

                AppRun.waitUntil("bob's name", () -> "bob0001".equals(AppRun.text(detail, R.id.contact_detail_remark_tv)));
                assertEquals(View.VISIBLE, detail.findViewById(R.id.contact_detail_info_pass_tv).getVisibility());
                AppRun.tap(detail.findViewById(R.id.contact_detail_info_pass_tv));
                AppRun.waitUntil("the request sent", () -> detail.getString(R.string.contact_apply_sent).equals(AppRun.lastToast()));
                // The test ends only once bob's client receives a FriendInviteMessage push,
                // showing that the server passed the request on.
                bob.next(com.owen.im.proto.message.IMServerMessage.ServerMsgType.FriendInviteMessage);
            }
        }
    }

    /**
     * alice01 with the friend `friend` (and `otherFriends`, listed after it), from the program's start to the
     * friend's profile, opened from the friend list.
     */
    public static ContactDetailActivity friendProfile(AppRun run, ContactPeer friend, ContactPeer... otherFriends) throws Exception {
        // The account is registered through the app's own screens. The friendships are written on
        // the server before login, so the first contact load already includes them.
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String alice = run.registerAccount("alice01", "pass1234");
        ContactPeer.befriend(run.server, alice, friend.uid);
        for (ContactPeer other : otherFriends) {
            ContactPeer.befriend(run.server, alice, other.uid);
        }
        MainActivity main = AppRun.login(login, "alice01", "pass1234");
        // the profile screen reads the user's own profile
        AppRun.awaitOwnProfile(main);
        // the friend is in the user's default group, as the app files a friend in none: the profile of a friend
        // whose group the app has not stored reloads the whole contact list, among the steps that follow
        String[] group = new String[1];
        // The default group is alice's subset with ugType -1. The poll ends only when the server
        // has created that subset and the app's local database also holds it.
        AppRun.waitUntil("the default group stored", () -> {
            synchronized (run.server.store) {
                group[0] = run.server.store.state.subsets.getOrDefault(alice, java.util.List.of()).stream()
                        .filter(s -> s.ugType == -1).map(s -> s.ugUuid).findFirst().orElse(null);
            }
            return group[0] != null && DbManager.getInstance().getUserGroupDao().exists(group[0]);
        });
        synchronized (run.server.store) {
            // Filing the friend in a group the app has stored keeps the profile from reloading the
            // whole contact list.
            run.server.store.friend(alice, friend.uid).ugUuid = group[0];
        }
        AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
        // Both the friends fragment and its first row appear asynchronously, so both are polled,
        // and the row is tapped only after that.
        AppRun.waitUntil("the friend in the list", () -> ContactTabFriendFragmentTest.friendsTab(main) != null
                && ContactTabFriendFragmentTest.row(ContactTabFriendFragmentTest.friendsTab(main), 0) != null);
        ContactTabFriendFragment tab = ContactTabFriendFragmentTest.friendsTab(main);
        AppRun.tap(ContactTabFriendFragmentTest.row(tab, 0));
        ContactDetailActivity detail = AppRun.next(ContactDetailActivity.class);
        AppRun.waitUntil("the friend's profile", () -> friend.userName.equals(AppRun.text(detail, R.id.contact_detail_remark_tv)));
        // the name shows from the local copy at once; the server's profile loads under the loading dialog
        AppRun.waitUntil("the profile loaded", () -> !detail.isShowDialog());
        return detail;
    }
}
