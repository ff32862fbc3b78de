package cn.dalletor.im;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalletor.base.R;
import com.dalletor.im.SplashActivity;
import com.dalletor.login.activity.UrlSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start command (README): the server stand-in, then the app under Robolectric from its launcher
 * intent; prints what each screen shows. Not a test (surefire runs it only when named with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        try (AppRun run = AppRun.start()) {
            System.out.println("server stand-in: http " + run.server.baseUrl() + ", tcp port " + run.server.tcpPort());
            SplashActivity splash = AppRun.launchToConsent();
            print(splash);
            AppRun.tap(AppRun.shown(splash, R.id.pop_sure_tv));
            UrlSettingActivity address = AppRun.next(UrlSettingActivity.class);
            print(address);
            print(run.connect(address));
        }
    }

    /** The texts that the activity's window shows, in layout order. */
    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                System.out.println(indent + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + "[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
