package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalletor.base.utils.SpManager;
import cn.dalletor.im.R;
import com.dalletor.im.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The profile screen, reached through the Me tab's avatar: the nickname changed. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPersonalInfoActivityTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The Me tab of the main screen. */
    public static void meTab(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_avatar) != null);
    }

    /** A screen started for a result has finished: its result goes back to the screen that started it. */
    public static void returned(Activity caller, Activity finished) {
        AppRun.waitUntil("the screen to finish", finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void nicknameChangeReachesServerAndProfile() throws Exception {
        MainActivity main = run.loggedIn("nina0001", "secret123");
        meTab(main);
        main.findViewById(R.id.fragment_me_avatar).performClick();
        ModifyPersonalInfoActivity info = AppRun.next(ModifyPersonalInfoActivity.class);
        assertEquals("nina0001", info.mBinding.personalNicknameTv.getText().toString());

        info.mBinding.nicknameLayout.performClick();
        ModifyNicknameActivity edit = AppRun.next(ModifyNicknameActivity.class);
        edit.mBinding.nicknameEdt.setText("Nina Neu");
        edit.findViewById(com.dalletor.base.R.id.tv_right_subtitle).performClick();
        returned(info, edit);

        assertEquals("Nina Neu", info.mBinding.personalNicknameTv.getText().toString());
        assertEquals("Nina Neu", run.server.store.findByLogin(1, null, "nina0001").nickname);
        assertEquals("Nina Neu", SpManager.getInstance().getUserInfo().getNickname());
        // the IM SDK signs the messages sent from now on with the new nickname
        assertEquals("Nina Neu", com.owen.im.OIM.getInstance().core.getUserConfig().getNickname());
    }
}
