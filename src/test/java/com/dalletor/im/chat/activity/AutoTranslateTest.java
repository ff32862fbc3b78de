/*
 * Tests automatic translation of incoming chat texts against the stub server. Each test starts
 * with openChatTranslated, which registers a user, connects a peer friend, logs in and opens the
 * chat from the list. It then switches on receive translation into "en" for that dialog through
 * another session's HTTP call, and waits until the app's TranslateManager holds the enabled
 * setting. Each test then changes the server's Store under its lock so that translation works,
 * asks for a bound account, or runs out of balance, and has the peer send texts. Results are read
 * from list rows, toasts and popups.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;
import cn.dalletor.stub.server.Store;

import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.mine.activity.CharacterBindActivity;
import com.dalletor.login.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** C18: a chat whose auto-translation the user switched on elsewhere shows each incoming text translated. */
@RunWith(RobolectricTestRunner.class)
public class AutoTranslateTest {
    private static final String ACCOUNT = "transuser1";
    private static final String PASSWORD = "abc12345";
    private static final String PEER_NAME = "Peer Ann";
    /**
     * A translation account separate from the login account; only its hashed form is put in the
     * store.
     */
    private static final String TRANSLATE_ACCOUNT = "trans-acct";
    private static final String TRANSLATE_PASSWORD = "tr123456";

    /**
     * Set inside openChatTranslated, so they stay null if a test fails before then; tearDown
     * checks for that.
     */
    private AppRun run;
    private ImPeer peer;
    private String me;

