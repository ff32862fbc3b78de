package cn.dalletor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dalletor.stub.server.StubServer;

import com.dalletor.im.SplashActivity;
import com.dalletor.login.activity.LoginActivity;
import com.dalletor.login.activity.UrlSettingActivity;
import com.dalletor.login.databinding.ActivityUrlSettingBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way a user does, under Robolectric: from its launcher intent, through the consent popup
 * and the server-address screen (direct mode, 127.0.0.1 and the stand-in server's port), to the login screen.
 */
public final class AppRun implements AutoCloseable {
    public final StubServer server;

    private AppRun(StubServer server) {
        this.server = server;
    }

    /** Starts the stand-in server in-process on free loopback ports, with its state in a fresh folder. */
    public static AppRun start() throws Exception {
        StubServer.Settings settings = new StubServer.Settings();
        settings.data = Files.createTempDirectory("stub-server");
        settings.quiet = true;
        freshInstall();
        // URL connections read their headers as on a device (Aria's file downloads)
        AndroidHttpHeaders.install();
        // the new-message ringtone plays through MediaPlayer: the shadow player is told every source
        // plays (otherwise it throws on the player's thread, and the app's crash handler ends the JVM)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        return new AppRun(StubServer.start(settings));
    }

    /**
     * Closes the app's IM connection as its logout does, runs what is left on the main looper and destroys
     * the screens, then stops the server: the app's singletons outlive a test in this JVM, and must not
     * call into the next.
     */
    @Override
    public void close() {
        // the app's process ends here: what its leftover threads throw is printed, where the app's crash
        // handler would end this JVM
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        try {
            com.owen.im.OIM.getInstance().getConnectionManager().disconnect();
            shadowOf(Looper.getMainLooper()).idle();
            // the screens drop what they registered on the app's singletons (upload listeners, ...) in onDestroy
            for (Activity activity : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
                try {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                } catch (RuntimeException e) {
                    // a screen that fails to close does not fail the test that used it
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the app's HTTP client still has a call to this API path queued or waiting for its answer. */
    public static boolean asking(String path) {
        okhttp3.Dispatcher calls = com.hjq.http.EasyConfig.getInstance().getClient().dispatcher();
        return java.util.stream.Stream.concat(calls.queuedCalls().stream(), calls.runningCalls().stream())
                .anyMatch(call -> call.request().url().encodedPath().endsWith(path));
    }

    /** Whether the list has laid out its last change: a row that an update rebinds is replaced by another view. */
    public static boolean laidOut(androidx.recyclerview.widget.RecyclerView list) {
        return !list.isAnimating() && !list.hasPendingAdapterUpdates();
    }

    /** The app keeps running (main looper and threads) for this long: for an answer or push that nothing on screen shows. */
    public static void runFor(String what, long millis) {
        long until = System.currentTimeMillis() + millis;
        waitUntil(what, () -> System.currentTimeMillis() > until);
    }

    /** The activity that the app starts next, created and resumed as Android would. */
    public static <A extends Activity> A next(Class<A> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /**
     * The activity that a tap on `control` opens: the control is tapped once the supplier gives it (null until then),
     * and again while nothing has opened, as a user does (a tap that meets its list's next change opens nothing).
     */
    public static <A extends Activity> A tapUntilOpened(Class<A> expected, java.util.function.Supplier<View> control) {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(expected.getSimpleName() + " opened", () -> {
            View view = control.get();
            if (view == null) {
                return false;
            }
            tap(view);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return next(expected);
    }

    /** Launches the app from its launcher intent; the first screen is the splash. */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** A view shown over the activity (popups live in its window). */
    public static View shown(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("shown: " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /**
     * A user's tap on `control`: fails unless the control shows on the screen with a width and a height and
     * shows something to tap (a text control its text, an image control an image or a background), and unless
     * the texts shown on its window are apart; then a finger's touch (down, then up) at the control's centre,
     * given to its window, so that a view drawn over the control takes it.
     */
    public static void tap(View control) {
        finger(control, 0, Float.NaN, Float.NaN);
    }

    /** A user's tap on the check mark drawn at the start of `text`, a text with links (a tap on its middle may open one). */
    public static void tick(TextView text) {
        finger(text, 0, text.getTotalPaddingStart() / 2f, text.getHeight() / 2f);
    }

    /** A user's long press on `control`, under the same rule as a tap: the finger stays down past the long-press time. */
    public static void longTap(View control) {
        finger(control, android.view.ViewConfiguration.getLongPressTimeout() + android.view.ViewConfiguration.getTapTimeout(), Float.NaN, Float.NaN);
    }

    /** A user's tap that gives an input the focus: a tap (every tap is made of touch events). */
    public static void touch(View control) {
        tap(control);
    }

    private static void finger(View control, long hold, float atX, float atY) {
        tappable(control);
        // a user scrolls to a control that lies outside what the screen shows, waits for the screen to stand
        // still, and touches the part that shows
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!control.getGlobalVisibleRect(shown) || shown.width() < control.getWidth() || shown.height() < control.getHeight()) {
            control.requestRectangleOnScreen(new android.graphics.Rect(0, 0, control.getWidth(), control.getHeight()), true);
        }
        settle(control);
        assertTrue("a user can't tap a control off the screen", control.getGlobalVisibleRect(shown));
        View window = control.getRootView();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        if (!Float.isNaN(atX)) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            x = Math.max(shown.left, Math.min(shown.right - 1, at[0] + atX));
            y = Math.max(shown.top, Math.min(shown.bottom - 1, at[1] + atY));
        }
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        // the view takes the click on the main looper (View.performClick is posted)
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the frames of the screen's scrolling until `control` has stood still for 20 frames, as long as a
     * scroll's animation runs (a device draws them, and a touch on a view whose scroll still runs stops the
     * scroll instead of tapping; Robolectric draws none).
     */
    private static void settle(View control) {
        int[] before = new int[2];
        int[] after = new int[2];
        for (int still = 0, frames = 0; still < 20 && frames < 300; frames++) {
            control.getLocationInWindow(before);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View v = control; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                v.computeScroll();
            }
            control.getLocationInWindow(after);
            still = java.util.Arrays.equals(before, after) ? still + 1 : 0;
        }
    }

    /** `control`, once it shows as a user's tap needs it (see tap); for gestures made of touch events. */
    public static View tappable(View control) {
        assertNotNull("tap: no such control", control);
        // a layout pass may still be due when the step before changed the screen
        long deadline = System.currentTimeMillis() + 5_000;
        String why;
        while ((why = untappable(control)) != null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (why == null) {
            why = overlap(control.getRootView());
        }
        if (why != null) {
            String name = control.getId() == View.NO_ID ? control.getClass().getSimpleName()
                    : control.getResources().getResourceEntryName(control.getId());
            fail("a user can't tap " + name + ": " + why);
        }
        return control;
    }

    /** Two texts shown on the window whose drawn lines overlap, or null; a text under a view drawn over it is not shown. */
    private static String overlap(View window) {
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        java.util.List<android.graphics.Rect> boxes = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(window);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (!v.isShown()) {
                continue;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
            android.graphics.Rect box = v instanceof TextView ? textBox((TextView) v) : null;
            if (box != null && !covered(v, box)) {
                for (int i = 0; i < boxes.size(); i++) {
                    if (android.graphics.Rect.intersects(box, boxes.get(i))) {
                        return "'" + shownText(texts.get(i)) + "' and '" + shownText((TextView) v) + "' are drawn over one another";
                    }
                }
                texts.add((TextView) v);
                boxes.add(box);
            }
        }
        return null;
    }

    private static CharSequence shownText(TextView t) {
        return t.getText().length() > 0 ? t.getText() : t.getHint();
    }

    /** Where a text view draws its lines, in window coordinates and within what its parents show; null when nothing shows. */
    private static android.graphics.Rect textBox(TextView t) {
        android.text.Layout layout = t.getLayout();
        CharSequence shown = shownText(t);
        android.graphics.Rect visible = new android.graphics.Rect();
        if (layout == null || shown == null || shown.toString().trim().isEmpty() || !t.getGlobalVisibleRect(visible)) {
            return null;
        }
        int[] at = new int[2];
        t.getLocationInWindow(at);
        float left = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        for (int line = 0; line < layout.getLineCount(); line++) {
            left = Math.min(left, layout.getLineLeft(line));
            right = Math.max(right, layout.getLineRight(line));
        }
        int x = at[0] + t.getTotalPaddingLeft() - t.getScrollX();
        int y = at[1] + t.getTotalPaddingTop() - t.getScrollY();
        android.graphics.Rect box = new android.graphics.Rect(x + (int) left, y, x + (int) Math.ceil(right),
                y + layout.getLineBottom(layout.getLineCount() - 1));
        return box.intersect(visible) ? box : null;
    }

    /** Whether a view drawn after `v` (after it or after one of its parents) has a background over all of `box`. */
    private static boolean covered(View v, android.graphics.Rect box) {
        for (; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                if (covers(parent.getChildAt(i), box)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean covers(View v, android.graphics.Rect box) {
        if (!v.isShown()) {
            return false;
        }
        android.graphics.drawable.Drawable bg = v.getBackground();
        android.graphics.Rect area = new android.graphics.Rect();
        if (bg != null && !(bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 0)
                && v.getGlobalVisibleRect(area) && area.contains(box)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (covers(((ViewGroup) v).getChildAt(i), box)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String untappable(View v) {
        if (!v.isAttachedToWindow() || !v.isShown()) {
            return "not shown";
        }
        if (v.isLayoutRequested() || v.getWidth() == 0 || v.getHeight() == 0) {
            return "size " + v.getWidth() + "x" + v.getHeight();
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            boolean drawn = t instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) t).getButtonDrawable() != null;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawablesRelative()) {
                drawn |= d != null;
            }
            if (t.getText().length() == 0 && (t.getHint() == null || t.getHint().length() == 0) && !drawn) {
                return "no text";
            }
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null && v.getBackground() == null) {
            return "no image";
        }
        return null;
    }

    /** Launch, accept the consent popup, reach the server-address screen. */
    /** Launches the app on a fresh install and waits for the consent popup over the splash. */
    public static SplashActivity launchToConsent() {
        SplashActivity splash = launch();
        // the popup may come a moment later (the splash checks the free space on another thread first)
        waitUntil("the consent popup", () -> splash.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_sure_tv) != null);
        return splash;
    }

    public static UrlSettingActivity toServerScreen() {
        SplashActivity splash = launchToConsent();
        tap(shown(splash, com.dalletor.base.R.id.pop_sure_tv));
        return next(UrlSettingActivity.class);
    }

    /** On the server-address screen: direct mode, 127.0.0.1 and the server's port; the login screen follows. */
    public LoginActivity connect(UrlSettingActivity screen) {
        ActivityUrlSettingBinding binding = ActivityUrlSettingBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.tab.selectTab(binding.tab.getTabAt(1));
        binding.ipEt.setText("127.0.0.1");
        binding.portEt.setText(String.valueOf(server.httpPort()));
        tap(binding.sure);
        return next(LoginActivity.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) shown(activity, id)).getText().toString();
    }

    /**
     * Another client registers an account with a password on the server (a plain account of 6 to 16
     * characters, or a mail address, which first gets a register code), through its register path, signed and with the password sealed as LatM.ep does;
     * the new account's uid.
     */
    public String registerAccount(String account, String password) throws Exception {
        return register(server, account, password).get("userUID").getAsString();
    }

    /** As above, on `server`; the register answer's data (the new session's login model). */
    public static com.google.gson.JsonObject register(StubServer server, String account, String password)
            throws java.io.IOException {
        int loginType = account.contains("@") ? 2 : 1;
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("loginType", loginType);
        body.addProperty("loginInfo", account);
        if (loginType == 2) {
            // a mail address registers with the code the server "mails" for registering (type 1)
            body.addProperty("type", 1);
            call(server, null, "POST", "/auth/account/v2/sendVerificationCode", body);
            body.addProperty("code", server.accounts.lastCode(2, null, account, 1));
        }
        com.google.gson.JsonObject key = call(server, null, "GET", "/auth/account/v2/generateEncryptKey", null);
        String encryptKey = key.get("data").getAsString();
        body.addProperty("nickName", account);
        body.addProperty("encryptKey", encryptKey);
        body.addProperty("userPw", cn.dalletor.stub.server.Lat.encryptSecret(encryptKey + password));
        com.google.gson.JsonObject answer = call(server, null, "POST", "/auth/account/v2/register", body);
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    /** One signed request of another client, signed in with this session token (null: none); the answer's envelope. */
    public com.google.gson.JsonObject call(String token, String method, String path, com.google.gson.JsonObject body) throws Exception {
        return call(server, token, method, path, body);
    }

    /** One signed request to `server` from a client signed in with this session token (null: none); the answer's envelope. */
    public static com.google.gson.JsonObject call(StubServer server, String token, String method, String path,
            com.google.gson.JsonObject body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        long ts = System.currentTimeMillis();
        c.setRequestProperty("timestamp", String.valueOf(ts));
        c.setRequestProperty("signature", cn.dalletor.stub.server.Lat.sign("",
                path.replace("/biz/", "").replace("/auth/", ""), ts));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Taps `button` and asserts that the app ends its process with status 0 (System.exit is caught). */
    public static void tapEndsTheApp(View button) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            tap(button);
            fail("the app exits");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * On the login screen: the account and password typed in, the agreement ticked, login tapped; the
     * main screen follows.
     */
    public static com.dalletor.im.activity.MainActivity login(LoginActivity screen, String account, String password) {
        com.dalletor.login.databinding.ActivityLoginBinding b = com.dalletor.login.databinding.ActivityLoginBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        b.etPhone.setText(account);
        b.etPass.getEditText().setText(password);
        tick(b.tvAgree);
        tap(b.btNext);
        return mainScreen();
    }

    /**
     * The main screen that the app starts next, once the user has closed the question it asks at each start
     * while notifications are not allowed (Ignore).
     */
    public static com.dalletor.im.activity.MainActivity mainScreen() {
        com.dalletor.im.activity.MainActivity main = next(com.dalletor.im.activity.MainActivity.class);
        waitUntil("the notification question", () -> main.getWindow().getDecorView().findViewById(com.dalletor.base.R.id.pop_cancel_tv) != null);
        tap(shown(main, com.dalletor.base.R.id.pop_cancel_tv));
        return main;
    }

    /** Waits until the user's own profile has arrived: the conversation tab shows the user's name then. */
    public static void awaitOwnProfile(com.dalletor.im.activity.MainActivity main) {
        waitUntil("the user's name", () -> text(main, R.id.fragment_conversation_name_tv).length() > 0);
    }

    /** From the program's start to the main screen as a new user `account` (registered first by another client). */
    public com.dalletor.im.activity.MainActivity loggedIn(String account, String password) throws Exception {
        LoginActivity login = connect(toServerScreen());
        registerAccount(account, password);
        return login(login, account, password);
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(toast.getView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView) {
                return ((TextView) v).getText().toString();
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * Each test gets a fresh application, but the preference caches are static and would still hand out
     * the preferences of an earlier test in this JVM (consent given, a login stored): drop them, so the
     * test starts as a fresh install does.
     */
    public static void freshInstall() throws Exception {
        for (Class<?> cache : new Class<?>[]{com.blankj.utilcode.util.SPUtil.class, com.blankj.utilcode.util.SPUtils.class}) {
            java.lang.reflect.Field f = cache.getDeclaredField("SP_UTILS_MAP");
            f.setAccessible(true);
            java.util.Map<?, ?> map = (java.util.Map<?, ?>) f.get(null);
            synchronized (map) {
                map.clear();
            }
        }
        // the IM SDK's store keeps the first test's preferences file
        java.lang.reflect.Field sdk = com.blankj.utilcode.util.SDKSPUtils.class.getDeclaredField("sInstance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        // so does its reader of the boot info (the server's settings)
        com.owen.im.utils.BootInfoSpUtil.instance = null;
        // the friends seen online live in memory only, and the server stand-in hands out the same ids each test
        com.dalletor.base.utils.OnlineStatusHelper.instance = null;
        com.dalletor.imsdk.contact.ContactInitializer.onlineFriendIds.clear();
        // the proxy in force (and its preferences) belongs to the first test's app
        java.lang.reflect.Field proxy = com.welnetia.network.proxy.ProxyManager.class.getDeclaredField("instance");
        proxy.setAccessible(true);
        proxy.set(null, null);
        // the media picker ignores a second opening within a moment of the last, timed on a clock that starts over
        java.lang.reflect.Field picked = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        picked.setAccessible(true);
        picked.set(null, 0L);
        // the floating windows (the EasyFloat stand-in's map of them) and the call of an earlier test's app: a
        // popup left there counts as a ringing call and drops the next invite
        java.lang.reflect.Field floats = com.lzf.easyfloat.EasyFloat.class.getDeclaredField("floats");
        floats.setAccessible(true);
        ((java.util.Map<?, ?>) floats.get(null)).clear();
        com.dalletor.call.CallManager.INSTANCE.release();
        // an earlier app's sensitive-word sync, whose answer never came back to its ended main looper, would
        // count as still running, and the new app would not sync
        com.dalletor.base.helper.TextFilter.setSyncing(false);
        // the IM SDK's record of each chat's loaded range (by peer id, the same ids each test): a range left
        // from an earlier test narrows what the chat's history shows
        com.owen.im.OIMCenter.instance = null;
        // Android's animation clock (static, per thread) keeps the last time it reported, a later time of an earlier
        // test's clock: a scroll started within a frame would never end, and its scroll view would take every tap
        java.lang.reflect.Field animation = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
        animation.setAccessible(true);
        Object clock = ((ThreadLocal<?>) animation.get(null)).get();
        java.lang.reflect.Field reported = clock.getClass().getDeclaredField("lastReportedTimeMillis");
        reported.setAccessible(true);
        reported.setLong(clock, 0L);
        // FileProvider keeps the roots of the first test's app folders, by authority
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        synchronized (roots.get(null)) {
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        }
    }
}
