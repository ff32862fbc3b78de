package com.dalletor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.app.Application;
import android.content.Intent;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.SecurityActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.R;

/**
 * My QR code (Me tab) and the scan screen (the conversation list's add menu). The camera is a device: the
 * scan view is handed the picture it would see.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Granted in setUp, before any scan screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        run.close();
    }

    private static ScanActivity openScan(MainActivity main) {
        // the "+" button ignores a tap within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.tap(main.findViewById(R.id.rb_msg));
        AppRun.tap(main.findViewById(R.id.fragment_conversation_add_iv));
        // The menu entry is picked by its shown text.
        SecurityActivityTest.choose(main, main.getString(R.string.menu_scan));
        return AppRun.next(ScanActivity.class);
    }

    @Test
    public void myQrCodeScannedOpensMyCard() throws Exception {
        MainActivity main = run.loggedIn("rosa0001", "secret123");
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        AppRun.tap(main.findViewById(R.id.rb_mine));
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_qr_iv) != null);
        AppRun.tap(main.findViewById(R.id.fragment_me_qr_iv));
        QrCodeActivity qr = AppRun.next(QrCodeActivity.class);
        // The code bitmap only appears some time after the QR screen opens, so the test waits for
        // it.
        AppRun.waitUntil("the QR code", () -> qr.qrBitmap != null);
        // Closing the QR screen sends the next taps to the main screen.
        qr.finish();

        ScanActivity scan = openScan(main);
        scan.mBinding.zxing.decodeQRCode(qr.qrBitmap);
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand the intent it found back out.
        Intent[] started = new Intent[1];
        AppRun.waitUntil("the card", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.dalletor.imsdk.contact.activity.ContactDetailActivity", started[0].getAction());
        // The card belongs to the scanning user, because the user scanned their own code.
        assertEquals(uid, started[0].getStringExtra("userId"));
    }

    @Test
    public void textAndWebCodesOpenTheirScreens() throws Exception {
        MainActivity main = run.loggedIn("sara0001", "secret123");
        ScanActivity scan = openScan(main);
        scan.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode("meet at noon", 300));
        ScanTextActivity text = AppRun.next(ScanTextActivity.class);
        assertEquals("meet at noon", text.mBinding.textTv.getText().toString());

        // Each decode leaves the scan screen, so a new one is opened; openScan's one-second idle
        // gets past the + button's tap guard.
        scan = openScan(main);
        String page = run.server.baseUrl() + "/?showType=1";
        scan.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode(page, 300));
        WebViewActivity web = AppRun.next(WebViewActivity.class);
        // The web screen loads the scanned address unchanged.
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
    }
}
