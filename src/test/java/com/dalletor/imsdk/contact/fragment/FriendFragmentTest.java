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

    /** In a right-to-left language (Arabic, chosen in the app), the contacts open on the friends page, and a tab shows its own page. */
    @Test
    public void tabsShowTheirOwnPagesRightToLeft() throws Exception {
        try (AppRun run = AppRun.start()) {
            MainActivity main = run.loggedIn("alice01", "pass1234");
            com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest.meTab(main);
            AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_multi_ll));
            com.dalletor.im.mine.activity.LanguageSelectActivity select = AppRun.next(com.dalletor.im.mine.activity.LanguageSelectActivity.class);
            AppRun.tap(com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest.scrolledTo(select.mBinding.arabiaLl));
            AppRun.tap(select.findViewById(com.dalletor.base.R.id.tv_right_subtitle));
            // the app starts over in Arabic, laid out right to left
            MainActivity arabic = com.dalletor.im.chat.activity.SingleChatActivityTest.nextByAction(MainActivity.class);
            // the new screen asks for the notification permission first: the user lets it be
            AppRun.waitUntil("the notification prompt", () -> arabic.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_cancel_tv) != null);
            AppRun.tap(AppRun.shown(arabic, com.dalletor.base.R.id.pop_cancel_tv));
            AppRun.tap(AppRun.shown(arabic, cn.dalletor.im.R.id.rb_contact));
            com.google.android.material.tabs.TabLayout[] tabs = new com.google.android.material.tabs.TabLayout[1];
            AppRun.waitUntil("the contact tabs", () -> (tabs[0] = arabic.findViewById(R.id.tab_layout)) != null);
            assertEquals(View.LAYOUT_DIRECTION_RTL, tabs[0].getLayoutDirection());
            AppRun.waitUntil("the friends page on the screen", () -> onScreen(arabic, ContactTabFriendFragment.class));
            AppRun.tap(tabs[0].getTabAt(2).view);
            // the pager scrolls to the page frame by frame, as a device draws it (Robolectric draws none)
            View pager = arabic.findViewById(R.id.vp);
            AppRun.waitUntil("the groups page on the screen", () -> {
                pager.computeScroll();
                return onScreen(arabic, ContactTabGroupFragment.class);
            });
        }
    }

    /** Whether the page of this kind shows on the screen (a page beside the pager's current one lies off it). */
    private static boolean onScreen(MainActivity main, Class<? extends androidx.fragment.app.Fragment> page) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            android.graphics.Rect shown = new android.graphics.Rect();
            if (page.isInstance(f) && f.getView() != null && f.getView().isShown() && f.getView().getGlobalVisibleRect(shown)
                    && shown.width() == f.getView().getWidth()) {
                return true;
            }
        }
        return false;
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
