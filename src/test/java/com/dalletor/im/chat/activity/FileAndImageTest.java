package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.login.activity.LoginActivity;
import com.owen.im.proto.message.IMChatMessage;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Files between the user and another user: one that the other user sends is downloaded, decrypted on disk
 * and opened with another app; a document that the user sends arrives as it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FileAndImageTest {
    private static final String ACCOUNT = "fileuser1";
    private static final String PASSWORD = "abc12345";
    private static final String PEER_NAME = "Peer Ann";

    private AppRun run;
    private ImPeer peer;
    private String me;

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void receivedFileIsDownloadedDecryptedAndOpened() throws Exception {
        byte[] clip = bytes(2000);
        SingleChatActivity chat = openChatWith(() -> peer.sendFile(me, peer.upload("clip.mp4", clip), "clip.mp4", clip.length));
        FileDetailActivity detail = openFile(chat, "clip");
        assertEquals(detail.getString(R.string.chat_file_detail_bt_download), detail.mBinding.tvDownloadProgress.getText().toString());

        AppRun.tap(detail.mBinding.btDownload);
        // the download ends, then the copy on disk is decrypted in place of the sealed one
        AppRun.waitUntil("the file downloaded and decrypted", () -> {
            String path = detail.messageModel.getMessageTypeBaseModel().getLocalPath();
            return detail.isFileDownloaded && path != null && new File(path).getName().startsWith("d_");
        });
        File file = new File(detail.messageModel.getMessageTypeBaseModel().getLocalPath());
        assertArrayEquals(clip, Files.readAllBytes(file.toPath()));
        assertEquals(detail.getString(R.string.chat_file_detail_bt_open), detail.mBinding.tvDownloadProgress.getText().toString());

        // a moment later the user taps Open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.tap(detail.mBinding.btDownload);
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("cn.dalletor.im.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith(file.getName()));
    }

    @Test
    public void fileGoneFromTheServerFailsToDownload() throws Exception {
        byte[] doc = bytes(500);
        String[] url = new String[1];
        SingleChatActivity chat = openChatWith(() -> peer.sendFile(me, url[0] = peer.upload("gone.mp4", doc), "gone.mp4", doc.length));
        synchronized (run.server.store) {
            run.server.store.state.files.remove(url[0].substring((run.server.baseUrl() + "/oss/").length()));
        }
        FileDetailActivity detail = openFile(chat, "gone");
        AppRun.tap(detail.mBinding.btDownload);

        String failed = detail.getString(R.string.chat_file_detail_error_download_fail);
        AppRun.waitUntil("the failure toast", () -> failed.equals(AppRun.lastToast()));
        assertEquals(-1, detail.downloadTaskId);
        assertEquals(detail.getString(R.string.chat_file_detail_bt_download), detail.mBinding.tvDownloadProgress.getText().toString());
    }

    /** C6: a document that the user sends (no picture or video) reaches the other side as it was sent, not sealed. */
    @Test
    public void sentDocumentArrivesAsItWasSent() throws Exception {
        SingleChatActivity chat = openChatWith(() -> peer.sendText(me, "send me the report"));
        byte[] pdf = bytes(3000);
        File doc = new File(chat.getCacheDir(), "report.pdf");
        Files.write(doc.toPath(), pdf);
        SingleChatActivityTest.chooseFile(chat, doc);

        IMChatMessage got = peer.awaitChat("the document", IMChatMessage.MessageType.FileMessage, m -> m.getFrom().equals(me));
        assertEquals("report.pdf", got.getFileMessage().getName());
        // what the other side downloads from the message's address
        try (InputStream in = new URL(got.getFileMessage().getPath()).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
    }

    // ---- steps ----

    private interface Step {
        void run() throws Exception;
    }

    /**
     * From the program's start: server address, login as a new user who has the peer as friend; the peer
     * sends `first`, the conversation shows in the list and the user taps it.
     */
    private SingleChatActivity openChatWith(Step first) throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        first.run();

        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        AppRun.waitUntil("the message in the chat", () -> !chat.messages.isEmpty());
        return chat;
    }

    /** Taps the bubble of the file of this name; its detail screen opens. */
    private static FileDetailActivity openFile(SingleChatActivity chat, String name) {
        View[] bubble = new View[1];
        AppRun.waitUntil("the file in the chat", () -> (bubble[0] = SingleChatActivityTest.itemWithText(chat.mBinding.rvMsgData, name)) != null);
        AppRun.tap(bubble[0].findViewById(R.id.area_long_click));
        FileDetailActivity detail = AppRun.next(FileDetailActivity.class);
        // the device has room for the download
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        shadowOf(detail.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        return detail;
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * 31 + i / 7);
        }
        return b;
    }
}
