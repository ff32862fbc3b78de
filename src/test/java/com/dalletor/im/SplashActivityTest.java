/*
 * Checks two start-up paths. Accepting consent reaches the server-address screen, and declining
 * consent on a fresh install finishes the splash screen.
 */
package com.dalletor.im;

import static org.junit.Assert.assertTrue;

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
        // try-with-resources closes the run even when the walk to the server screen throws.
        try (AppRun run = AppRun.start()) {
            AppRun.toServerScreen();
        }
    }

    @Test
    public void decliningConsentEndsTheApp() throws Exception {
        // No AppRun is started here; the launch goes straight to the consent popup.
        AppRun.freshInstall();
        SplashActivity splash = AppRun.launchToConsent();
        AppRun.tapEndsTheApp(AppRun.shown(splash, R.id.pop_cancel_tv));
        assertTrue(splash.isFinishing());
    }
}
