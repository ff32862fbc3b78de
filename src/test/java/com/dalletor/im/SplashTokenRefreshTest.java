/*
 * Each test logs a user in, changes that user's session on the server, relaunches the app and
 * checks where it lands. Expired tokens must lead to MainActivity with a new stored token that the
 * server maps to the same user. A destroyed session must lead to LoginActivity with the stored
 * login cleared.
 */
package com.dalletor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The next start of a logged-in app: its stored session is renewed (autoToken) on the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTokenRefreshTest {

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
    public void nextStartRenewsTheTokenAndOpensMain() throws Exception {
        run.loggedIn("hank0001", "secret123");
        // Captured before the server change, so the old token and the uid can be compared after
        // the relaunch.
        LoginModel before = SpManager.getInstance().getLoginInfo();
        run.server.accounts.expireTokens(before.getUserUID());

        AppRun.launch();
        AppRun.next(MainActivity.class);
        String token = SpManager.getInstance().getLoginInfo().getToken();
        assertNotEquals(before.getToken(), token);
        // Looking up the new token must find a session for the same uid. An unknown token gives
        // null from get, and the test errors instead of failing cleanly.
        assertEquals(before.getUserUID(), run.server.store.state.sessions.get(token).uid);
    }

    @Test
    public void nextStartAfterSignOutElsewhereShowsLogin() throws Exception {
        run.loggedIn("ivan0001", "secret123");
        LoginModel before = SpManager.getInstance().getLoginInfo();
        // The session is changed while holding the store's monitor, so it does not interleave with
        // other code that locks the same store.
        synchronized (run.server.store) {
            run.server.store.state.sessions.get(before.getToken()).destroyed = true;
        }

        AppRun.launch();
        AppRun.next(LoginActivity.class);
        // Landing on login is not enough; the stored login info must also be gone.
        assertNull(SpManager.getInstance().getLoginInfo());
    }
}
