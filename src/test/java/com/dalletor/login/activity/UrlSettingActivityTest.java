package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.dalletor.base.utils.SpManager;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityUrlSettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import cn.dalletor.im.AppRun;

/** The server-address screen in direct mode refuses addresses it cannot use (the working case: AppRun.connect). */
@RunWith(RobolectricTestRunner.class)
public class UrlSettingActivityTest {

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
    public void emptyBadOrSilentAddressIsRefused() throws Exception {
        UrlSettingActivity screen = AppRun.toServerScreen();
        ActivityUrlSettingBinding b = ActivityUrlSettingBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        b.tab.selectTab(b.tab.getTabAt(1));
        b.ipEt.setText("");
        assertFalse("nothing to connect to", b.sure.isEnabled());

        b.ipEt.setText("not an address");
        b.sure.performClick();
        assertEquals(screen.getString(R.string.server_setting_input_domain), AppRun.lastToast());

        int silentPort;
        try (ServerSocket s = new ServerSocket(0)) {
            silentPort = s.getLocalPort();
        }
        b.ipEt.setText("127.0.0.1");
        b.portEt.setText(String.valueOf(silentPort));
        LoginActivityTest.userPause();
        b.sure.performClick();
        AppRun.waitUntil("the refusal", () -> screen.getString(R.string.boot_get_config_error).equals(AppRun.lastToast()));
        assertNull(SpManager.getInstance().getBootInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
