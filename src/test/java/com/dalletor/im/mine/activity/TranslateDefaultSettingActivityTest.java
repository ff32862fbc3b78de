package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.dalletor.im.R;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.owen.im.utils.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.dalletor.im.AppRun;

/** The default translation of the Me tab: a receiving channel and language picked, kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateDefaultSettingActivityTest {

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
    public void receivingChannelAndLanguageArePickedAndKept() throws Exception {
        MainActivity main = run.loggedIn("tina0001", "secret123");
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        Store.User user = run.server.store.user(uid);
        ModifyPersonalInfoActivityTest.meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_translate_manager_tv));
        TranslateDefaultSettingActivity screen = AppRun.next(TranslateDefaultSettingActivity.class);

        // a language before any channel: the channels are offered, with a hint
        AppRun.tap(screen.mBinding.llTranslateSettingLanguage);
        assertEquals(screen.getString(R.string.chat_translate_setting_tips1), AppRun.lastToast());
        pick(screen, "Stand-in");
        AppRun.waitUntil("the channel kept", () -> "stub".equals(user.translateDefault.get("receiveChannel")));
        assertEquals("Stand-in", screen.mBinding.tvTranslateSettingChannel.getText().toString());

        // then its languages a second later (the row ignores a second tap within a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.tap(screen.mBinding.llTranslateSettingLanguage);
        pick(screen, "German");
        AppRun.waitUntil("the language kept", () -> "de".equals(user.translateDefault.get("receiveTargetLang")));
        assertEquals("German", screen.mBinding.tvTranslateSettingLanguage.getText().toString());
        assertEquals("stub", user.translateDefault.get("receiveChannel"));
        // the chats take it from here when they have no setting of their own
        AppRun.waitUntil("the local copy", () -> MMKVUtil.getMmkv().getString("TranslateDefaultConfig_" + uid, "").contains("\"de\""));
    }

    /** Picks a row of the channel or language popup and confirms; the popup goes away. */
    private static void pick(TranslateDefaultSettingActivity screen, String name) {
        SecurityActivityTest.choose(screen, name);
        AppRun.tap(AppRun.shown(screen, R.id.bt_confirm));
        AppRun.waitUntil("the popup gone", () -> screen.getWindow().getDecorView().findViewById(R.id.bt_confirm) == null);
    }
}
