/*
 * Shares the user's own QR card from the Me tab into a chat and checks that the peer receives it
 * as an image stored on the stub server. Bob writes first, so a conversation with him exists, and
 * the picker shows him. The flow then goes through the QR screen, the contact picker, and a
 * confirm popup. The test checks that the received image URL points at the server's file store and
 * that the file exists there. Try-with-resources closes the peer before the app run.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.base.activity.QrCodeActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C25: the user's QR card, shared from the my-QR screen into a chat picked in the contact picker, goes out as an image. */
@RunWith(RobolectricTestRunner.class)
public class QrShareTest {

    @Test
    public void myQrCodeIsSharedIntoAChat() throws Exception {
        try (AppRun run = AppRun.start()) {
            LoginActivity login = run.connect(AppRun.toServerScreen());
            String me = run.registerAccount("qrshare1", "secret123");
            try (ImPeer bob = ImPeer.create(run.server, "Bob Share", me).connect()) {
                MainActivity main = AppRun.login(login, "qrshare1", "secret123");
                AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
                // This message opens the conversation that makes Bob appear in the contact picker.
                bob.sendText(me, "hi");
                AppRun.waitUntil("the conversation in the list", () -> SingleChatActivityTest.rowWithText(
                        main.findViewById(cn.dalletor.im.R.id.fragment_conversation_rv), "Bob Share") != null);

                // The media read permissions are granted on the application's shadow before the QR
                // screen is opened.
                shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO);
                AppRun.tap(main.findViewById(cn.dalletor.im.R.id.rb_mine));
                AppRun.waitUntil("the Me tab", () -> main.findViewById(cn.dalletor.im.R.id.fragment_me_qr_iv) != null);
                AppRun.tap(main.findViewById(cn.dalletor.im.R.id.fragment_me_qr_iv));
                QrCodeActivity qr = AppRun.next(QrCodeActivity.class);
                // Sharing needs the QR bitmap to exist, so the test waits for it before pressing
                // share.
                AppRun.waitUntil("the QR code", () -> qr.qrBitmap != null);
                // the screen's buttons ignore a tap within a second of the last one (the QR icon)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                AppRun.tap(qr.mBinding.qrShare);

                // The picker is opened by an intent action, so it is found by that action rather
                // than by class.
                ContactsSelectActivity picker = SingleChatActivityTest.nextByAction(ContactsSelectActivity.class);
                View[] row = new View[1];
                AppRun.waitUntil("Bob in the picker",
                        () -> (row[0] = SingleChatActivityTest.itemWithText(picker.mBinding.recList, "Bob Share")) != null);
                AppRun.tap(row[0]);
                AppRun.waitUntil("complete enabled", () -> picker.rightTv.isEnabled());
                AppRun.tap(picker.rightTv);
                // The popup is attached to the picker's window, so it is searched for in the decor
                // view until it appears.
                AppRun.waitUntil("the confirm popup", () -> picker.getWindow().getDecorView().findViewById(R.id.bt_confirm) != null);
                AppRun.tap(AppRun.shown(picker, R.id.bt_confirm));

                IMChatMessage got = bob.awaitChat("the QR image", IMChatMessage.MessageType.ImageMessage, m -> m.getFrom().equals(me));
                // The image URL must start with the server's base URL plus "/oss/". The rest is
                // the store key: a URL ending in "/oss/a.png" gives the key "a.png".
                String prefix = run.server.baseUrl() + "/oss/";
                String url = got.getImageMessage().getIImg();
                assertTrue(url, url.startsWith(prefix));
                assertTrue(run.server.store.state.files.containsKey(url.substring(prefix.length())));
                // The picker finishes after the confirm, once the share has gone out.
                AppRun.waitUntil("the picker closed", picker::isFinishing);
            }
        }
    }
}
