/*
 * Drives the profile screen end to end under Robolectric. Each test starts an app run with its own
 * server, logs a user in, opens the Me tab and taps the avatar to reach
 * ModifyPersonalInfoActivity, then edits one field. Every change is checked in up to three places:
 * the screen's text, the server's user store and the profile kept locally by SpManager. The static
 * helpers meTab, scrolledTo and returned are also used by the other screen tests of this package.
 * returned must be called once a screen opened for a result finishes, so that its result reaches
 * the caller.
 */
package com.dalletor.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.dalletor.base.utils.SpManager;
import cn.dalletor.im.R;
import com.dalletor.im.activity.MainActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalletor.im.AppRun;

/** The profile screen, reached through the Me tab's avatar: the nickname, the account name and the avatar changed. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPersonalInfoActivityTest {

    /**
     * Created in setUp and closed in tearDown, so each test works on a run of its own.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even after a failing test, so the run is always closed.
        run.close();
    }

    /** The Me tab of the main screen. */
    public static void meTab(MainActivity main) {
        // the tab shows the profile that the app has when it opens
        AppRun.awaitOwnProfile(main);
        // The tab's views appear only after the tap is handled, so the wait polls until the avatar
        // view exists.
        AppRun.tap(main.findViewById(R.id.rb_mine));
        AppRun.waitUntil("the Me tab", () -> main.findViewById(R.id.fragment_me_avatar) != null);
    }

    /** A user's scroll that brings `control`, on a screen longer than the window, into view. */
    public static View scrolledTo(View control) {
        // The rectangle (0, 0, width, height) is in the control's own coordinates and covers all
        // of it; true asks the scrolling parents to move at once, without animating.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        return control;
    }

    /** A screen started for a result has finished: its result goes back to the screen that started it. */
    public static void returned(Activity caller, Activity finished) {
        // The result code and result intent are only final once the screen has called finish, so
        // this waits for that first.
        AppRun.waitUntil("the screen to finish", finished::isFinishing);
        // Hands the finished screen's starting intent, result code and result data to the caller's
        // onActivityResult through the Robolectric shadows.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void nicknameChangeReachesServerAndProfile() throws Exception {
        MainActivity main = run.loggedIn("nina0001", "secret123");
        meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_avatar));
        ModifyPersonalInfoActivity info = AppRun.next(ModifyPersonalInfoActivity.class);
        // A new account's nickname starts out equal to its login name.
        assertEquals("nina0001", info.mBinding.personalNicknameTv.getText().toString());

        AppRun.tap(info.mBinding.nicknameLayout);
        ModifyNicknameActivity edit = AppRun.next(ModifyNicknameActivity.class);
        edit.mBinding.nicknameEdt.setText("Nina Neu");
        // Save is the right-hand text of the shared title bar from the base module.
        AppRun.tap(edit.findViewById(com.dalletor.base.R.id.tv_right_subtitle));
        returned(info, edit);

        assertEquals("Nina Neu", info.mBinding.personalNicknameTv.getText().toString());
        // Reads the server's user record by login name; the same lookup recurs throughout these
        // tests.
        assertEquals("Nina Neu", run.server.store.findByLogin(1, null, "nina0001").nickname);
        assertEquals("Nina Neu", SpManager.getInstance().getUserInfo().getNickname());
        // the IM SDK signs the messages sent from now on with the new nickname
        assertEquals("Nina Neu", com.owen.im.OIM.getInstance().core.getUserConfig().getNickname());
    }

    @Test
    public void accountNameChangeReachesServerAndProfile() throws Exception {
        run.registerAccount("taken0001", "secret123");
        MainActivity main = run.loggedIn("anna0001", "secret123");
        meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_avatar));
        ModifyPersonalInfoActivity info = AppRun.next(ModifyPersonalInfoActivity.class);
        AppRun.tap(info.mBinding.accountLayout);
        ModifyAccountActivity edit = AppRun.next(ModifyAccountActivity.class);
        assertEquals("anna0001", edit.mBinding.accountEdt.getText().toString());
        android.view.View save = edit.findViewById(com.dalletor.base.R.id.tv_right_subtitle);

        // a name that breaks the account format is not sent; one that another user holds is refused
        edit.mBinding.accountEdt.setText("9anna");
        // The format check runs before any request, so the toast can be asserted right after the
        // tap without waiting.
        AppRun.tap(save);
        assertEquals(info.getString(R.string.mine_account_format_error), AppRun.lastToast());
        edit.mBinding.accountEdt.setText("taken0001");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // past the tap debounce
        AppRun.tap(save);
        // The server's refusal text is not asserted; the wait only needs the last toast to differ
        // from the format error.
        AppRun.waitUntil("the server's refusal", () -> !info.getString(R.string.mine_account_format_error).equals(AppRun.lastToast()));
        // A refused name keeps the edit screen open, so the same screen can try another name.
        assertTrue(!edit.isFinishing());

        edit.mBinding.accountEdt.setText("anna_new");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        AppRun.tap(save);
        returned(info, edit);
        assertEquals("anna_new", info.mBinding.personalAccountTv.getText().toString());
        assertEquals("anna_new", SpManager.getInstance().getUserInfo().getUserName());
        // The lookup uses the new login name, so it only finds the record once the server holds
        // the rename.
        assertEquals("anna_new", run.server.store.findByLogin(1, null, "anna_new").userName);
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        MainActivity main = run.loggedIn("otto0001", "secret123");
        meTab(main);
        AppRun.tap(main.findViewById(R.id.fragment_me_avatar));
        ModifyPersonalInfoActivity info = AppRun.next(ModifyPersonalInfoActivity.class);
        // A 40 x 40 ARGB_8888 PNG in the app's cache directory is the photo that the picker hands
        // back.
        File photo = new File(info.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the media picker opens; the user picks the photo and the picker compresses it, then answers
        AppRun.tap(info.mBinding.avatarLayout);
        // A one-element array lets the lambda keep the intent that it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue of started
        // activities, so the value found must be kept in started[0].
        AppRun.waitUntil("the media picker", () -> (started[0] = shadowOf(info.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started[0].getComponent().getClassName());
        LocalMedia picked = LocalMedia.generateLocalMedia(info, photo.getPath());
        picked.setMimeType("image/png");
        // The picker screen itself is not run. The test calls the app's compress engine and result
        // listener through the selector's config, as the picker would after the user picks the
        // photo.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // The compress callback records the compressed file's path on the media item before the
        // result is delivered.
        config.compressFileEngine.onStartCompress(info, new ArrayList<>(List.of(Uri.fromFile(photo))),
                (src, compressed) -> picked.setCompressPath(compressed));
        config.onResultCallListener.onResult(new ArrayList<>(List.of(picked)));

        // Uploaded files are served under the server's /oss/ path, so the avatar URL is recognised
        // by this prefix.
        String prefix = run.server.baseUrl() + "/oss/";
        AppRun.waitUntil("the avatar on the server", () -> String.valueOf(
                run.server.store.findByLogin(1, null, "otto0001").avatar).startsWith(prefix));
        String url = run.server.store.findByLogin(1, null, "otto0001").avatar;
        // The part of the URL after the prefix is the key under which the server's store keeps the
        // uploaded file.
        assertTrue(run.server.store.state.files.containsKey(url.substring(prefix.length())));
        AppRun.waitUntil("the profile saved", () -> url.equals(SpManager.getInstance().getUserInfo().getAvatar()));
    }
}
