package com.dalletor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalletor.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dalletor.im.App;
import cn.dalletor.im.AppRun;

/** The program's start: the launcher intent, the consent popup, then the server-address screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void acceptingConsentLeadsToServerAddressScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        try (AppRun run = AppRun.start()) {
            AppRun.toServerScreen();
        }
    }

    @Test
    public void decliningConsentEndsTheApp() throws Exception {
        AppRun.freshInstall();
        SplashActivity splash = AppRun.launchToConsent();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            AppRun.shown(splash, R.id.pop_cancel_tv).performClick();
            fail("the app exits");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
    }
}
