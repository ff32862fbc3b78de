/*
 * Drives the main screen's conversation list end to end under Robolectric. Each test starts an
 * AppRun and logs in, mostly through online. ImPeer users then write, and the test acts through
 * taps and synthetic swipes. It then polls both the views and the server's Store for the result.
 * Rows are found by row, which turns a conversation name into an adapter position offset by the
 * header count and scrolls it into view. swiped and swipeOpen build on row to open the swipe menu.
 * Popups are found by scanning the decor view's children from the top down. Started screens are
 * found by draining Robolectric's queue of started activity intents.
 */
package com.dalletor.im.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.im.R;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.activity.ScanActivity;
import com.dalletor.base.http.api.Api;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.quickweb.QuickWebManager;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.activity.GroupSendListActivity;
import com.dalletor.im.mine.activity.SecurityActivityTest;
import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.imsdk.contact.activity.SearchFriendActivity;
import com.dalletor.login.activity.LoginActivity;
import com.lzf.easyfloat.EasyFloat;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/**
 * The conversation list of the main screen: a conversation appears when another user writes, with its
 * unread badge; the list synced from the server at login; pin, mute, delete and mark read / unread from
 * the row's swipe menu; the "+" menu; the quick web apps of the list's header.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Test
    public void messageFromAnotherUserShowsConversationWithUnreadBadge() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                bob.sendText(main.userUid, "hello there");
                // Waiting for the row first means the second message lands on an existing
                // conversation, whose badge must then count up to 2.
                waitForRow(main, "Bob");
                bob.sendText(main.userUid, "are you around?");

                // row is looked up again on each poll because the list rebinds its rows as
                // messages arrive.
                AppRun.waitUntil("two unread", () -> "2".equals(text(row(main, "Bob"), R.id.item_conversation_unread_tip_tv)));
                AppRun.waitUntil("the last message", () -> "are you around?".equals(text(row(main, "Bob"), R.id.item_conversation_content_tv)));
                AppRun.waitUntil("the tab badge", () -> "2".equals(AppRun.text(main, R.id.msg_num)));
            }
        }
    }

    @Test
    public void pinMovesConversationToTopAndUnpinClearsIt() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob"); ImPeer carol = ImPeer.join(run.server, "Carol")) {
                bob.sendText(main.userUid, "from bob");
                waitForRow(main, "Bob");
                carol.sendText(main.userUid, "from carol");
                // Carol wrote last, so she must sit above Bob before any pin. position returns -1
                // for a missing row, which is why the check needs the >= 0 guard.
                AppRun.waitUntil("Carol above Bob", () -> position(main, "Carol") >= 0 && position(main, "Carol") < position(main, "Bob"));

                AppRun.tap(swiped(main, "Bob", R.id.view_top_set));
                // The server's dialog record for the user and Bob has top 1 after the pin request
                // lands, and top 0 after the unpin.
                AppRun.waitUntil("Bob pinned on the server", () -> dialog(run, main, bob).top == 1);
                AppRun.waitUntil("Bob on top", () -> position(main, "Bob") < position(main, "Carol"));
                assertEquals(View.VISIBLE, row(main, "Bob").findViewById(R.id.img_topping).getVisibility());

                AppRun.tap(swiped(main, "Bob", R.id.view_top_cancel));
                AppRun.waitUntil("Bob unpinned on the server", () -> dialog(run, main, bob).top == 0);
                // visibility is used instead of a held row because the row is rebuilt while the
                // list refreshes. A missing row yields -1, so polling continues.
                AppRun.waitUntil("Bob's pin mark gone",
                        () -> visibility(main, "Bob", R.id.img_topping) == View.GONE);
            }
        }
    }

    @Test
    public void muteTurnsDoNotDisturbOnAndOff() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                bob.sendText(main.userUid, "hello");
                waitForRow(main, "Bob");

                AppRun.tap(swiped(main, "Bob", R.id.view_mute_on));
                AppRun.waitUntil("muted on the server", () -> dialog(run, main, bob).noPrompt == 1);
                // Once muted, the row's swipe menu offers view_mute_off in place of the mute
                // action.
                AppRun.waitUntil("the unmute action",
                        () -> visibility(main, "Bob", R.id.view_mute_off) == View.VISIBLE);

                AppRun.tap(swiped(main, "Bob", R.id.view_mute_off));
                AppRun.waitUntil("unmuted on the server", () -> dialog(run, main, bob).noPrompt == 0);
            }
        }
    }

    @Test
    public void deleteRemovesConversation() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                bob.sendText(main.userUid, "hello");
                waitForRow(main, "Bob");

                AppRun.tap(swiped(main, "Bob", R.id.view_delete));
                AppRun.waitUntil("the row removed", () -> row(main, "Bob") == null);
                // The row goes locally first, and then the server's dialog record must carry the
                // deleted flag.
                AppRun.waitUntil("deleted on the server", () -> dialog(run, main, bob).deleted);
            }
        }
    }

    @Test
    public void markReadClearsBadgeAndMarkUnreadSetsIt() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                // sendText returns the server's message id, which read later uses to check the
                // message's readBy list.
                String sMsgId = bob.sendText(main.userUid, "hello");
                waitForRow(main, "Bob");
                AppRun.waitUntil("one unread", () -> "1".equals(text(row(main, "Bob"), R.id.item_conversation_unread_tip_tv)));

                AppRun.tap(swiped(main, "Bob", R.id.view_clear_unread));
                AppRun.waitUntil("the badge cleared", () ->
                        visibility(main, "Bob", R.id.item_conversation_unread_tip_tv) == View.GONE);
                AppRun.waitUntil("read on the server", () -> read(run, sMsgId, main.userUid));

                AppRun.tap(swiped(main, "Bob", R.id.view_marked_unread));
                AppRun.waitUntil("the badge set", () ->
                        visibility(main, "Bob", R.id.item_conversation_unread_tip_tv) == View.VISIBLE);
                // Marking unread is checked through the dialog's readTag string on the server, not
                // through the message.
                AppRun.waitUntil("marked unread on the server", () -> "1".equals(dialog(run, main, bob).readTag));
            }
        }
    }

    @Test
    public void conversationOnTheServerBeforeLoginShowsAfterLogin() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String uid = run.registerAccount("alice01", "secret123");
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                bob.sendText(uid, "while you were away");
                synchronized (run.server.store) {
                    // delivered to her other phone already: only the synced dialog list brings it here
                    run.server.store.state.pending.remove(uid);
                }
                MainActivity main = AppRun.login(login, "alice01", "secret123");

                // The row can only come from the dialog list synced at login, since the pending
                // delivery was removed before logging in.
                waitForRow(main, "Bob");
                AppRun.waitUntil("the last message", () -> "while you were away".equals(text(row(main, "Bob"), R.id.item_conversation_content_tv)));
                // A single assert is enough here because the previous wait already saw the row
                // bound with the synced last message.
                assertEquals("1", text(row(main, "Bob"), R.id.item_conversation_unread_tip_tv));
            }
        }
    }

    @Test
    public void plusMenuEntriesStartTheirScreens() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            // Each pair holds a menu label and the class name of the activity that entry must
            // start.
            String[][] entries = {
                    {main.getString(R.string.contact_search_add_friend), SearchFriendActivity.class.getName()},
                    {main.getString(R.string.contact_search_add_group), ContactInviteNewActivity.class.getName()},
                    {main.getString(R.string.menu_scan), ScanActivity.class.getName()},
                    {main.getString(R.string.menu_group_send), GroupSendListActivity.class.getName()},
            };
            for (String[] entry : entries) {
                // Choosing an entry closes the menu, so every round taps "+" again.
                AppRun.tap(AppRun.shown(main, R.id.fragment_conversation_add_iv));
                AppRun.waitUntil("the menu entry " + entry[0], () -> shownText(main, entry[0]) != null);
                // clickable climbs from the label to the nearest ancestor with a click listener,
                // since the label itself may have none.
                AppRun.tap(clickable(shownText(main, entry[0])));
                // startedScreen also resolves an entry that starts its screen with an implicit
                // intent.
                assertEquals(entry[1], startedScreen());
                AppRun.waitUntil("the menu closed", () -> shownText(main, entry[0]) == null);
                // The main looper is advanced by a second of fake time, so work posted in this
                // round runs before the next round taps.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }

    @Test
    public void quickAppAddOpenWithPasswordEditAndDelete() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            // The first entry of main.fragments is the conversation fragment, the same one list
            // and row cast to.
            ConversationFragment fragment = (ConversationFragment) main.fragments.get(0);
            View header = fragment.adapter.getHeaderLayout();
            RecyclerView apps = header.findViewById(R.id.rec_app);

            // add: name, address, a password (once the server's list has landed, which lays the tiles out anew)
            AppRun.waitUntil("the add tile", () -> !AppRun.asking(Api.quickWebGetList) && tile(apps, 0) != null);
            // Position 0 is the add tile. The final delete check expects the adapter to shrink
            // back to this single entry.
            AppRun.tap(tile(apps, 0));
            AppRun.waitUntil("the add popup", () -> popup(main, R.id.et_name) != null);
            ((TextView) popup(main, R.id.et_name)).setText("Wiki");
            ((TextView) popup(main, R.id.et_url)).setText("wiki.example.org");
            AppRun.tap(popup(main, R.id.sb_psw));
            ((TextView) popup(main, R.id.et_psw)).setText("open1234");
            AppRun.tap(popup(main, R.id.bt_save));
            AppRun.waitUntil("the app on the server", () -> quickApp(run) != null);
            assertEquals("http://wiki.example.org", quickApp(run).qaAppUrl);
            AppRun.waitUntil("the app's tile", () -> tile(apps, 1) != null && "Wiki".contentEquals(
                    ((TextView) tile(apps, 1).findViewById(R.id.tv_name)).getText()));
            // Advances the looper a second so the tiles settle before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // open: the password first, then the web view with the app's address
            AppRun.tap(tile(apps, 1));
            enterPassword(main, "open1234");
            // next drains the started intent. Robolectric only records it and does not launch the
            // web page.
            Intent web = next();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://wiki.example.org", ((QuickWebEntity) web.getParcelableExtra("quickWebEntity")).getAppUrl());

            // parked in the floating window from the page's menu (the overlay permission granted); the float,
            // tapped, lists the app, whose entry opens it again
            ShadowSettings.setCanDrawOverlays(true);
            // The web page is built by hand from the recorded intent so its menu can be used.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
            AppRun.tap(page.findViewById(R.id.bt_more));
            SecurityActivityTest.choose(page, page.getString(R.string.ac_quick_web_tv_float));
            // A finishing page is taken as the sign that it was parked in the float.
            AppRun.waitUntil("the page parked", page::isFinishing);
            View entry = parkedEntry(main, "Wiki");
            AppRun.tap(entry);
            Intent again = next();
            assertEquals(WebViewActivity.class.getName(), again.getComponent().getClassName());
            assertEquals("http://wiki.example.org", ((QuickWebEntity) again.getParcelableExtra("quickWebEntity")).getAppUrl());
            // the row's close control takes it off the list, and the float goes with the last one
            AppRun.tap(parkedEntry(main, "Wiki").findViewById(R.id.bt_close));
            AppRun.waitUntil("the float gone", () -> !EasyFloat.isShow(QUICK_WEB_FLOAT));
            // After the last parked entry is closed, the manager's entity list must also be empty.
            assertTrue(QuickWebManager.getInstance().getEntityList().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // edit: manage mode, the password, a new name
            AppRun.tap(header.findViewById(R.id.tv_manager));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // In manage mode, tapping the app's tile asks for its password and then opens the edit
            // popup instead of the web page.
            AppRun.tap(tile(apps, 1));
            enterPassword(main, "open1234");
            AppRun.waitUntil("the edit popup", () -> popup(main, R.id.et_name) != null);
            ((TextView) popup(main, R.id.et_name)).setText("Team wiki");
            AppRun.tap(popup(main, R.id.bt_save));
            AppRun.waitUntil("renamed on the server", () -> "Team wiki".equals(quickApp(run).qaName));
            // Renaming keeps the stored password unchanged.
            assertEquals("open1234", quickApp(run).qaPwd);
            // the list reloads after the save: a reload that lands after the delete would bring the tile back
            AppRun.waitUntil("the renamed tile", () -> tile(apps, 1) != null && "Team wiki".contentEquals(
                    ((TextView) tile(apps, 1).findViewById(R.id.tv_name)).getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // delete, confirmed
            AppRun.waitUntil("the delete mark", () -> tile(apps, 1) != null
                    && tile(apps, 1).findViewById(R.id.bt_delete).getVisibility() == View.VISIBLE);
            AppRun.tap(tile(apps, 1).findViewById(R.id.bt_delete));
            String deleteTitle = main.getString(R.string.pop_quick_web_manager_delete_title);
            AppRun.waitUntil("the confirm popup", () -> popup(main, R.id.pop_title) != null
                    && deleteTitle.contentEquals(((TextView) popup(main, R.id.pop_title)).getText()));
            AppRun.tap(popup(main, R.id.pop_sure_tv));
            AppRun.waitUntil("deleted on the server", () -> quickApp(run) == null);
            // Only the adapter data is checked, because the tile views may still be laid out from
            // before.
            AppRun.waitUntil("only the add tile left", () -> fragment.quickWebAdapter.getData().size() == 1);
        }
    }

    // ---- steps ----

    /** The tag of the quick web apps' floating window (QuickWebFloatPopHelper). */
    private static final String QUICK_WEB_FLOAT = "pop_quick_web_tag";

    /** The float tapped: the row of the parked app named `name` in the list it opens. */
    private static View parkedEntry(MainActivity main, String name) {
        // Opening the float's list needs the float shown first. The test taps its area view, then
        // waits for a popup list with at least one child.
        AppRun.waitUntil("the float", () -> EasyFloat.isShow(QUICK_WEB_FLOAT));
        AppRun.tap(EasyFloat.getFloatView(QUICK_WEB_FLOAT).findViewById(R.id.area));
        AppRun.waitUntil("the float's list", () -> popup(main, R.id.rv) != null
                && ((RecyclerView) popup(main, R.id.rv)).getChildCount() > 0);
        RecyclerView list = (RecyclerView) popup(main, R.id.rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Entries are matched by the text of their tv view. If nothing matches, the
            // AssertionError names the missing app.
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + name + " in the float's list");
    }

    private static void enterPassword(MainActivity main, String password) {
        // The same password popup serves both opening and editing an app. The test confirms it
        // with pop_sure_tv.
        AppRun.waitUntil("the password popup", () -> popup(main, R.id.pop_content_edt) != null);
        ((TextView) popup(main, R.id.pop_content_edt)).setText(password);
        AppRun.tap(popup(main, R.id.pop_sure_tv));
    }

    /** The view `id` of the popup shown last over the screen (an earlier one may hold the same ids), or null. */
    private static View popup(MainActivity main, int id) {
        android.view.ViewGroup decor = (android.view.ViewGroup) main.getWindow().getDecorView();
        // The scan runs from the last decor child backwards, so the most recently added popup
        // wins. findViewById on it may still return null if that popup lacks the id.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                return decor.getChildAt(i).findViewById(id);
            }
        }
        return null;
    }

    /** The tile at this position of the header's app row, scrolled into view, or null. */
    private static View tile(RecyclerView apps, int position) {
        // Returning null past the item count keeps a waitUntil polling until the server's list
        // lands, and avoids scrolling out of range.
        if (position >= apps.getAdapter().getItemCount()) {
            return null;
        }
        apps.scrollToPosition(position);
        // Twenty milliseconds of looper time let the scroll lay the tile out before its holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = apps.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static Store.QuickApp quickApp(AppRun run) {
        synchronized (run.server.store) {
            // The test only ever creates one app, so the first stored app stands for it, or null
            // when none is stored.
            return run.server.store.state.quickApps.isEmpty() ? null : run.server.store.state.quickApps.get(0);
        }
    }

    /** The next screen the app starts (the system's permission questions, asked meanwhile, are passed over). */
    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // Each poll takes one intent off Robolectric's queue, so permission-request intents are
        // consumed and skipped.
        AppRun.waitUntil("a started screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction()));
        return started[0];
    }

    /** The class of the next screen the app starts, as the system resolves its intent. */
    private static String startedScreen() {
        Intent intent = next();
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName();
        }
        // An intent without a component is resolved through the package manager to the activity
        // class the system would pick.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    /** A shown text view with exactly this text, or null. */
    private static View shownText(MainActivity main, String text) {
        // Walks the view tree breadth-first from the decor view. contentEquals compares the label
        // against styled text, and isShown requires every ancestor to be visible.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(main.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    private static View clickable(View v) {
        // Precondition: some ancestor of v has a click listener, or the climb leaves the view
        // tree.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Logged in on the main screen with the IM connection up. */
    private static MainActivity online(AppRun run) throws Exception {
        MainActivity main = run.loggedIn("alice01", "secret123");
        // Logging in alone is not enough for these tests. The server must also see the IM
        // connection before peers write.
        AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
        return main;
    }

    private static View waitForRow(MainActivity main, String name) {
        // The row is looked up again after the wait, since the one seen while polling may have
        // been rebound since.
        AppRun.waitUntil("the conversation with " + name, () -> row(main, name) != null);
        return row(main, name);
    }

    private static RecyclerView list(MainActivity main) {
        return ((ConversationFragment) main.fragments.get(0)).binding.fragmentConversationRv;
    }

    /** The row of the conversation named `name`, scrolled into view, or null. */
    private static View row(MainActivity main, String name) {
        ConversationFragment fragment = (ConversationFragment) main.fragments.get(0);
        RecyclerView rv = list(main);
        // Matches on the adapter's data rather than the views. With one header, data index 0 is
        // adapter position 1.
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            if (!name.equals(fragment.adapter.getData().get(i).getUserName())) {
                continue;
            }
            int position = i + fragment.adapter.getHeaderLayoutCount();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                // Rows not laid out have no holder. The list is scrolled to them and given 20 ms
                // of looper time to bind.
                rv.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                holder = rv.findViewHolderForAdapterPosition(position);
            }
            TextView shown = holder == null ? null : holder.itemView.findViewById(R.id.item_conversation_name_tv);
            // The bound name is checked so that a holder still showing other data during a refresh
            // is passed over, and the search goes on.
            if (shown != null && name.contentEquals(shown.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The swipe action `id` of the conversation named `name`, once the user has swiped its row open. */
    private static View swiped(MainActivity main, String name, int id) {
        View row = row(main, name);
        // The row view is assumed to be a SwipeMenuLayout.
        swipeOpen((SwipeMenuLayout) row);
        return row.findViewById(id);
    }

    /** A user's leftward swipe across a swipe row, which slides its actions into view. */
    public static void swipeOpen(SwipeMenuLayout row) {
        AppRun.tappable(row);
        // The swipe starts 10 px inside the right edge, at mid-height.
        float right = row.getWidth() - 10, y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each a tenth of the way to x = 10. For a 1000 px row, right
            // is 990 and each step is 98, so step 10 lands on 10.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, right - i * (right - 10) / 10, y, 0));
        }
        // The finger lifts at 110 ms, at x = 10, ending the leftward drag.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10, y, 0));
        // The menu counts as open only when the scroll equals the width of the shown actions, not
        // partway there.
        AppRun.waitUntil("the swipe menu open", () -> row.getScrollX() > 0 && row.getScrollX() == menuWidth(row));
    }

    /** The width of the row's shown swipe actions (all its children but the first, the content). */
    private static int menuWidth(SwipeMenuLayout row) {
        int width = 0;
        for (int i = 1; i < row.getChildCount(); i++) {
            // GONE actions add nothing to the width. Shown actions of 180 and 200 with one hidden
            // action give 380.
            width += row.getChildAt(i).getVisibility() == View.GONE ? 0 : row.getChildAt(i).getWidth();
        }
        return width;
    }

    private static int position(MainActivity main, String name) {
        View row = row(main, name);
        // Returns the adapter position, which includes the header offset, or -1 when the row is
        // not found.
        return row == null ? -1 : list(main).getChildAdapterPosition(row);
    }

    /** The visibility of a view in the row (the row is rebuilt while the list refreshes), or -1. */
    private static int visibility(MainActivity main, String name, int id) {
        View row = row(main, name);
        return row == null ? -1 : row.findViewById(id).getVisibility();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Store.Dialog dialog(AppRun run, MainActivity main, ImPeer peer) {
        synchronized (run.server.store) {
            // Reads the server's dialog record between the user and the peer while holding the
            // store's monitor.
            return run.server.store.dialog(main.userUid, 0, peer.uid);
        }
    }

    private static boolean read(AppRun run, String sMsgId, String uid) {
        synchronized (run.server.store) {
            // True once the server lists the user among the readers of that message.
            return run.server.store.message(sMsgId).readBy.contains(uid);
        }
    }
}
