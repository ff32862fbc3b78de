/*
 * Drives the pattern lock through the real screens, with a fresh AppRun for each test. The test
 * logs in, opens the security screen from the Me tab and sets a pattern by drawing it twice. It
 * then relaunches the app and unlocks the lock screen shown over the main screen. The pattern and
 * its error count are read back through PatternCipherUtil, keyed by the logged-in user's uid. draw
 * turns cell numbers into touch events at the centre of each cell of the 3x3 grid.
 */
package com.dalletor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import cn.dalletor.im.R;

import com.dalletor.base.utils.PatternCipherUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.lockview.PatternLockerView;
import com.dalletor.im.SplashActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.mine.activity.ModifyPersonalInfoActivityTest;
import com.dalletor.im.mine.activity.SecurityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.dalletor.im.AppRun;

/** The app's pattern lock: set in the security screen, asked for when the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockActivityTest {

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
    public void patternIsSetThenAskedForOnStart() throws Exception {
        MainActivity main = run.loggedIn("pia00001", "secret123");
        // Read right after login, because the stored pattern and the error count are both looked
        // up by this uid.
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_security_tv));
        SecurityActivity security = AppRun.next(SecurityActivity.class);
        AppRun.tap(security.mBinding.patternLockLl);
        PatternLockActivity set = AppRun.next(PatternLockActivity.class);

        // too short, then drawn twice the same
        draw(set.mBinding.lockerView, 0, 1);
        // A two-cell pattern is refused with a toast.
        assertEquals(set.getString(R.string.pattern_lock_not_enough_length), AppRun.lastToast());
        draw(set.mBinding.lockerView, 0, 1, 2, 5);
        // A long enough first drawing only makes the title ask for the same pattern again.
        assertEquals(set.getString(R.string.pattern_lock_draw_again), set.mBinding.patternLockTitle.getText().toString());
        draw(set.mBinding.lockerView, 0, 1, 2, 5);
        ModifyPersonalInfoActivityTest.returned(security, set);
        assertEquals(security.getString(R.string.mine_pattern_lock_open), security.mBinding.patternLockStatusTv.getText().toString());
        // The stored pattern is the list of cell numbers in the order they were drawn.
        assertEquals(Arrays.asList(0, 1, 2, 5), PatternCipherUtil.getPatternCipher(uid));

        // the app started again: the lock comes over the main screen and cannot be left without the pattern
        AppRun.launch();
        AppRun.next(MainActivity.class);
        PatternLockActivity lock = AppRun.next(PatternLockActivity.class);
        assertEquals(102, lock.mode);
        // A wrong pattern leaves the lock open and counts one error for this uid.
        draw(lock.mBinding.lockerView, 0, 1, 2);
        assertFalse(lock.isFinishing());
        assertEquals(1, PatternCipherUtil.getPatternCipherErrorTimes(uid));
        // The right pattern closes the lock and sets the error count back to 0.
        draw(lock.mBinding.lockerView, 0, 1, 2, 5);
        AppRun.waitUntil("the lock gone", lock::isFinishing);
        assertEquals(0, PatternCipherUtil.getPatternCipherErrorTimes(uid));
    }

    /** A finger drawn through these cells of the 3x3 lock (0 top left, row by row). */
    static void draw(PatternLockerView view, int... cells) {
        // Before layout the width is 0, and every cell centre would fall at 0,0.
        AppRun.waitUntil("the lock laid out", () -> view.getWidth() > 0);
        // Example: a width of 300 gives cells of 100; cell 5 is column 5 % 3 = 2 and row 5 / 3 =
        // 1, so its centre is x = 250, y = 150.
        float cell = view.getWidth() / 3f;
        // One timestamp serves as both the down time and the event time of every event in the
        // gesture.
        long t = SystemClock.uptimeMillis();
        // Kept outside the loop so that the UP event lands on the last cell drawn.
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            x = cell * (cells[i] % 3) + cell / 2;
            y = cell * (cells[i] / 3) + cell / 2;
            // The first cell starts the gesture with DOWN, and each later cell extends it with
            // MOVE.
            AppRun.tappable(view).dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        AppRun.tappable(view).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
