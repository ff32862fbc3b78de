/*
 * Runs one blacklist scenario against a stub server and a contact peer named bob0001. It registers
 * alice01, makes her bob's friend and sets that friendship's black flag directly in the store
 * before logging in, so the blacklist opens already holding bob. It then swipes bob's row open,
 * taps remove and waits for the adapter to empty. Last, it checks that the store's flag was
 * cleared as well. The try-with-resources closes the peer and then the run even when an assertion
 * fails.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.fragment.ConversationFragmentTest;
import com.dalletor.im.mine.R;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.login.activity.LoginActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blacklist of the me tab: the blocked friend listed, and taken off the list. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void blockedFriendListedAndUnblocked() throws Exception {
        try (AppRun run = AppRun.start(); ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            // registerAccount returns alice's uid, which is the key for the friendship record in
            // the store.
            String alice = run.registerAccount("alice01", "pass1234");
            ContactPeer.befriend(run.server, alice, bob.uid);
            // The flag is set before login, so the first load of the blacklist already lists bob.
            synchronized (run.server.store) {
                run.server.store.friend(alice, bob.uid).black = true;
            }
            MainActivity main = AppRun.login(login, "alice01", "pass1234");

            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_mine));
            // The blacklist entry is looked up only after the Me fragment has put it in the view
            // tree.
            AppRun.waitUntil("the me tab", () -> main.findViewById(cn.dalletor.im.R.id.fragment_me_blacklist_tv) != null);
            AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_blacklist_tv));
            BlackListActivity blacklist = AppRun.next(BlackListActivity.class);
            // until the list arrives, the first row is the adapter's empty view
            AppRun.waitUntil("bob listed", () -> row(blacklist) != null && row(blacklist).findViewById(R.id.tv_blacklist_item_name) != null);
            assertEquals("bob0001", ((TextView) row(blacklist).findViewById(R.id.tv_blacklist_item_name)).getText().toString());

            // Remove is the row's swipe action: a leftward swipe slides it into view
            ConversationFragmentTest.swipeOpen((SwipeMenuLayout) row(blacklist).findViewById(R.id.swipe_layout));
            // The row is looked up again after the swipe rather than reused, so the view found is
            // the one holding the now visible remove action.
            AppRun.tap(row(blacklist).findViewById(R.id.blacklist_remove_tv));
            AppRun.waitUntil("bob taken off", () -> blacklist.mAdapter.getData().isEmpty());
            // The server-side flag is checked under the store's lock, so the test covers the
            // request and not just the list.
            synchronized (run.server.store) {
                assertFalse(run.server.store.friend(alice, bob.uid).black);
            }
        }
    }

    /**
     * Returns the item view bound to adapter position 0, or null while no holder is bound there,
     * so each caller has to handle null.
     */
    private static View row(BlackListActivity blacklist) {
        RecyclerView.ViewHolder h = blacklist.mBinding.blacklistRv.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }
}
