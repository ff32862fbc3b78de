/*
 * Checks the chat's media viewer against pictures and a video that a peer sends through the stub
 * server. For pictures, the peer uploads two PNGs built in memory and sends them as image
 * messages. The user taps the older bubble, and the test checks that the viewer opens on that
 * page. A long press then saves the image, and the file in the gallery must match the first
 * picture pixel for pixel. For video, the viewer's page must point at the video's URL and not at
 * the cover's. Both tests reach the viewer through viewerFromFirst, which keeps tapping until the
 * viewer opens.
 */
package com.dalletor.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalletor.im.AppRun;
import cn.dalletor.im.ImPeer;

import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.R;
import com.dalletor.login.activity.LoginActivity;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture another user sends, opened in the viewer from the chat and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    private static final String ACCOUNT = "picuser1";
    private static final String PASSWORD = "abc12345";
    /**
     * Used both to create the peer and to find its row in the conversation list.
     */
    private static final String PEER_NAME = "Peer Pia";

    private AppRun run;
    private ImPeer peer;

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
    public void tappedPictureOpensInTheViewerAndIsSavedToTheGallery() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        // The wait makes sure the app is online before the peer sends, so the messages reach the
        // app's live session.
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        // The first picture is kept as an image as well as PNG bytes, because the saved file is
        // compared with it pixel by pixel.
        BufferedImage first = picture(40, 30, 7);
        byte[] png = png(first);
        String url = peer.upload("first.png", png);
        peer.sendImage(me, url, png.length, 40, 30);
        byte[] other = png(picture(24, 24, 3));
        // The second picture has a different size, 24 by 24, so the two-page viewer and the size
        // check after saving show which picture was chosen.
        peer.sendImage(me, peer.upload("second.png", other), other.length, 24, 24);

        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        AppRun.waitUntil("both pictures in the chat", () -> chat.messages.size() == 2);
        // the user taps the first picture (the older message), and the viewer opens on it
        PictureSelectorTransparentActivity viewer = viewerFromFirst(chat, R.id.item_message_image_iv);
        ViewPager2 pager = StickersTest.find(viewer, ViewPager2.class);
        AppRun.waitUntil("the viewer's pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        PicturePreviewAdapter pages = (PicturePreviewAdapter) pager.getAdapter();
        // The page shown first must carry the first picture's URL, not the newer message's.
        assertEquals(url, pages.getItem(pager.getCurrentItem()).getPath());

        // a long press saves it: the picture itself, opened from its sealed copy on the server
        AppRun.waitUntil("the picture's page", () -> pages.getCurrentHolder(pager.getCurrentItem()) != null);
        ImageView photo = pages.getCurrentHolder(pager.getCurrentItem()).coverImageView;
        // A drawable and a width above zero mean the photo is laid out and can take the touch
        // events.
        AppRun.waitUntil("the picture shown", () -> photo.getDrawable() != null && photo.getWidth() > 0);
        // One down time is used for both events so that they form a single gesture.
        long down = SystemClock.uptimeMillis();
        AppRun.tappable(photo).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Holding the main looper for one second between down and up makes the touch a long press
        // rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        AppRun.waitUntil("the save's toast", () -> AppRun.lastToast() != null);
        assertEquals(viewer.getString(com.dalletor.mediapick.R.string.psu_preview_video_download_dialog_save_success), AppRun.lastToast());
        BufferedImage saved;
        // Only one row may exist in the media store, so exactly one image was saved.
        try (Cursor rows = viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media._ID}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getLong(0));
            try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
                saved = ImageIO.read(in);
            }
        }
        assertNotNull(saved);
        // 40 by 30 matches the first picture; the second picture would give 24 by 24.
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // PNG is lossless, so every pixel of the saved file must equal the original's RGB value.
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                assertEquals(first.getRGB(x, y), saved.getRGB(x, y));
            }
        }
    }

    /** A video that the other user sends opens in the viewer on the video itself, not on its cover. */
    @Test
    public void tappedVideoOpensOnTheVideoNotItsCover() throws Exception {
        run = AppRun.start();
        LoginActivity login = run.connect(AppRun.toServerScreen());
        String me = run.registerAccount(ACCOUNT, PASSWORD);
        peer = ImPeer.create(run.server, PEER_NAME, me).connect();
        MainActivity main = AppRun.login(login, ACCOUNT, PASSWORD);
        AppRun.waitUntil("the app online", () -> run.server.im.isOnline(me));
        // The video's content is 4096 zero bytes; only its uploaded URL is checked here.
        String video = peer.upload("clip.mp4", new byte[4096]);
        peer.sendVideo(me, video, peer.upload("cover.png", png(picture(32, 18, 5))), 32, 18);

        SingleChatActivity chat = SingleChatActivityTest.chatFromList(main, PEER_NAME);
        PictureSelectorTransparentActivity viewer = viewerFromFirst(chat, R.id.item_message_video_iv);
        ViewPager2 pager = StickersTest.find(viewer, ViewPager2.class);
        AppRun.waitUntil("the viewer's page", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);
        // The page's path must be the video's URL, not that of the cover uploaded next to it.
        assertEquals(video, ((PicturePreviewAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getPath());
    }

    /**
     * The viewer, opened by tapping the bubble of the chat's first message once the server's history has landed
     * (it scrolls the chat to its newest message), and again while no viewer has opened.
     */
    private static PictureSelectorTransparentActivity viewerFromFirst(SingleChatActivity chat, int bubbleId) {
        RecyclerView list = chat.mBinding.rvMsgData;
        return AppRun.tapUntilOpened(PictureSelectorTransparentActivity.class, () -> {
            // Position 0 is only looked up once history has arrived and the list is laid out;
            // findViewHolderForAdapterPosition returns null while that row is not bound.
            RecyclerView.ViewHolder first = chat.historyTotal > 0 && AppRun.laidOut(list) ? list.findViewHolderForAdapterPosition(0) : null;
            View bubble = first == null ? null : first.itemView.findViewById(bubbleId);
            // A null return makes tapUntilOpened try again instead of tapping a detached or
            // missing bubble.
            return bubble == null || !bubble.isAttachedToWindow() ? null : bubble;
        });
    }

    /** A picture of varied pixels (its PNG is large enough to be sealed on upload). */
    private static BufferedImage picture(int w, int h, int seed) {
        // TYPE_INT_RGB has no alpha, so getRGB on the original and on the decoded copy compare
        // colour only.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // & binds tighter than ^, so the low 24 bits of the first term are XORed with
                // x*y*7919. For seed 7 at x=1, y=0 this gives 259 ^ 0 = 259.
                image.setRGB(x, y, (x * 37 * seed + y * 101) & 0xFFFFFF ^ (x * y * 7919));
            }
        }
        return image;
    }

    /**
     * Encodes in memory; these bytes are both uploaded and measured for the message's size field.
     */
    private static byte[] png(BufferedImage image) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
