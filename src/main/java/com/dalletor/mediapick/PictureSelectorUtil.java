/*
 * Opens the picture selector in the setups the screens need and turns picked media into readable
 * files. Each chooser goes through gallery, which sets the Glide image engine and the ExoPlayer
 * video engine. Each then adds its own selection mode, limits and extras. Only single-picture
 * selection runs COMPRESS, which leaves a JPEG copy per picture in the cache. getLocalFile and
 * createVideoThumbnail then turn results into real files in the cache when needed.
 */
package com.dalletor.mediapick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Opens the picture selector in the forms the screens need and turns the picked media into files.
 */
public class PictureSelectorUtil {

    /**
     * Most pictures and videos that can be sent at once.
     */
    public static final int MAX_SELECT = 9;

    /**
     * Writes each picked picture as a JPEG copy in the cache; the single-picture callers upload
     * that copy (LocalMedia.getCompressPath).
     */
    private static final CompressFileEngine COMPRESS = (context, source, call) -> {
        // Each source Uri gets exactly one callback, with or without a copy.
        for (Uri uri : source) {
            // Content Uris are keyed by their full string and file Uris by their path, so the
            // result can be matched to its source.
            String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
            String compressed = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // Decodes at full size; a stream BitmapFactory cannot read yields null and no
                // copy.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // nanoTime keeps names distinct across pictures handled in the same loop.
                    File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        // JPEG at quality 80, so transparency in a PNG source is lost.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    }
                    compressed = file.getPath();
                }
            } catch (IOException e) {
                // no copy: the callers treat a missing compress path as a failure
            }
            // compressed stays null when decoding or writing failed.
            call.onCallback(key, compressed);
        }
    };

    /**
     * The shared base of every chooser here; callers can chain more options before forResult.
     */
    public static PictureSelectionModel gallery(Context context, int mimeType) {
        return PictureSelector.create(context)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.getInstance())
                .setVideoPlayerEngine(new ExoPlayerEngine());
    }

    /**
     * Chat: pictures and videos, up to nine, none larger than maxSizeMb.
     */
    public static void openGallery(Context context, long maxSizeMb, OnResultCallbackListener<LocalMedia> listener) {
        // maxSizeMb * 1024 gives the limit in kilobytes, e.g. 10 becomes 10240. Pictures and
        // videos may be mixed, nine of each at most.
        gallery(context, SelectMimeType.ofAll())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(MAX_SELECT)
                .setMaxVideoSelectNum(MAX_SELECT)
                .setFilterMaxFileSize(maxSizeMb * 1024)
                .forResult(listener);
    }

    /**
     * One picture, e.g. a QR code to read.
     */
    public static void openGallery(Context context, OnResultCallbackListener<LocalMedia> listener) {
        // Same as selectImage.
        selectImage(context, listener);
    }

    public static void selectImage(Context context, OnResultCallbackListener<LocalMedia> listener) {
        // Single picture with a camera entry. The result carries the JPEG copy from COMPRESS as
        // its compress path.
        gallery(context, SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .setCompressEngine(COMPRESS)
                .forResult(listener);
    }

    public static void openImageSelector(Context context, OnResultCallbackListener<LocalMedia> listener) {
        selectImage(context, listener);
    }

    /**
     * One picture, animated ones included (stickers).
     */
    public static void openSelector(Context context, OnResultCallbackListener<LocalMedia> listener) {
        // No compression engine here, so an animated GIF keeps its frames.
        gallery(context, SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isGif(true)
                .forResult(listener);
    }

    /**
     * Several pictures, starting from the ones already chosen.
     */
    public static void selectImages(Context context, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        // The already chosen items start out ticked, and they count toward the nine.
        gallery(context, SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_SELECT)
                .setSelectedData(selected)
                .forResult(listener);
    }

    public static void openPictureSelector(Context context, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        // Same as selectImages.
        selectImages(context, selected, listener);
    }

    /**
     * One picture or video, the video no larger than maxSizeMb (group send).
     */
    public static void selectImageOrVideo(Context context, long maxSizeMb, OnResultCallbackListener<LocalMedia> listener) {
        // ofAll with single mode: exactly one item, picture or video, under the size limit in
        // kilobytes.
        gallery(context, SelectMimeType.ofAll())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setFilterMaxFileSize(maxSizeMb * 1024)
                .forResult(listener);
    }

    /**
     * A readable file of the picked media: its real path when the app may read it, else a copy in
     * the cache.
     */
    public static File getLocalFile(Context context, LocalMedia media) {
        String path = media.getRealPath();
        // A real path that exists but cannot be read, as under scoped storage, falls through to
        // the copy below.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return new File(path);
        }
        String available = media.getAvailablePath();
        if (TextUtils.isEmpty(available)) {
            return null;
        }
        // Any non-content path is returned as a File without checking that it exists.
        if (!available.startsWith("content://")) {
            return new File(available);
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // Without a file name the copy is named by the time in milliseconds. A repeated name
        // replaces the earlier copy in "picked".
        String name = TextUtils.isEmpty(media.getFileName()) ? System.currentTimeMillis() + "" : media.getFileName();
        File copy = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(available));
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            // Streams in 8 KB chunks so large videos are never held in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write error gives null in place of a partial file.
            return null;
        }
        return copy;
    }

    public static File getMediaFile(Context context, LocalMedia media) {
        return getLocalFile(context, media);
    }

    public static File getFile(Context context, LocalMedia media) {
        return getLocalFile(context, media);
    }

    /**
     * First frame of the video as a JPEG in the cache, or null when it cannot be read.
     */
    public static File createVideoCover(Context context, File video) {
        // Cover quality is fixed at 90.
        return createVideoThumbnail(context, video, 90);
    }

    public static File createVideoThumbnail(Context context, File video, int quality) {
        if (video == null || !video.exists()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            // Time 0 µs: the frame at or near the start of the video; null when none can be
            // decoded.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "video_cover");
            dir.mkdirs();
            // The cover keeps the whole video name, e.g. clip.mp4 gives clip.mp4.jpg, so the same
            // video overwrites its earlier cover.
            File cover = new File(dir, video.getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(cover)) {
                // Clamps quality into 1..100, e.g. 150 becomes 100 and 0 becomes 1.
                frame.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(quality, 100)), out);
            }
            return cover;
        } catch (Exception e) {
            // setDataSource throws on unreadable or unsupported files; any failure ends in null.
            return null;
        } finally {
            try {
                // Release runs on every path, success or failure.
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }
}
