/*
 * Checks the daily check-in. The screen starts at zero days; a tap adds one day and 10 points and
 * disables the button, and the server then holds one points entry for the user. The points record
 * and check-in record screens are then opened from the check-in screen, and each must list one
 * entry.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The daily check-in of the Me tab: signing in gains the day's points, which the points record lists, and the day shows in the check-in record. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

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
    public void signingInGainsPointsOncePerDay() throws Exception {
        MainActivity main = run.loggedIn("uma00001", "secret123");
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_bt_sign_in));
        SignInActivity signIn = AppRun.next(SignInActivity.class);
        // The counter is filled in after the screen opens, so the wait polls for "0" before
        // tapping.
        AppRun.waitUntil("the check-in state", () -> "0".contentEquals(signIn.mBinding.tvCumulativeSignIn.getText()));

        AppRun.tap(signIn.mBinding.btSignIn);
        AppRun.waitUntil("the check-in", () -> "1".contentEquals(signIn.mBinding.tvCumulativeSignIn.getText()));
        assertEquals(signIn.getString(com.dalletor.im.mine.R.string.mine_ac_sign_in_toast_success, "+10"), AppRun.lastToast());
        assertEquals("10", signIn.mBinding.tvTotalPoints.getText().toString());
        assertFalse(signIn.mBinding.btSignIn.isEnabled());
        // The server's points list is read while holding the store's monitor.
        synchronized (run.server.store) {
            assertEquals(1, run.server.store.state.points.stream().filter(p -> p.uid.equals(uid)).count());
        }

        // These rows lie below the window's height, so the test scrolls to them before tapping.
        AppRun.tap(ModifyPersonalInfoActivityTest.scrolledTo(signIn.mBinding.llPoints));
        PointRecordActivity points = AppRun.next(PointRecordActivity.class);
        AppRun.waitUntil("the points record", () -> points.adapter.getData().size() == 1);
        // Closes the points record so that the next tap goes to the check-in screen.
        points.finish();

        AppRun.tap(ModifyPersonalInfoActivityTest.scrolledTo(signIn.mBinding.llSignIn));
        SignInRecordActivity record = AppRun.next(SignInRecordActivity.class);
        AppRun.waitUntil("the check-in record", () -> record.adapter.getData().size() == 1);
    }
}
