/*
 * Logs a user into the app through AppRun, waits until the server sees the user online, then bans
 * the account so the server ends the session. The test expects the login screen to come next and
 * the stored login info to be gone.
 */
package com.owen.im.internal.processor.servermessage.impl;

import static org.junit.Assert.assertNull;

import com.dalletor.base.utils.SpManager;
import com.dalletor.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The server ends the session (here: the account is banned, push 508): the app goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class UserOfflineHandlerTest {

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
    public void sessionEndedByServerShowsLogin() throws Exception {
        run.loggedIn("quin0001", "secret123");
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        // The ban must reach a live IM session, so the test waits until the server lists the user
        // as online.
        AppRun.waitUntil("the IM connection", () -> run.server.im.isOnline(uid));

        // A ban lasting one hour from now (3_600_000 ms).
        run.server.accounts.ban(uid, System.currentTimeMillis() + 3_600_000);
        AppRun.next(LoginActivity.class);
        assertNull(SpManager.getInstance().getLoginInfo());
    }
}
