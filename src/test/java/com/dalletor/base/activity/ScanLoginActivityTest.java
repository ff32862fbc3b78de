package com.dalletor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.SecurityActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.R;
import cn.dalletor.stub.server.AccountRoutes;

/**
 * Logging in on the web by scanning the QR code the web page shows: the scan screen reads it, the confirm
 * page signs the browser in (or refuses). The camera is a device: the scan view is handed the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {

    @Test
    public void scannedWebCodeIsConfirmedOrRefused() throws Exception {
        try (AppRun run = AppRun.start()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            MainActivity main = run.loggedIn("wade0001", "secret123");

            AccountRoutes.WebLogin web = run.server.accounts.newWebLogin("browser-1");
            ScanLoginActivity confirm = scan(main, web);
            AppRun.tap(confirm.mBinding.btConfirm);
            AppRun.waitUntil("the browser signed in", () -> web.token != null);
            assertEquals(main.userUid, run.server.store.state.sessions.get(web.token).uid);
            assertEquals("WEB", run.server.store.state.sessions.get(web.token).deviceType);
            AppRun.waitUntil("the page closed", confirm::isFinishing);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AccountRoutes.WebLogin refused = run.server.accounts.newWebLogin("browser-2");
            confirm = scan(main, refused);
            AppRun.tap(confirm.mBinding.btCancel);
            AppRun.waitUntil("the refusal", () -> refused.step == 2);
            assertNull(refused.token);
            AppRun.waitUntil("the page closed", confirm::isFinishing);
        }
    }

    /** The add menu's scan entry, the web page's code before the camera, the confirm page. */
    private static ScanLoginActivity scan(MainActivity main, AccountRoutes.WebLogin web) {
        AppRun.tap(main.findViewById(R.id.fragment_conversation_add_iv));
        SecurityActivityTest.choose(main, main.getString(R.string.menu_scan));
        ScanActivity scan = AppRun.next(ScanActivity.class);
        scan.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode(web.ewmKey, 300));
        return AppRun.next(ScanLoginActivity.class);
    }
}