    @After
    public void tearDown() throws Exception {
        // The peer is closed before the harness whose server it was created on.
        if (peer != null) {
            peer.close();
        }
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void incomingTextIsTranslatedUnderItsBubble() throws Exception {
        SingleChatActivity chat = openChatTranslated();
        peer.sendText(me, "good morning");
        // the stand-in's rule: the text marked with the target language
        TextView[] under = new TextView[1];
        // The array keeps the view found in this poll so the following conditions can test it. The
        // whole condition is retried until the row exists, is on screen and shows the text
        // prefixed with the target language set in openChatTranslated.
        AppRun.waitUntil("the translation under the bubble", () -> (under[0] = translationOf(chat, "good morning")) != null
                && under[0].isShown() && under[0].getText().toString().equals("[en] good morning"));
    }

    @Test
    public void bindPromptOpensTheTranslationAccountScreen() throws Exception {
        SingleChatActivity chat = openChatTranslated();
        // Both changes are made while holding the store's monitor, as every store access in these
        // tests is, so the server sees them together.
        synchronized (run.server.store) {
            // a translation account registered elsewhere; this user has none bound
            run.server.store.state.translateAccounts.put(TRANSLATE_ACCOUNT, Store.hash(TRANSLATE_ACCOUNT, TRANSLATE_PASSWORD));
            // With no account bound, the next incoming text is expected to bring up the bind popup
            // instead of a translation.
            run.server.store.user(me).translateUnbound = true;
        }
        peer.sendText(me, "good night");
        // Read from the app's resources so the check follows its own wording.
        String tips = chat.getString(R.string.chat_translate_no_bind_tips);
        AppRun.waitUntil("the bind popup", () -> SingleChatActivityTest.shows(chat.getWindow().getDecorView(), tips));
        AppRun.tap(AppRun.shown(chat, com.dalletor.base.R.id.pop_sure_tv));
        CharacterBindActivity screen = SingleChatActivityTest.nextByAction(CharacterBindActivity.class);
        AppRun.waitUntil("the account form", () -> screen.mBinding.llCharacterBind.isShown());

        screen.mBinding.characterAccountEdt.setText(TRANSLATE_ACCOUNT);
        AppRun.tap(screen.mBinding.btConfirm);
        String refusal = screen.getString(com.dalletor.im.mine.R.string.mine_character_input_pwd);
        // An account name without a password must be refused with this toast before anything is
        // bound.
        AppRun.waitUntil("the empty password refused", () -> refusal.equals(AppRun.lastToast()));
        // 1100 ms is just past the one-second window in which a second tap on the same control is
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // past the tap debounce
        screen.mBinding.characterPwdEdt.getEditText().setText(TRANSLATE_PASSWORD);
        AppRun.tap(screen.mBinding.btConfirm);
        // Binding succeeds when the info panel is shown and names the account, whose hashed
        // password was stored above.
        AppRun.waitUntil("the bound account", () -> screen.mBinding.llCharacterInfo.isShown()
                && TRANSLATE_ACCOUNT.equals(screen.mBinding.characterUsernameTv.getText().toString()));

        peer.sendText(me, "good morning");
        TextView[] under = new TextView[1];
        AppRun.waitUntil("the translation under the bubble", () -> (under[0] = translationOf(chat, "good morning")) != null
                && under[0].isShown() && under[0].getText().toString().equals("[en] good morning"));

        // The bind screen is still open, so unbinding is done there; the form returning confirms
        // the account is gone.
        AppRun.tap(screen.mBinding.btUnbind);
        AppRun.waitUntil("the account form again", () -> screen.mBinding.llCharacterBind.isShown());
        // the chat asks at most once a day: the next text comes a day later
        SpManager.getInstance().setAutoTranslateNoAccountLastShowTime(me, System.currentTimeMillis() - 86_400_000L);
        peer.sendText(me, "good evening");
        AppRun.waitUntil("the bind popup again", () -> SingleChatActivityTest.shows(chat.getWindow().getDecorView(), tips));
    }

    @Test
    public void usedUpTranslationBalanceTurnsAutoTranslationOff() throws Exception {
        SingleChatActivity chat = openChatTranslated();
        synchronized (run.server.store) {
            // A used amount of 2000 is expected to leave no balance, so the next translation
            // fails.
            run.server.store.user(me).translateUsed = 2000;
        }
        peer.sendText(me, "good evening");
        String tips = chat.getString(R.string.chat_translate_insufficient_tips);
        AppRun.waitUntil("the low-balance toast", () -> tips.equals(AppRun.lastToast()));
        // The app must both show the toast and switch its own stored setting for this dialog off.
        assertFalse(TranslateManager.getInstance().loadEntity(me, peer.uid).isOpenTranslate());
    }

    // ---- steps ----

    /**
     * From the program's start: login as a new user who has the peer as friend, the peer writes first and
     * the user opens the chat; then another client of the user switches on the chat's auto-translation
     * into English, and the app hears of it.
     */
    private SingleChatActivity openChatTranslated() throws Exception {
        // Stored in fields first, so tearDown closes them even if a later step fails.
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        // The peer writes only once the server sees the app online.
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        peer.sendText(me, "hi");
        // The conversation appears in the list only after the peer's "hi", so the chat is opened
        // from there.
        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        AppRun.waitUntil("the first message", () -> SingleChatActivityTest.find(chat, "hi") != null);

        JsonObject config = new JsonObject();
        config.addProperty("userUid", me);
        config.addProperty("dialogId", peer.uid);
        // 1 switches receive translation on; the target language "en" is what the expected "[en] "
        // prefix carries.
        config.addProperty("receiveTranslateSwitch", 1);
        config.addProperty("receiveChannel", "stub");
        config.addProperty("receiveChannelName", "Stand-in");
        config.addProperty("receiveTargetLang", "en");
        config.addProperty("receiveTargetLangName", "English");
        // Sent with a separate session's token, so the app learns of the change only from the
        // server, not from its own request.
        JsonObject answer = run.call(otherDevice(), "POST", "/biz/userTranslate/uploadConfig", config);
        // 10000 is the success code in the answer's envelope; the whole answer is the failure
        // message.
        assertEquals(answer.toString(), 10000, answer.get("code").getAsInt());
        AppRun.waitUntil("the config pushed to the app", () -> {
            TranslateEntity e = TranslateManager.getInstance().loadEntity(me, peer.uid);
            return e != null && e.isOpenTranslate();
        });
        // The chat opened before the config change is returned, so the tests exercise a chat that
        // learns of translation while open.
        return chat;
    }

    /** A session of the user on another device; its token. */
    private String otherDevice() {
        // Under the store's lock a session is taken for the user and the store saved before its
        // token is returned for the HTTP call.
        Store store = run.server.store;
        synchronized (store) {
            Store.Session s = ImPeer.session(store, me);
            store.save();
            return s.token;
        }
    }

    /** The translation view under the bubble of this text, or null. */
    private static TextView translationOf(SingleChatActivity chat, String text) {
        // Only the rows the RecyclerView has laid out are scanned, so a row off screen gives null
        // and the caller's wait retries.
        for (int i = 0; i < chat.mBinding.rvMsgData.getChildCount(); i++) {
            View item = chat.mBinding.rvMsgData.getChildAt(i);
            // The first row that shows the text and has a translation view wins.
            if (SingleChatActivityTest.shows(item, text) && item.findViewById(R.id.tv_translate) != null) {
                return item.findViewById(R.id.tv_translate);
            }
        }
        return null;
    }
}
