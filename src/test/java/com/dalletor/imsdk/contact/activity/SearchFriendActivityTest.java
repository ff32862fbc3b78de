/*
 * Robolectric tests drive the friend search screen against the stub server that AppRun starts: log
 * in, reach the search screen through open, type an account and read what the screen shows. The
 * first test also sends a friend request, has the stub peer take the invite and accept it, and
 * then checks alice's local contact database. The second test checks the hint for the user's own
 * account and the hint for an unknown one. The row helper reads the first result of the list.
 */
package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.fragment.FriendFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.owen.im.proto.message.IMServerMessage.ServerMsgType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding another user by account on the contacts tab and sending a friend request, which the user accepts. */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {

    @Test
    public void searchUserAndSendFriendRequest() throws Exception {
        // Resources in try-with-resources close in reverse order, so bob's peer at the next level
        // closes before the run, even when an assertion fails.
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            try (ContactPeer bob = ContactPeer.join(run.server, "bob0001")) {
                SearchFriendActivity search = open(main);

                search.mBinding.contactSearchFriendEdt.setText("bob0001");
                AppRun.tap(search.mBinding.searchIv);
                // The result comes back asynchronously, so the test polls until row finds a
                // laid-out holder at position 0 before it reads the name.
                AppRun.waitUntil("bob found", () -> row(search) != null);
                assertEquals("bob0001", AppRun.text(search, R.id.item_contact_friend_search_name_tv));

                AppRun.tap(row(search).findViewById(R.id.item_contact_friend_search_add_tv));
                // The sent request is detected only by the last toast equalling the
                // contact_apply_sent string.
                AppRun.waitUntil("the request sent", () -> search.getString(R.string.contact_apply_sent).equals(AppRun.lastToast()));
                // bob's next message is expected to be the friend invite, and it is taken before
                // bob answers it.
                bob.next(ServerMsgType.FriendInviteMessage);

                // bob accepts: alice's app hears of it and keeps bob as a contact
                bob.accept(main.userUid);
                // The check reads alice's local DbManager, so it passes only once the acceptance
                // has reached alice's app and been stored.
                AppRun.waitUntil("bob in alice's contacts", () -> DbManager.getInstance().getContactManager().isFriend(bob.uid));
            }
        }
    }

    @Test
    public void searchingOwnOrUnknownAccountShowsHint() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            SearchFriendActivity search = open(main);

            search.mBinding.contactSearchFriendEdt.setText("alice01");
            AppRun.tap(search.mBinding.searchIv);
            // The own-account hint is asserted straight after the tap, with no wait.
            assertEquals(View.VISIBLE, search.mBinding.contactSearchFriendUserIsMeTv.getVisibility());

            // the keyboard's search key searches too
            search.mBinding.contactSearchFriendEdt.setText("nobody99");
            // Calling onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's
            // search key.
            search.mBinding.contactSearchFriendEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppRun.waitUntil("not found", () -> search.mBinding.contactSearchFriendUserNotExistTv.getVisibility() == View.VISIBLE);
            // The new search must hide the own-account hint left visible by the previous one.
            assertEquals(View.GONE, search.mBinding.contactSearchFriendUserIsMeTv.getVisibility());
        }
    }

    /** From the contacts tab, the add-friend icon opens the search screen. */
    static SearchFriendActivity open(MainActivity main) {
        // The FriendFragment is taken from index 1 of main.fragments, so open depends on that
        // list's order.
        AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
        FriendFragment friends = (FriendFragment) main.fragments.get(1);
        // The fragment's view exists only some time after the tab switch, and its binding is read
        // only after that.
        AppRun.waitUntil("the contacts tab", () -> friends.getView() != null);
        AppRun.tap(friends.binding.titleRightIcon);
        return AppRun.next(SearchFriendActivity.class);
    }

    private static View row(SearchFriendActivity search) {
        // findViewHolderForAdapterPosition gives null while position 0 has no laid-out holder, for
        // example before the results arrive, and row passes that null on.
        RecyclerView.ViewHolder h = search.mBinding.contactSearchFriendRv.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }
}
