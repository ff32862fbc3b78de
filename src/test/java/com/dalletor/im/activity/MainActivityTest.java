package com.dalletor.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.R;

import com.dalletor.im.fragment.ConversationFragment;
import com.dalletor.im.fragment.MineFragment;
import com.dalletor.imsdk.contact.fragment.FriendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen after login: its three tabs, and the IM connection it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsTabsAndGoesOnline() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "secret123");

            AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(main.userUid));
            assertTrue(shown(main, ConversationFragment.class));

            AppRun.shown(main, R.id.rb_contact).performClick();
            AppRun.waitUntil("the contacts tab", () -> shown(main, FriendFragment.class));
            assertFalse(shown(main, ConversationFragment.class));

            AppRun.shown(main, R.id.rb_mine).performClick();
            AppRun.waitUntil("the me tab", () -> shown(main, MineFragment.class));
            AppRun.waitUntil("the user's name", () -> "alice01".equals(nickname(main)));

            AppRun.shown(main, R.id.rb_msg).performClick();
            AppRun.waitUntil("the conversations tab", () -> shown(main, ConversationFragment.class));
        }
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null;
    }

    private static String nickname(MainActivity main) {
        return ((TextView) main.findViewById(R.id.fragment_me_nickname_tv)).getText().toString();
    }
}
