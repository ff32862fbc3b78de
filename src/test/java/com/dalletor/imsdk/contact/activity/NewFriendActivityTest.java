/*
 * Covers a friend request from arrival to acceptance. A peer's request raises the contacts tab's
 * new-friend badge; its row in the new-friend screen is accepted; both users become friends on the
 * server and in the app's database; and the badge clears once the screen is closed. A second
 * peer's request is then accepted while the friend list already shows the first friend, and the
 * sidebar letters are checked. The next helper builds the started activity through an
 * ActivityController, so the test can take it through pause, stop and destroy; AppRun.next serves
 * where that is not needed.
 */
package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.activity.GroupJobsTest;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragment;
import com.dalletor.imsdk.contact.fragment.ContactTabFriendFragmentTest;
import com.dalletor.imsdk.contact.fragment.FriendFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.owen.im.proto.message.IMServerMessage.ServerMsgType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A friend request from another user: the new-friend badge on the contacts tab, the request in the
 * new-friend list, accepting it (both become friends, the requester hears of it), the badge gone after;
 * a second request, accepted while the contacts list shows the first friend, adds its row and letter.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendActivityTest {

    @Test
    public void requestShowsBadgeAndAcceptingMakesFriends() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            // The badge follows a server push, so the app must be connected on IM before bob sends
            // his request.
            AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
            // Index 1 of the main screen's fragments is the contacts tab opened by the tap above.
            FriendFragment friends = (FriendFragment) main.fragments.get(1);
            // newFriendNumTv stays null until the fragment has built its views.
            AppRun.waitUntil("the contacts tab", () -> friends.newFriendNumTv != null);

            try (ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
                bob.requestFriend(main.userUid);
                AppRun.waitUntil("the new-friend badge", () -> friends.newFriendNumTv.getVisibility() == View.VISIBLE
                        && "1".equals(friends.newFriendNumTv.getText().toString()));

                AppRun.tap(friends.adapter.getHeaderLayout().findViewById(R.id.rl_new_friend));
                // The controller is kept, so the screen's lifecycle can be ended by hand later.
                ActivityController<NewFriendActivity> controller = next(NewFriendActivity.class);
                NewFriendActivity screen = controller.get();
                AppRun.waitUntil("bob's request", () -> row(screen) != null);
                assertEquals("bob0001", text(row(screen), R.id.tv_contact_item_new_friend_name));

                // Tapping the status view accepts the request. bob's FriendConfirmMessage push
                // then shows that the server took the acceptance.
                AppRun.tap(row(screen).findViewById(R.id.tv_item_new_friend_status));
                bob.next(ServerMsgType.FriendConfirmMessage);
                AppRun.waitUntil("bob in the contacts", () -> DbManager.getInstance().getContactManager().isFriend(bob.uid));
                // The row is looked up again on each poll, because it can be rebound once the
                // request's state changes.
                AppRun.waitUntil("the request shown as added", () -> row(screen) != null && screen.getString(R.string.contact_friend_added)
                        .equals(text(row(screen), R.id.tv_item_new_friend_status)));
                synchronized (run.server.store) {
                    assertTrue(run.server.store.areFriends(main.userUid, bob.uid));
                    assertTrue(run.server.store.areFriends(bob.uid, main.userUid));
                }

                // back on the contacts tab the request counts as seen
                AppRun.tap(screen.findViewById(com.dalletor.base.R.id.iv_left_back));
                // Robolectric does not run the lifecycle after the back tap finishes the screen,
                // so pause, stop and destroy are called here before the badge is expected to
                // clear.
                controller.pause().stop().destroy();
                AppRun.waitUntil("the badge gone", () -> friends.newFriendNumTv.getVisibility() == View.GONE);

                // a second request, accepted while the list shows bob: carol joins the list under her letter
                ContactTabFriendFragment list = ContactTabFriendFragmentTest.friendsTab(main);
                // bob must already be shown, so that carol's acceptance changes a list that is on
                // screen.
                AppRun.waitUntil("bob in the list", () -> ContactTabFriendFragmentTest.row(list, 0) != null);
                try (ContactPeer carol = ContactPeer.join(run.server, "carol01")) {
                    carol.requestFriend(main.userUid);
                    AppRun.waitUntil("the new-friend badge", () -> friends.newFriendNumTv.getVisibility() == View.VISIBLE);
                    AppRun.tap(friends.adapter.getHeaderLayout().findViewById(R.id.rl_new_friend));
                    NewFriendActivity again = AppRun.next(NewFriendActivity.class);
                    View[] request = new View[1];
                    // The lambda cannot assign a local variable, so the found row is kept in a
                    // one-element array for the tap that follows.
                    AppRun.waitUntil("carol's request", () -> (request[0] = GroupJobsTest.row(again.mBinding.rvContactNewFriend, "carol01")) != null);
                    AppRun.tap(request[0].findViewById(R.id.tv_item_new_friend_status));
                    AppRun.waitUntil("carol in the list", () -> ContactTabFriendFragmentTest.row(list, 1) != null);
                    // Sidebar letters follow the friends' names in order: bob0001 under B, then
                    // carol01 under C.
                    assertArrayEquals(new String[]{"B", "C"}, list.binding.sbvFriend.getSidebarList());
                }
            }
        }
    }

    /** The activity that the app starts next, with its controller (to finish it as Android would). */
    static <A extends android.app.Activity> ActivityController<A> next(Class<A> expected) {
        Intent[] started = new Intent[1];
        AppRun.waitUntil(expected.getSimpleName(), () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails if the app started an activity other than the expected one.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // setup takes the activity through create, start and resume with the app's own intent, so
        // the screen receives the intent's extras.
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    private static View row(NewFriendActivity screen) {
        RecyclerView.ViewHolder h = screen.mBinding.rvContactNewFriend.findViewHolderForAdapterPosition(0);
        // Returns null while position 0 is not laid out, which lets callers poll.
        return h == null ? null : h.itemView;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
