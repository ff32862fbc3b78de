/*
 * Tests the conversation list's local message search. Bob, an ImPeer made with alice01's uid, is
 * connected before her login; the test waits until the app lists him as a contact, he sends a
 * text, and the app's message store is polled until it finds the text. Searching a word of that
 * message shows a row named Bob, and tapping the row starts the single chat with Bob's uid and the
 * isComeInWithPosition flag set. A search that matches nothing then shows the empty view.
 */
package com.dalletor.imsdk.contact.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.im.R;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The local search of the conversation list: a received message found by a word, and opened in its chat. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void findsAReceivedMessageAndOpensItsChat() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String uid = run.registerAccount("alice01", "secret123");
            try (ImPeer bob = ImPeer.create(run.server, "Bob", uid).connect()) {
                MainActivity main = AppRun.login(login, "alice01", "secret123");
                AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
                // The message is sent only after the app knows Bob as a contact, so the received
                // message belongs to a known chat.
                AppRun.waitUntil("Bob among the contacts", () -> DbManager.getInstance().getContactManager().getContact(bob.uid) != null);
                bob.sendText(main.userUid, "the treasure is under the old oak");
                // Searching the app's own message manager for another word of the text shows the
                // message is stored locally before the screen search runs.
                AppRun.waitUntil("the message stored", () -> !com.owen.im.OIM.getInstance().getMessageManager().searchMessages("oak").isEmpty());

                AppRun.tap(AppRun.shown(main, R.id.fragment_conversation_search_iv));
                SearchActivity search = AppRun.next(SearchActivity.class);
                ((TextView) search.findViewById(R.id.search)).setText("treasure");
                AppRun.tap(search.findViewById(R.id.search_iv));
                RecyclerView results = search.findViewById(R.id.rv_data);
                // The row is found by its shown name, so the wait ends only once a result for Bob
                // is laid out.
                AppRun.waitUntil("a message found", () -> row(results, "Bob") != null);

                AppRun.tap(row(results, "Bob"));
                Application app = RuntimeEnvironment.getApplication();
                Intent[] chat = new Intent[1];
                AppRun.waitUntil("the chat", () -> (chat[0] = shadowOf(app).getNextStartedActivity()) != null);
                assertEquals("com.dalletor.im.chat.activity.SingleChatActivity", chat[0].getAction());
                assertEquals(bob.uid, chat[0].getStringExtra("chatId"));
                assertTrue(chat[0].getBooleanExtra("isComeInWithPosition", false));

                // nothing matches: the empty view
                ((TextView) search.findViewById(R.id.search)).setText("nowhere to be found");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                AppRun.tap(search.findViewById(R.id.search_iv));
                AppRun.waitUntil("the empty view", () -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
            }
        }
    }

    /** The shown result row whose name is `name`, or null. */
    private static View row(RecyclerView results, String name) {
        // Only rows currently laid out are children of the list, and a child without
        // tv_search_name is skipped.
        for (int i = 0; i < results.getChildCount(); i++) {
            TextView shown = results.getChildAt(i).findViewById(R.id.tv_search_name);
            // contentEquals compares the shown CharSequence directly, without converting it to a
            // String.
            if (shown != null && name.contentEquals(shown.getText())) {
                return results.getChildAt(i);
            }
        }
        // Returns null when no laid-out row shows the name, which lets waitUntil poll on it.
        return null;
    }
}
