package com.dalletor.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletor.base.R;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.login.activity.LoginActivity;
import com.dalletor.login.databinding.ActivityLoginBinding;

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
    private MainActivity main;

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

    /**
     * From the program's start to the main screen as a new user: the update offer and the question that the
     * main screen asks at each start both show there; the offer's force line.
     */
    private View offer(String account) throws Exception {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        run.registerAccount(account, "secret123");
        ActivityLoginBinding b = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.etPhone.setText(account);
        b.etPass.getEditText().setText("secret123");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        main = AppRun.next(MainActivity.class);
        AppRun.waitUntil("the update offer", () -> main.getWindow().getDecorView().findViewById(R.id.tv_version) != null);
        AppRun.waitUntil("the notification question", () -> main.getWindow().getDecorView().findViewById(R.id.pop_cancel_tv) != null);
        assertTrue(((TextView) AppRun.shown(main, R.id.tv_version)).getText().toString().endsWith("9.9.9"));
        // a user answers the popup on top first: the question, when it came after the offer
        if (popup(AppRun.shown(main, R.id.pop_cancel_tv)) > popup(AppRun.shown(main, R.id.tv_version))) {
            AppRun.tap(AppRun.shown(main, R.id.pop_cancel_tv));
        }
        return AppRun.shown(main, R.id.tv_force);
    }

    /** The place of the popup that holds `view` among the window's layers (a later one is drawn on top). */
    private static int popup(View view) {
        while (!(view.getParent() == view.getRootView())) {
            view = (View) view.getParent();
        }
        return ((ViewGroup) view.getRootView()).indexOfChild(view);
    }

    @Test
    public void newerReleaseIsOfferedAndCanBePutOff() throws Exception {
        publish("9.9.9", false);
        assertEquals(View.GONE, offer("olga0001").getVisibility());
        AppRun.tap(AppRun.shown(main, R.id.bt_cancel));
        AppRun.waitUntil("the offer closed", () -> main.getWindow().getDecorView().findViewById(R.id.tv_version) == null
                || !main.getWindow().getDecorView().findViewById(R.id.tv_version).isShown());
        assertEquals("9.9.9", SpManager.getInstance().getAppCheckUpdateIgnoreVersion());
    }

    @Test
    public void forcedReleaseLeavesOnlyQuitting() throws Exception {
        publish("9.9.9", true);
        assertEquals(View.VISIBLE, offer("paul0001").getVisibility());
        AppRun.tapEndsTheApp(AppRun.shown(main, R.id.bt_cancel));
        assertTrue(main.isFinishing());
    }
}
