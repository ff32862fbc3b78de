package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalletor.base.utils.SpManager;
import cn.dalletor.im.R;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** Logging out from the system settings, reached through the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The Me tab, then its system settings entry. */
    static SystemSettingActivity open(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_system_tv) != null);
        main.findViewById(R.id.fragment_me_system_tv).performClick();
        return AppRun.next(SystemSettingActivity.class);
    }

    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        MainActivity main = run.loggedIn("gina0001", "secret123");
        LoginModel session = SpManager.getInstance().getLoginInfo();
        SystemSettingActivity settings = open(main);
        settings.findViewById(R.id.system_setting_logout_tv).performClick();
        AppRun.waitUntil("the logout question", () ->
                settings.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.shown(settings, com.dalletor.base.R.id.pop_sure_tv).performClick();

        AppRun.next(LoginActivity.class);
        assertNull(SpManager.getInstance().getLoginInfo());
        assertTrue(run.server.store.state.sessions.get(session.getToken()).destroyed);
    }
}
