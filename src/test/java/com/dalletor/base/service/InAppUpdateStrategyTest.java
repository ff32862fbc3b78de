package com.dalletor.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalletor.base.R;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;
import cn.dalletor.stub.server.Store;

/** The update check on the main screen, against a release the server publishes. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateStrategyTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    private void publish(String version, boolean force) {
        Store.Release release = new Store.Release();
        release.versionNumber = version;
        release.forceUpdate = force;
        release.updateDescription = "fixes";
        release.reminderType = 0;
        synchronized (run.server.store) {
            run.server.store.state.release = release;
        }
    }

    private static View offer(MainActivity main) {
        AppRun.waitUntil("the update offer", () -> main.getWindow().getDecorView().findViewById(R.id.tv_version) != null);
        assertTrue(((TextView) AppRun.shown(main, R.id.tv_version)).getText().toString().endsWith("9.9.9"));
        return AppRun.shown(main, R.id.tv_force);
    }

    @Test
    public void newerReleaseIsOfferedAndCanBePutOff() throws Exception {
        publish("9.9.9", false);
        MainActivity main = run.loggedIn("olga0001", "secret123");
        assertEquals(View.GONE, offer(main).getVisibility());
        AppRun.tap(AppRun.shown(main, R.id.bt_cancel));
        AppRun.waitUntil("the offer closed", () -> main.getWindow().getDecorView().findViewById(R.id.tv_version) == null
                || !main.getWindow().getDecorView().findViewById(R.id.tv_version).isShown());
        assertEquals("9.9.9", SpManager.getInstance().getAppCheckUpdateIgnoreVersion());
    }

    @Test
    public void forcedReleaseLeavesOnlyQuitting() throws Exception {
        publish("9.9.9", true);
        MainActivity main = run.loggedIn("paul0001", "secret123");
        assertEquals(View.VISIBLE, offer(main).getVisibility());
        AppRun.tapEndsTheApp(AppRun.shown(main, R.id.bt_cancel));
        assertTrue(main.isFinishing());
    }
}
