/*
 * Checks closing the account from the system settings. closeScreen logs in, scrolls to the
 * close-account entry, opens the password screen and binds its views; each test then enters a
 * password and taps next. The right password logs the user out and marks the account closed on the
 * server. An empty password is refused on the screen and a wrong one by the server, and both leave
 * the account and the login as they were.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityVerPassBinding;
import com.dalletor.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** Closing the account from the system settings, confirmed with the password. */
@RunWith(RobolectricTestRunner.class)
public class VerPassActivityTest {

    private AppRun run;
    /**
     * Set by closeScreen so that the tests can read the screen's strings and finishing state.
     */
    private VerPassActivity screen;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    private ActivityVerPassBinding closeScreen(String account) throws Exception {
        SystemSettingActivity settings = SystemSettingActivityTest.open(run.loggedIn(account, "secret123"));
        AppRun.tap(ModifyPersonalInfoActivityTest.scrolledTo(settings.findViewById(R.id.unsubscribe_tv)));
        screen = AppRun.next(VerPassActivity.class);
        // Binds the generated view binding to the first child of the content frame, the root of
        // the inflated layout.
        return ActivityVerPassBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void closingTheAccountEndsItAndShowsLogin() throws Exception {
        ActivityVerPassBinding b = closeScreen("liam0001");
        b.verPwdEdt.getEditText().setText("secret123");
        AppRun.tap(b.btNext);
        AppRun.next(LoginActivity.class);
        assertNull(SpManager.getInstance().getLoginInfo());
        // The server's disableStatus is 2 after closing, while the refused case below still reads
        // 0.
        assertEquals(2, run.server.store.findByLogin(1, null, "liam0001").disableStatus);
    }

    @Test
    public void emptyOrWrongPasswordIsRefused() throws Exception {
        ActivityVerPassBinding b = closeScreen("mona0001");
        AppRun.tap(b.btNext);
        // An empty field brings up the password label as a toast at once, so it is asserted
        // without waiting.
        assertEquals(screen.getString(R.string.mine_origin_pwd_label), AppRun.lastToast());

        b.verPwdEdt.getEditText().setText("wrongpass");
        // A user's pause before tapping the same button again.
        com.dalletor.login.activity.LoginActivityTest.userPause();
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the refusal", () -> "wrong account or password".equals(AppRun.lastToast()));
        assertEquals(0, run.server.store.findByLogin(1, null, "mona0001").disableStatus);
        assertNotNull(SpManager.getInstance().getLoginInfo());
        assertFalse(screen.isFinishing());
    }
}
