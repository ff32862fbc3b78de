/*
 * Logs a user in, opens the Me tab, then switches the showTeam right of role 1 off and on through
 * the test server, waiting each time for the team entry's visibility to follow. The test expects
 * the user to hold role 1. The app run is started in setUp and closed in tearDown, so each test
 * gets its own run.
 */
package com.dalletor.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.dalletor.im.R;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The rights of the user's role: an administrator turns teams off and on, the Me tab follows at once. */
@RunWith(RobolectricTestRunner.class)
public class RoleAuthorityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void teamEntryFollowsTheRoleRight() throws Exception {
        MainActivity main = run.loggedIn("rita0001", "secret123");
        ModifyPersonalInfoActivityTest.meTab(main);
        View teams = main.findViewById(R.id.fragment_me_team_ll);
        // The entry must be visible first; otherwise the later GONE check could pass without the
        // push having any effect.
        AppRun.waitUntil("the team entry", () -> teams.getVisibility() == View.VISIBLE);

        // the server pushes AuthorityMessage; the app reloads its role's rights
        run.server.accounts.setRoleRight(1, "showTeam", false);
        // A wait rather than an assert, because the push and the reload of rights reach the app
        // asynchronously.
        AppRun.waitUntil("the team entry hidden", () -> teams.getVisibility() == View.GONE);
        assertFalse(SpManager.getInstance().isShowTeam());
        // Turning off showTeam must leave the role's other rights unchanged; isUpFile stays true.
        assertTrue(SpManager.getInstance().isUpFile());

        // Switching the right back on shows that the entry returns, not just that it hides once.
        run.server.accounts.setRoleRight(1, "showTeam", true);
        AppRun.waitUntil("the team entry back", () -> teams.getVisibility() == View.VISIBLE);
    }
}
