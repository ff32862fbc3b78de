/*
 * These tests give alice three friends on the stub server, log in, open the contacts tab and check
 * that the friend list is sorted by name with a section key. They also check that the side bar
 * lists only the initials that are present. touchLetter dispatches a synthetic touch on the side
 * bar's letter view. friendsTab and row are public static so that other tests, such as the subset
 * test, can reach the list and its rows.
 */
package com.dalletor.imsdk.contact.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.ContactPeer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.view.sidebar.SideBarSortView;
import com.dalletor.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friend list of the contacts tab: the user's friends by initial, with the A-Z side bar. */
@RunWith(RobolectricTestRunner.class)
public class ContactTabFriendFragmentTest {

    @Test
    public void friendsListedByInitialWithSideBar() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String alice = run.registerAccount("alice01", "pass1234");
            // The names are given out of order, so the sorted order has to come from the app. Each
            // peer closes right after befriending, and the friendship stays on the server.
            for (String name : new String[]{"zed0001", "bob0001", "carol01"}) {
                try (ContactPeer peer = ContactPeer.join(run.server, name)) {
                    ContactPeer.befriend(run.server, alice, peer.uid);
                }
            }
            MainActivity main = AppRun.login(login, "alice01", "pass1234");

            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
            AppRun.waitUntil("the friends tab", () -> friendsTab(main) != null);
            ContactTabFriendFragment tab = friendsTab(main);
            // Waiting for row 2 means all three rows are laid out.
            AppRun.waitUntil("three friends shown", () -> row(tab, 2) != null);
            assertEquals("bob0001", text(row(tab, 0), R.id.tv_contact_item_name));
            assertEquals("carol01", text(row(tab, 1), R.id.tv_contact_item_name));
            assertEquals("zed0001", text(row(tab, 2), R.id.tv_contact_item_name));
            // Only the first row's section key is asserted.
            assertEquals("B", text(row(tab, 0), R.id.tv_key));
            // Only the initials that are present are listed: B, C and Z, from bob, carol and zed.
            assertArrayEquals(new String[]{"B", "C", "Z"}, tab.binding.sbvFriend.getSidebarList());
            assertEquals(View.VISIBLE, tab.binding.sbvFriend.getVisibility());

            // touching a letter of the side bar shows it large
            SideBarSortView letters = tab.binding.sbvFriend.binding.sortView;
            touchLetter(letters, MotionEvent.ACTION_DOWN, 2);
            assertEquals("Z", tab.binding.sbvFriend.binding.tvTips.getText().toString());
            touchLetter(letters, MotionEvent.ACTION_UP, 2);
            assertEquals(View.GONE, tab.binding.sbvFriend.binding.tvTips.getVisibility());
        }
    }

    /** A touch on the side bar's letter `index`, at the middle of its row (as the bar maps a touch to a row). */
    private static void touchLetter(SideBarSortView bar, int action, int index) {
        // The y coordinate reproduces the bar's mapping with integer row height and padding. For
        // height 270, indexCount 27 and 3 indexes: row is 10, padding is 24*10/2 = 120, and index
        // 2 gives y = 10 + 120 + 2.5*270/27 = 155.
        int row = bar.getHeight() / bar.indexCount;
        int padding = (bar.indexCount - bar.indexes.length) * row / 2;
        float y = row + padding + (index + 0.5f) * bar.getHeight() / bar.indexCount;
        long now = SystemClock.uptimeMillis();
        // The event is placed at the bar's horizontal middle with meta state 0; it comes from the
        // MotionEvent pool, so it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0);
        AppRun.tappable(bar).dispatchTouchEvent(event);
        event.recycle();
    }

    public static ContactTabFriendFragment friendsTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first ContactTabFriendFragment that has a view is returned, or null if there is
            // none.
            if (f instanceof ContactTabFriendFragment && f.getView() != null) {
                return (ContactTabFriendFragment) f;
            }
        }
        return null;
    }

    public static View row(ContactTabFriendFragment tab, int position) {
        // Gives null while that position has no laid-out holder.
        RecyclerView.ViewHolder h = tab.binding.rvFriend.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    static String text(View row, int id) {
        // Reads the text of the TextView with that id inside the row, as a String.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
