/*
 * Checks that turning off the online-status switch on the privacy screen reaches both the server
 * and the locally stored profile. It logs in, opens the Me tab through the helper of
 * ModifyPersonalInfoActivityTest, taps the privacy entry and flips the switch.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.R;

/** The privacy screen of the Me tab: whether others see when the user was last online. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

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
    public void offlineStatusSwitchReachesServer() throws Exception {
        MainActivity main = run.loggedIn("ida00001", "secret123");
        // The user's id is read from the stored login so that the server's record can be looked up
        // by it.
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_privacy_tv));
        PrivacySettingActivity privacy = AppRun.next(PrivacySettingActivity.class);
        // A new account starts with the switch on, so one tap turns the status off.
        assertTrue(privacy.mBinding.mineOnlineSwitch.isChecked());

        AppRun.tap(privacy.mBinding.mineOnlineSwitch);
        // Both the request and the local save finish after the tap returns, so each check polls.
        AppRun.waitUntil("the server", () -> run.server.store.user(uid).showOfflineStatus == 0);
        AppRun.waitUntil("the stored profile", () -> SpManager.getInstance().getUserInfo().getShowOfflineStatus() == 0);
    }
}
