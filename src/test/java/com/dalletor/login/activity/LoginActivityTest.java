/*
 * Drives LoginActivity through the AppRun harness by password, by mailed or SMS code, and through
 * its agreement links, refusals, second-device question and ban notice. setUp starts a fresh run
 * before each test and tearDown closes it. Each test reaches the login screen from the
 * server-address screen via run.connect. It fills fields through a binding over the live views and
 * checks the outcome against the server's store, toasts, dialogs and the login info in SpManager.
 * The helpers binding and userPause are also used by the other login test classes.
 */
package com.dalletor.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

/** Logging in with a password or a mailed code, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The harness for one test: created in setUp and closed in tearDown, so no store, session or
     * screen carries over between tests.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /**
     * The content frame's first child is the layout root that the activity set as its content.
     * Binding it wraps the views already on screen, so text set through the binding reaches the
     * live activity.
     */
    static ActivityLoginBinding binding(LoginActivity screen) {
        return ActivityLoginBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A user's pause before tapping again (the screen's buttons ignore a second tap within a second). */
    public static void userPause() {
        // 1100 ms is 100 ms past the one-second window, so the next tap on a button counts instead
        // of being dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        // loggedIn performs the whole login. The saved token must then map, in the server's
        // session table, to the same uid the app stored.
        run.loggedIn("alice01", "secret123");
        LoginModel info = SpManager.getInstance().getLoginInfo();
        assertEquals(run.server.store.state.sessions.get(info.getToken()).uid, info.getUserUID());
    }

    @Test
    public void codeLoginWithMailedCodeOpensMainScreen() throws Exception {
        String mail = "dave@example.com";
        run.registerAccount(mail, "secret123");
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        b.etPhone.setText(mail);
        // Tab 1 switches the form to a code login: btVerify asks for a code, and etPass then takes
        // the code instead of a password.
        b.tl.getTabAt(1).select();
        AppRun.tap(b.btVerify);
        // A one-element array lets the lambda below hand the code out, since a lambda can only
        // capture effectively final locals.
        String[] code = new String[1];
        // Polls until the server has recorded a code for this mail; the assignment inside the
        // condition keeps that code for the next step.
        AppRun.waitUntil("the mailed code", () -> (code[0] = run.server.accounts.lastCode(2, null, mail, 2)) != null);
        b.etPass.getEditText().setText(code[0]);
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.next(MainActivity.class);
        assertEquals(run.server.store.findByLogin(2, null, mail).uid, SpManager.getInstance().getLoginInfo().getUserUID());
    }

    @Test
    public void phoneCodeGoesWithThePickedCountryCode() throws Exception {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        b.etPhone.setText("5550123");
        // Once the account field holds digits, the country-code picker is shown beside it.
        assertEquals(android.view.View.VISIBLE, b.tvPhoneCode.getVisibility());
        AppRun.tap(b.tvPhoneCode);
        CountryCodeActivity pick = AppRun.next(CountryCodeActivity.class);
        ViewGroup rows = pick.findViewById(R.id.rv);
        AppRun.waitUntil("the country list", () -> rows.getChildCount() > 0);
        AppRun.tap(rows.getChildAt(0));
        // Uses the helper from ModifyPersonalInfoActivityTest with the login screen and the
        // picker. After it, tvPhoneCode must hold the picked code, which starts with '+'.
        com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest.returned(login, pick);
        String code = b.tvPhoneCode.getText().toString();
        assertTrue(code, code.startsWith("+"));

        b.tl.getTabAt(1).select();
        AppRun.tap(b.btVerify);
        // The code request only counts when the server recorded it under the picked country code
        // together with the number.
        AppRun.waitUntil("the SMS code", () -> run.server.accounts.lastCode(3, code, "5550123", 2) != null);
    }

    /**
     * The agreement and privacy links beside the tick open the server's pages (a path on the server address,
     * showType 2 the agreement, 1 the privacy policy); an account too short is refused before any request.
     */
    @Test
    public void agreementPagesOpenAndShortAccountIsRefused() throws Exception {
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        Spanned agree = (Spanned) b.tvAgree.getText();
        ClickableSpan[] links = agree.getSpans(0, agree.length(), ClickableSpan.class);
        // The spans are read in text order, so index 0 is the agreement link and index 1 the
        // privacy link.
        assertEquals(2, links.length);
        assertEquals("User agreement", page(openedPage(b, links[0]), "/?showType=2&lan="));
        assertEquals("Privacy policy", page(openedPage(b, links[1]), "/?showType=1&lan="));

        b.etPass.getEditText().setText("secret123");
        // A password alone is not enough: the login button stays disabled while the account field
        // is empty.
        assertFalse("login cannot be tapped without an account", b.btNext.isEnabled());

        // "abc12" has five characters and is refused for its length. The toast appears and no
        // activity starts, so no request was made.
        b.etPhone.setText("abc12");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        assertEquals(login.getString(R.string.login_account_lenght_error_tip), AppRun.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The link tapped: the address that the web view it opens loads. */
    private static String openedPage(ActivityLoginBinding b, ClickableSpan link) {
        // ClickableSpan.onClick needs a view, and AppRun.tappable supplies one for the agreement
        // text.
        link.onClick(AppRun.tappable(b.tvAgree));
        WebViewActivity web = AppRun.next(WebViewActivity.class);
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The web view is closed so that the next AppRun.next for the second link finds the newly
        // opened page, not this one.
        web.finish();
        return url;
    }

    /** The title of the page at `url`, an address on the server with this path and query. */
    private String page(String url, String pathAndQuery) throws Exception {
        // Only a prefix is checked, so the value after "lan=" may be any language.
        assertTrue(url, url.startsWith(run.server.baseUrl() + pathAndQuery));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            // "." does not match line breaks, so the title must sit on one line of the page; group
            // 1 is the text between the tags.
            java.util.regex.Matcher title = java.util.regex.Pattern.compile("<title>(.*)</title>")
                    .matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            assertTrue(url, title.find());
            return title.group(1);
        }
    }

    @Test
    public void wrongPasswordOrCodeIsRefusedByServer() throws Exception {
        run.registerAccount("carol01", "secret123");
        run.registerAccount("carol@example.com", "secret123");
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        b.etPhone.setText("carol01");
        b.etPass.getEditText().setText("wrongpass");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the refusal", () -> "wrong account or password".equals(AppRun.lastToast()));
        // After the server's refusal, the login button is enabled again so the user can retry.
        assertTrue(b.btNext.isEnabled());

        b.etPhone.setText("carol@example.com");
        b.tl.getTabAt(1).select();
        AppRun.tap(b.btVerify);
        AppRun.waitUntil("the mailed code", () -> run.server.accounts.lastCode(2, null, "carol@example.com", 2) != null);
        // Types a code that cannot be the one sent: "111111" if the mailed code happens to be
        // "000000", otherwise "000000".
        b.etPass.getEditText().setText("000000".equals(run.server.accounts.lastCode(2, null, "carol@example.com", 2)) ? "111111" : "000000");
        // Without the pause, this tap could land within a second of the earlier taps and be
        // ignored.
        userPause();
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the refusal", () -> "wrong verification code".equals(AppRun.lastToast()));
        assertNull(SpManager.getInstance().getLoginInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginOnASecondPhoneIsConfirmedAndSignsTheFirstOut() throws Exception {
        String uid = run.registerAccount("nina0001", "secret123");
        Store.Session firstPhone;
        // The store is changed directly under its own lock, the same way every direct edit in
        // these tests is made.
        synchronized (run.server.store) {
            firstPhone = ImPeer.session(run.server.store, uid);
            // A device id other than this app's makes the coming login a second phone for the
            // account.
            firstPhone.deviceUuid = "ninas-first-phone";
        }
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        b.etPhone.setText("nina0001");
        b.etPass.getEditText().setText("secret123");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the question", () -> ShadowDialog.getLatestDialog() instanceof ShowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The login is held back until the question is answered, so no login info exists yet.
        assertNull("nothing stored before the answer", SpManager.getInstance().getLoginInfo());
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(com.dalletor.base.R.id.sure));

        AppRun.next(MainActivity.class);
        assertEquals(firstPhone.uid, SpManager.getInstance().getLoginInfo().getUserUID());
        // Confirming the new login marks the first phone's session as destroyed.
        assertTrue(firstPhone.destroyed);
    }

    @Test
    public void bannedAccountAsksToHaveTheBanLifted() throws Exception {
        run.registerAccount("olga0001", "secret123");
        synchronized (run.server.store) {
            // banned by the operator
            run.server.store.findByLogin(1, null, "olga0001").disableStatus = 1;
        }
        LoginActivity login = run.connect(AppRun.toServerScreen());
        ActivityLoginBinding b = binding(login);
        b.etPhone.setText("olga0001");
        b.etPass.getEditText().setText("secret123");
        AppRun.tick(b.tvAgree);
        AppRun.tap(b.btNext);
        AppRun.waitUntil("the ban notice", () -> ShadowDialog.getLatestDialog() instanceof ShowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Tapping sure on the ban notice sends the request to lift the ban. The test then checks
        // that the server recorded it, that nothing was stored and that the login screen stays
        // open.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(com.dalletor.base.R.id.sure));

        AppRun.waitUntil("the request on the server", () -> run.server.store.findByLogin(1, null, "olga0001").unbanRequested == 1);
        assertNull(SpManager.getInstance().getLoginInfo());
        assertFalse(login.isFinishing());
    }
}
