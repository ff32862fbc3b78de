/*
 * Covers the server-address screen. In direct mode it must refuse an empty address, a non-address
 * or a port that does not answer, and accept an address with the port written into the host field.
 * A server's QR code, fed straight to the scan screen's decoder, must lead to a working login,
 * whether it holds a direct address or an enterprise's endpoints. Five taps on the version must
 * show the recent errors, which can be decoded from Base64 and gzip. binding wraps the screen's
 * live views, and each test starts from AppRun.toServerScreen on a fresh run.
 */
package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dalletor.stub.server.Lat;

import com.dalletor.base.activity.ScanActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.login.databinding.ActivityLoginBinding;

import com.dalletor.base.utils.SpManager;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityUrlSettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

import cn.dalletor.im.AppRun;

/**
 * The server-address screen: in direct mode it refuses addresses it cannot use (the working case:
 * AppRun.connect); a server's QR code (a direct address, or an enterprise's endpoints) sets the address; five taps
 * on the version export the recent errors.
 */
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
        // The tab at index 1 is selected before the address and port fields are used.
        b.tab.selectTab(b.tab.getTabAt(1));
        b.ipEt.setText("");
        // With the address empty, the confirm button is disabled, so there is nothing to tap.
        assertFalse("nothing to connect to", b.sure.isEnabled());

        b.ipEt.setText("not an address");
        AppRun.tap(b.sure);
        // Text that is not an address is refused on the screen with the domain hint, without a
        // request.
        assertEquals(screen.getString(R.string.server_setting_input_domain), AppRun.lastToast());

        int silentPort;
        // Port 0 makes the system pick a free port. The socket closes at the end of the try, so
        // the address then points at a port this test no longer listens on.
        try (ServerSocket s = new ServerSocket(0)) {
            silentPort = s.getLocalPort();
        }
        b.ipEt.setText("127.0.0.1");
        b.portEt.setText(String.valueOf(silentPort));
        // The pause keeps this second tap on sure from being dropped as a repeat.
        LoginActivityTest.userPause();
        AppRun.tap(b.sure);
        AppRun.waitUntil("the refusal", () -> screen.getString(R.string.boot_get_config_error).equals(AppRun.lastToast()));
        // A failed config fetch saves no boot info and opens no screen.
        assertNull(SpManager.getInstance().getBootInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addressTypedWithItsPortConnects() throws Exception {
        ActivityUrlSettingBinding b = binding(AppRun.toServerScreen());
        b.tab.selectTab(b.tab.getTabAt(1));
        // The port is written into the address and the port field is left empty. The screen must
        // split the address itself, and the saved config URL must equal the server's base URL.
        b.ipEt.setText("127.0.0.1:" + run.server.httpPort());
        b.portEt.setText("");
        AppRun.tap(b.sure);
        AppRun.next(LoginActivity.class);
        assertEquals(run.server.baseUrl(), SpManager.getInstance().getBootInfo().getConfigInfo().getUrl());
    }

    @Test
    public void serverQrCodeSetsTheAddress() throws Exception {
        String uid = run.registerAccount("quinn001", "secret123");
        // the server's QR code for a direct address: its content sealed as the app's dq opens it
        String address = "127.0.0.1:" + run.server.httpPort();
        LoginActivity login = scanServerQr("{\"type\":1,\"appId\":\"zim\",\"content\":\"" + Lat.encryptQrContent(address) + "\"}");
        MainActivity main = AppRun.login(login, "quinn001", "secret123");
        assertEquals(uid, main.userUid);
    }

    @Test
    public void enterpriseQrCodeRacesItsEndpoints() throws Exception {
        String uid = run.registerAccount("rosa0002", "secret123");
        // an enterprise's QR code: its endpoints (an HTTP node, a TCP node) sealed as the app's dq opens them
        String oss = "{\"version\":\"1\",\"appKey\":\"acme\",\"appName\":\"Acme\",\"ping_interval_second\":60,"
                + "\"endpoints\":{\"http\":{\"dnsList\":[{\"ip\":\"" + run.server.baseUrl() + "\",\"sort\":1}]},"
                + "\"tcp\":{\"ipList\":[{\"ip\":\"127.0.0.1:" + run.server.tcpPort() + "\",\"sort\":1}]}}}";
        LoginActivity login = scanServerQr("{\"type\":5,\"appId\":\"acme\",\"content\":\"" + Lat.encryptQrContent(oss) + "\"}");
        MainActivity main = AppRun.login(login, "rosa0002", "secret123");
        assertEquals(uid, main.userUid);
        // A login through the enterprise endpoints leaves the app out of direct-connect mode.
        assertFalse(SpManager.getInstance().isDirectConnect());
    }

    /** The server screen's scan, the code before the camera, the join question answered: the login screen. */
    private static LoginActivity scanServerQr(String qr) {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted first so the scan screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        UrlSettingActivity screen = AppRun.toServerScreen();
        AppRun.tap(binding(screen).scanTv);
        ScanActivity scan = AppRun.next(ScanActivity.class);
        // A 400-pixel QR bitmap of the text goes straight to the decoder, in place of a camera
        // frame.
        scan.mBinding.zxing.decodeQRCode(QRCodeEncoder.syncEncodeQRCode(qr, 400));
        AppRun.waitUntil("the join question", () -> scan.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        AppRun.tap(AppRun.shown(scan, com.dalletor.base.R.id.pop_sure_tv));

        // A one-element array lets the polling lambda keep the intent it finds.
        Intent[] next = new Intent[1];
        AppRun.waitUntil("the login screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Resolves the intent to its component to check that it targets LoginActivity, then starts
        // that screen from the same intent.
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(next[0], 0).activityInfo.name);
        return Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
    }

    @Test
    public void fiveTapsOnTheVersionExportTheRecentErrors() throws Exception {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding lb = LoginActivityTest.binding(login);
        // the server goes away: the login's first request (checkUser) fails
        run.server.stop();
        lb.etPhone.setText("rita0001");
        lb.etPass.getEditText().setText("secret123");
        AppRun.tick(lb.tvAgree);
        // Counting toasts first lets the wait below spot the failure's new toast, whatever its
        // text.
        int toasts = ShadowToast.shownToastCount();
        AppRun.tap(lb.btNext);
        AppRun.waitUntil("the failure", () -> ShadowToast.shownToastCount() > toasts);

        // The pause keeps the tap on btServerChange from falling within a second of the login tap.
        LoginActivityTest.userPause();
        AppRun.tap(lb.btServerChange);
        UrlSettingActivity screen = AppRun.next(UrlSettingActivity.class);
        for (int i = 0; i < 5; i++) {
            AppRun.tap(binding(screen).tvVersion);
        }
        AppRun.waitUntil("the log popup", () -> screen.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_content) != null);
        String export = ((TextView) AppRun.shown(screen, com.dalletor.base.R.id.pop_content)).getText().toString();
        // Reverses the export: Base64 to bytes, then gzip to the UTF-8 log text.
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(export)))) {
            String logs = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The failed checkUser request made just before the five taps must appear among the
            // exported errors.
            assertTrue(logs, logs.contains("/auth/account/v2/checkUser"));
        }
    }

    private static ActivityUrlSettingBinding binding(UrlSettingActivity screen) {
        return ActivityUrlSettingBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }
}
