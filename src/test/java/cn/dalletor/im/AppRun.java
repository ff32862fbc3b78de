package cn.dalletor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        return new AppRun(StubServer.start(settings));
    }

    @Override
    public void close() {
        server.stop();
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

    /** The activity that the app starts next, created and resumed as Android would. */
    public static <A extends Activity> A next(Class<A> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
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

    /** Launch, accept the consent popup, reach the server-address screen. */
    public static UrlSettingActivity toServerScreen() {
        SplashActivity splash = launch();
        shown(splash, com.dalletor.base.R.id.pop_sure_tv).performClick();
        return next(UrlSettingActivity.class);
    }

    /** On the server-address screen: direct mode, 127.0.0.1 and the server's port; the login screen follows. */
    public LoginActivity connect(UrlSettingActivity screen) {
        ActivityUrlSettingBinding binding = ActivityUrlSettingBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.tab.selectTab(binding.tab.getTabAt(1));
        binding.ipEt.setText("127.0.0.1");
        binding.portEt.setText(String.valueOf(server.httpPort()));
        binding.sure.performClick();
        return next(LoginActivity.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) shown(activity, id)).getText().toString();
    }
}
