/*
 * Drives the main screen under Robolectric through the AppRun harness, which starts the app with a
 * stub server. The first test logs in and waits until the server reports the user online. It then
 * taps each bottom tab in turn and checks, by fragment tag, which tab's fragment is visible, and
 * that the me tab shows the login name. The second test registers the account and a friend before
 * logging in, waits until the friend is stored locally, then relaunches through the splash screen
 * with chat extras and expects a single-chat screen for that friend.
 */
package com.dalletor.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.im.R;

import com.dalletor.im.SplashActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.fragment.ConversationFragment;
import com.dalletor.im.fragment.MineFragment;
import com.dalletor.imsdk.contact.fragment.FriendFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen after login: its three tabs, and the IM connection it opens; opening a chat from a notification. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsTabsAndGoesOnline() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "secret123");

            // The wait is on the server's view of the connection, so the test knows the app really
            // reached it before checking the default conversations tab.
            AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
            assertTrue(shown(main, ConversationFragment.class));

            AppRun.tap(AppRun.shown(main, R.id.rb_contact));
            AppRun.waitUntil("the contacts tab", () -> shown(main, FriendFragment.class));
            // After a tab switch the old fragment counts as not shown whether it was hidden or
            // removed, because shown() checks added, hidden and view together.
            assertFalse(shown(main, ConversationFragment.class));

            AppRun.tap(AppRun.shown(main, R.id.rb_mine));
            AppRun.waitUntil("the me tab", () -> shown(main, MineFragment.class));
            // The name is filled in after the tab appears, so it is polled rather than asserted at
            // once.
            AppRun.waitUntil("the user's name", () -> "alice01".equals(nickname(main)));

            AppRun.tap(AppRun.shown(main, R.id.rb_msg));
            AppRun.waitUntil("the conversations tab", () -> shown(main, ConversationFragment.class));
        }
    }

    @Test
    public void notificationOpensTheChat() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String uid = run.registerAccount("alice01", "secret123");
            // Bob is made with the new account's uid before login. The push below carries only his
            // uid, so the chat name "Bob" checked at the end must be looked up by the app.
            ImPeer bob = ImPeer.create(run.server, "Bob", uid);
            AppRun.login(login, "alice01", "secret123");
            AppRun.waitUntil("Bob among the contacts", () -> DbManager.getInstance().getContactManager().getContact(bob.uid) != null);

            // the push service opens the app with the chat in its extras
            Application app = RuntimeEnvironment.getApplication();
            Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            push.putExtra("sessionId", "push-1").putExtra("converId", bob.uid).putExtra("chatType", "1");
            // setup() takes the splash screen through create, start and resume; it is expected to
            // forward to the main screen, which AppRun.next picks up.
            Robolectric.buildActivity(SplashActivity.class, push).setup();
            AppRun.next(MainActivity.class);

            // A one-element array lets the lambda keep the intent it polled, since a lambda may
            // only capture effectively final locals.
            Intent[] chat = new Intent[1];
            AppRun.waitUntil("the chat", () -> (chat[0] = shadowOf(app).getNextStartedActivity()) != null);
            // Only the started intent is inspected; the chat screen itself is never built.
            assertEquals(SingleChatActivity.class.getName(), chat[0].getComponent().getClassName());
            assertEquals(bob.uid, chat[0].getStringExtra("converId"));
            assertEquals("Bob", chat[0].getStringExtra("chatName"));
        }
    }

    /**
     * Relies on the main screen tagging each tab fragment with its class name. A fragment that is
     * hidden, detached or has no view yet counts as not shown.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null;
    }

    /**
     * Called only once the me tab is shown, since before that findViewById returns null and
     * getText would throw.
     */
    private static String nickname(MainActivity main) {
        return ((TextView) main.findViewById(R.id.fragment_me_nickname_tv)).getText().toString();
    }
}
