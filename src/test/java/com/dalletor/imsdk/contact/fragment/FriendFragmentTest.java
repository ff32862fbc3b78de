package com.dalletor.imsdk.contact.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import cn.dalletor.im.AppRun;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.imsdk.contact.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The entries at the head of the contacts tab: the file transfer assistant and the group applications. */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    @Test
    public void headerOpensFileHelperAndGroupApplications() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            AppRun.tap(AppRun.shown(main, cn.dalletor.im.R.id.rb_contact));
            FriendFragment friends = (FriendFragment) main.fragments.get(1);
            // shown once the user's rights (file assistant allowed) have arrived
            AppRun.waitUntil("the file assistant entry", () -> friends.fileHelperLayout != null
                    && friends.fileHelperLayout.getVisibility() == View.VISIBLE);

            AppRun.tap(friends.fileHelperLayout);
            Intent chat = started("com.dalletor.im.chat.activity.FileHelperChatActivity");
            assertEquals("100002", chat.getStringExtra("chatId"));
            assertEquals(main.getString(R.string.contact_file_helper), chat.getStringExtra("chatName"));

            AppRun.tap(friends.adapter.getHeaderLayout().findViewById(R.id.ll_group_helper));
            started("com.dalletor.im.chat.activity.GroupApplyListActivity");
        }
    }

    /** The intent started next, which names the screen `className` and resolves to it. */
    private static Intent started(String className) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(className, intent.getAction());
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(className, screen.activityInfo.name);
        return intent;
    }
}
