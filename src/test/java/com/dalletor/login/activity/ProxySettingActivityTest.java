package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityUrlSettingBinding;
import com.dalletor.login.view.dialog.ProxyConfigPop;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.dalletor.im.AppRun;

/**
 * The proxy screen (from the server-address screen): an HTTP proxy typed into its popup and confirmed is the
 * one in force; the popup's test refuses a proxy without host or port at once, passes through the stand-in
 * proxy (to the page it fetches) and fails once that proxy is stopped; a cancelled popup or back keeps the type
 * in force.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxySettingActivityTest {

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
    public void httpProxyIsSavedAndTheAppStillConnects() {
        UrlSettingActivity server = AppRun.toServerScreen();
        ProxySettingActivity screen = openProxyScreen(server);
        ProxyConfigPop pop = openPopup(screen, screen.mBinding.btUseHttp);
        assertFalse("nothing typed yet", pop.confirmButton.isEnabled());
        pop.hostInput.setText("127.0.0.1");
        pop.portInput.setText("3128");
        AppRun.tap(pop.confirmButton);
        LoginActivityTest.userPause();
        AppRun.tap(screen.mBinding.btConfirm);

        ProxyConfig current = ProxyManager.getInstance().getCurrentConfig();
        assertEquals(ProxyManager.ProxyType.HTTP, current.type);
        assertEquals("127.0.0.1", current.host);
        assertEquals(3128, current.port);
        // back on the server-address screen, the direct address still leads to the login screen
        assertNotNull(run.connect(server));
    }

    @Test
    public void proxyTestPassesThroughAWorkingProxyOnlyAndCancelKeepsTheTypeInForce() {
        ProxySettingActivity screen = openProxyScreen(AppRun.toServerScreen());
        String failed = screen.getString(R.string.url_setting_proxy_config_test_fail);
        String passed = screen.getString(R.string.url_setting_proxy_config_test_success);
        ProxyConfigPop pop = openPopup(screen, screen.mBinding.btUseHttp);
        pop.portInput.setText("8080");
        test(pop);
        assertEquals("no host: refused at once", failed, AppRun.lastToast());
        pop.hostInput.setText("127.0.0.1");
        pop.portInput.setText("0");
        test(pop);
        assertEquals("no port: refused at once", failed, AppRun.lastToast());
        // through the stand-in proxy, the page that the test fetches answers
        pop.portInput.setText(String.valueOf(run.server.proxy.port()));
        assertEquals(passed, testAnswer(pop));
        // the same entry with the proxy stopped: nothing takes the tunnel
        run.server.proxy.stop();
        assertEquals(failed, testAnswer(pop));

        AppRun.tap(pop.cancelButton);
        LoginActivityTest.userPause();
        openPopup(screen, screen.mBinding.btUseSocket);
        screen.getOnBackPressedDispatcher().onBackPressed();
        LoginActivityTest.userPause();
        AppRun.tap(screen.mBinding.btConfirm);
        assertEquals(ProxyManager.ProxyType.NONE, ProxyManager.getInstance().getCurrentConfig().type);
        assertFalse("what the cancelled popup held is not kept", ProxyManager.getInstance().hasConfig(ProxyManager.ProxyType.HTTP));
    }

    private static ProxySettingActivity openProxyScreen(UrlSettingActivity server) {
        AppRun.tap(ActivityUrlSettingBinding.bind(((ViewGroup) server.findViewById(android.R.id.content)).getChildAt(0)).btProxy);
        return AppRun.next(ProxySettingActivity.class);
    }

    /** A row of the screen tapped: its popup over the screen. */
    private static ProxyConfigPop openPopup(ProxySettingActivity screen, View row) {
        AppRun.tap(row);
        AppRun.waitUntil("the proxy popup", () -> screen.getWindow().getDecorView().findViewById(R.id.et_path) != null);
        View v = AppRun.shown(screen, R.id.et_path);
        while (!(v instanceof ProxyConfigPop)) {
            v = (View) v.getParent();
        }
        return (ProxyConfigPop) v;
    }

    /** The popup's test button, tapped as a user would (one tap a second). */
    private static void test(ProxyConfigPop pop) {
        AppRun.tap(pop.testButton);
        LoginActivityTest.userPause();
    }

    /** The popup's test tapped for a proxy it tries: the toast of its answer. */
    private static String testAnswer(ProxyConfigPop pop) {
        int toasts = ShadowToast.shownToastCount();
        test(pop);
        AppRun.waitUntil("the test's answer", () -> ShadowToast.shownToastCount() > toasts);
        return AppRun.lastToast();
    }
}
