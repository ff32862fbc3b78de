/*
 * Exercises the system settings screen reached from the Me tab: logout, the voice notification
 * switch, clearing the cache and the guide link. open taps the tab, waits for the settings entry
 * and returns the new screen; VerPassActivityTest uses it too. Logout and cache clearing each ask
 * first in a confirm popup whose sure button is found in the activity's window. The tests check
 * the server's session and user records, the local store, files on disk and the texts shown.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.web.WebViewActivity;
import cn.dalletor.im.R;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.im.mine.util.CacheUtils;
import com.dalletor.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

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
        // Unlike meTab, this waits only for the settings entry and not for the user's own profile.
        AppRun.tap(main.findViewById(R.id.rb_mine));
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_system_tv) != null);
        AppRun.tap(main.findViewById(R.id.fragment_me_system_tv));
        return AppRun.next(SystemSettingActivity.class);
    }

    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        MainActivity main = run.loggedIn("gina0001", "secret123");
        // The session is read before logout so that its token can find the server's record
        // afterwards.
        LoginModel session = SpManager.getInstance().getLoginInfo();
        SystemSettingActivity settings = open(main);
        AppRun.tap(settings.findViewById(R.id.system_setting_logout_tv));
        AppRun.waitUntil("the logout question", () ->
                settings.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(settings, com.dalletor.base.R.id.pop_sure_tv));

        AppRun.next(LoginActivity.class);
        assertNull(SpManager.getInstance().getLoginInfo());
        // The server keeps the ended session in its map and marks it destroyed.
        assertTrue(run.server.store.state.sessions.get(session.getToken()).destroyed);
    }

    @Test
    public void notificationSwitchReachesServer() throws Exception {
        MainActivity main = run.loggedIn("hugo0001", "secret123");
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        // the screen shows the switches as the app stored them from the server when it opens
        AppRun.waitUntil("the server's setting stored", () -> SpManager.getInstance().isOpenVoice(uid));
        SystemSettingActivity settings = open(main);
        AppRun.tap(settings.mBinding.mineVoiceSwitch);
        // Only the voice flag changes; the new-message flag is checked below to still be 1.
        AppRun.waitUntil("the voice setting", () -> run.server.store.user(uid).isVoiceNotice == 0);
        AppRun.waitUntil("the stored setting", () -> !SpManager.getInstance().isOpenVoice(uid));
        assertFalse(settings.mBinding.mineVoiceSwitch.isChecked());
        assertEquals(1, run.server.store.user(uid).isNewMsgNotify);
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        MainActivity main = run.loggedIn("iris0001", "secret123");
        // a picture of 1.5 MB in the image loader's cache
        File picture = new File(main.getCacheDir(), "image_manager_disk_cache/picture.0");
        picture.getParentFile().mkdirs();
        // 1536 * 1024 = 1,572,864 bytes, which is exactly 1.5 × 1024 × 1024, shown with two
        // decimals as 1.50MB.
        Files.write(picture.toPath(), new byte[1536 * 1024]);
        SystemSettingActivity settings = open(main);
        // The size is worked out after the screen opens, so the wait polls until the text ends
        // with its unit.
        AppRun.waitUntil("the cache size", () -> settings.mBinding.systemSettingCacheSizeTv.getText().toString().endsWith("MB"));
        assertEquals("1.50MB", settings.mBinding.systemSettingCacheSizeTv.getText().toString());

        AppRun.tap(settings.mBinding.systemSettingClearCacheLayout);
        AppRun.waitUntil("the question", () ->
                settings.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(settings, com.dalletor.base.R.id.pop_sure_tv));
        AppRun.waitUntil("the cache cleared", () -> settings.getString(R.string.mine_clear_cache_success).equals(AppRun.lastToast()));
        assertFalse(picture.exists());
        // The expected text is worked out with the same CacheUtils calls that the screen uses,
        // because other cache files may remain after clearing.
        String left = CacheUtils.formatSize(CacheUtils.getCacheSize2(settings));
        AppRun.waitUntil("the size left", () -> left.contentEquals(settings.mBinding.systemSettingCacheSizeTv.getText()));
    }

    @Test
    public void guideLinkOpensTheServersGuidePage() throws Exception {
        MainActivity main = run.loggedIn("jack0001", "secret123");
        SystemSettingActivity settings = open(main);
        AppRun.tap(settings.mBinding.guideTv);
        WebViewActivity web = AppRun.next(WebViewActivity.class);
        // the server's address keeps its percent-encoded name, followed by the phone's brand and version
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The URL itself is the assert message, so a failure shows what was loaded.
        assertTrue(url, url.startsWith(run.server.baseUrl() + "/guide/%E4%BF%9D%E6%B4%BB.html?company="));
        web.finish();
    }
}
