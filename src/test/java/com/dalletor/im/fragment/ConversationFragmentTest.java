package com.dalletor.im.fragment;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.im.R;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The conversation list of the main screen: a conversation appears when another user writes, with its
 * unread badge; pin, mute, delete and mark read / unread from the row's swipe menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Test
    public void messageFromAnotherUserShowsConversationWithUnreadBadge() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                bob.sendText(main.userUid, "hello there");
                waitForRow(main, "Bob");
                bob.sendText(main.userUid, "are you around?");

                AppRun.waitUntil("two unread", () -> "2".equals(text(row(main, "Bob"), R.id.item_conversation_unread_tip_tv)));
                assertEquals("are you around?", text(row(main, "Bob"), R.id.item_conversation_content_tv));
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
                AppRun.waitUntil("Carol above Bob", () -> position(main, "Carol") >= 0 && position(main, "Carol") < position(main, "Bob"));

                row(main, "Bob").findViewById(R.id.view_top_set).performClick();
                AppRun.waitUntil("Bob pinned on the server", () -> dialog(run, main, bob).top == 1);
                AppRun.waitUntil("Bob on top", () -> position(main, "Bob") < position(main, "Carol"));
                assertEquals(View.VISIBLE, row(main, "Bob").findViewById(R.id.img_topping).getVisibility());

                row(main, "Bob").findViewById(R.id.view_top_cancel).performClick();
                AppRun.waitUntil("Bob unpinned on the server", () -> dialog(run, main, bob).top == 0);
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

                row(main, "Bob").findViewById(R.id.view_mute_on).performClick();
                AppRun.waitUntil("muted on the server", () -> dialog(run, main, bob).noPrompt == 1);
                AppRun.waitUntil("the unmute action",
                        () -> visibility(main, "Bob", R.id.view_mute_off) == View.VISIBLE);

                row(main, "Bob").findViewById(R.id.view_mute_off).performClick();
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

                row(main, "Bob").findViewById(R.id.view_delete).performClick();
                AppRun.waitUntil("the row removed", () -> row(main, "Bob") == null);
                AppRun.waitUntil("deleted on the server", () -> dialog(run, main, bob).deleted);
            }
        }
    }

    @Test
    public void markReadClearsBadgeAndMarkUnreadSetsIt() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = online(run);
            try (ImPeer bob = ImPeer.join(run.server, "Bob")) {
                String sMsgId = bob.sendText(main.userUid, "hello");
                waitForRow(main, "Bob");
                AppRun.waitUntil("one unread", () -> "1".equals(text(row(main, "Bob"), R.id.item_conversation_unread_tip_tv)));

                row(main, "Bob").findViewById(R.id.view_clear_unread).performClick();
                AppRun.waitUntil("the badge cleared", () ->
                        visibility(main, "Bob", R.id.item_conversation_unread_tip_tv) == View.GONE);
                AppRun.waitUntil("read on the server", () -> read(run, sMsgId, main.userUid));

                row(main, "Bob").findViewById(R.id.view_marked_unread).performClick();
                AppRun.waitUntil("the badge set", () ->
                        visibility(main, "Bob", R.id.item_conversation_unread_tip_tv) == View.VISIBLE);
                AppRun.waitUntil("marked unread on the server", () -> "1".equals(dialog(run, main, bob).readTag));
            }
        }
    }

    // ---- steps ----

    /** Logged in on the main screen with the IM connection up. */
    private static MainActivity online(AppRun run) throws Exception {
        MainActivity main = run.loggedIn("alice01", "secret123");
        AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
        return main;
    }

    private static View waitForRow(MainActivity main, String name) {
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
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            if (!name.equals(fragment.adapter.getData().get(i).getUserName())) {
                continue;
            }
            int position = i + fragment.adapter.getHeaderLayoutCount();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                rv.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                holder = rv.findViewHolderForAdapterPosition(position);
            }
            TextView shown = holder == null ? null : holder.itemView.findViewById(R.id.item_conversation_name_tv);
            if (shown != null && name.contentEquals(shown.getText())) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static int position(MainActivity main, String name) {
        View row = row(main, name);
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
            return run.server.store.dialog(main.userUid, 0, peer.uid);
        }
    }

    private static boolean read(AppRun run, String sMsgId, String uid) {
        synchronized (run.server.store) {
            return run.server.store.message(sMsgId).readBy.contains(uid);
        }
    }
}
