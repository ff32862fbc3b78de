/*
 * Chooses German on the language screen of the Me tab, then checks that the app starts over in
 * that language. It confirms through the right subtitle, then captures the next activity the
 * application started and resolves it to MainActivity. Both old screens must be finishing. A
 * MainActivity built from the captured intent must carry a German locale, and the
 * MultiLanguageUtil singleton must report the new language type.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.dalletor.im.R;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dalletor.im.AppRun;

/** The language of the Me tab: German chosen, the app starts over in German. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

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
    public void chosenLanguageRestartsTheAppInIt() throws Exception {
        MainActivity main = run.loggedIn("lena0001", "secret123");
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_multi_ll));
        LanguageSelectActivity select = AppRun.next(LanguageSelectActivity.class);
        // follow the system until now
        assertEquals(0, select.selectedLanguage);
        // The German row is scrolled to before the tap so that it is on screen.
        AppRun.tap(ModifyPersonalInfoActivityTest.scrolledTo(select.mBinding.germanLl));
        // Choosing a row alone restarts nothing; the choice takes effect on the right subtitle
        // tap.
        AppRun.tap(select.findViewById(com.dalletor.base.R.id.tv_right_subtitle));

        // every screen is closed and the main screen starts again, in German
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes each
        // intent it returns, so the captured one cannot be read again.
        Intent[] started = new Intent[1];
        AppRun.waitUntil("the restart", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
        assertTrue(main.isFinishing() && select.isFinishing());
        // setup runs the new activity through create, start and resume with the restart intent.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The singleton outlives the finished activities, so it must hold the raw type value 19
        // rather than the earlier 0.
        assertEquals(19, MultiLanguageUtil.getInstance().getLanguageType());
    }
}
