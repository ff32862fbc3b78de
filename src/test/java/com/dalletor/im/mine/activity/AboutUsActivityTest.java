/*
 * Checks the About screen, opened from the Me tab of a logged-in main screen that talks to a stub
 * server. It first checks the shown version and taps the update check with no release in the
 * server store, which should give the already-latest toast and keep the update mark hidden. It
 * then puts a release into the store and moves the main looper clock past the button's one-second
 * guard. A second tap should then show the mark and an offer dialog carrying the stored version.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.dalletor.im.R;
import cn.dalletor.stub.server.Store;

import com.dalletor.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.dalletor.im.AppRun;

/** About, from the Me tab: the version and the update check, with no newer release and with one. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private AppRun run;

    /**
     * Each test gets its own run, so releases put into the store do not reach other tests.
     */
    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void versionAndUpdateCheck() throws Exception {
        MainActivity main = run.loggedIn("otto0001", "secret123");
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_about_ll));
        AboutUsActivity about = AppRun.next(AboutUsActivity.class);
        assertEquals("V1.0.0", about.mBinding.aboutUsVersionTv.getText().toString());
        AppRun.tap(about.mBinding.btCheckUpdate);
        // The toast text is compared with the current locale's string, so the check does not
        // depend on the build's language.
        AppRun.waitUntil("the answer", () -> about.getString(R.string.mine_already_latest_version).equals(AppRun.lastToast()));
        assertEquals(View.GONE, about.mBinding.tvHasUpdate.getVisibility());

        // a newer release: the same button, a second later (it ignores a second tap within a second), finds it
        Store.Release release = new Store.Release();
        release.versionNumber = "1.1.0";
        release.reminderType = 1;
        // Writes to the store are made while holding its monitor, the same lock the other tests
        // take around store access.
        synchronized (run.server.store) {
            run.server.store.state.release = release;
        }
        // idleFor moves Robolectric's main-looper clock forward without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.tap(about.mBinding.btCheckUpdate);
        AppRun.waitUntil("the update mark", () -> about.mBinding.tvHasUpdate.getVisibility() == View.VISIBLE);
        // offered at once
        AppRun.waitUntil("the update offer", () -> about.getWindow().getDecorView().findViewById(R.id.tv_version) != null);
        // updateResult keeps the server's answer, so its version must be the one just stored, not
        // the running V1.0.0.
        assertEquals("1.1.0", about.updateResult.getVersionNumber());
    }
}
