/*
 * Makes small JPEG thumbnails of images off the main thread. generateThumbnail runs
 * createThumbnail on a ThreadUtils IO thread and reports back on the main thread with the source
 * path and the thumbnail path. createThumbnail first reads only the image bounds. It then decodes
 * at a power-of-two sample size and scales to fit MAX_SIDE. It writes the result to a "thumbnail"
 * folder in the cache.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image thumbnails (the selector fork's PictureFileUtils.generateThumbnail, which 3.11.1 lacks):
 * a JPEG at most {@link #MAX_SIDE} pixels on its longer side, in the app's cache.
 */
public final class PictureThumbnailUtils {

    /**
     * Limit in pixels for the longer side of a thumbnail.
     */
    private static final int MAX_SIDE = 480;
    private static final int QUALITY = 80;

    private PictureThumbnailUtils() {}

    /**
     * Makes the thumbnail on an IO thread, then calls back on the main thread with the source
     * path and the thumbnail's path ("" when the image could not be read).
     */
    public static void generateThumbnail(Context context, File source, OnKeyValueResultCallbackListener callback) {
        // The application context keeps the background task from holding on to an activity.
        Context appContext = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return createThumbnail(appContext, source);
            }

            @Override
            public void onSuccess(String result) {
                // ThreadUtils delivers onSuccess and onFail on the main thread, so the callback
                // can touch views.
                callback.onCallback(source.getPath(), result);
            }

            @Override
            public void onFail(Throwable t) {
                // Errors thrown while writing are reported the same way as an unreadable image,
                // with an empty path.
                callback.onCallback(source.getPath(), "");
            }
        });
    }

    private static String createThumbnail(Context context, File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return "";
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample while the result stays at least 480 px. Example: a longer side of
        // 4000 gives samples 2, 4 and 8, then stops at 16 (250 px), so the decode is about 500 px.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return "";
        }
        // Finishes the fit exactly. With the example, 480 / 500 = 0.96 scales 500 down to 480.
        // Images already under 480 px keep their size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true)
                : bitmap;
        File dir = new File(context.getCacheDir(), "thumbnail");
        dir.mkdirs();
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // photo.png becomes photo_thumb.jpg. With dot > 0, a name like ".hidden" is kept whole.
        // The same source name reuses the same target file.
        File target = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + "_thumb.jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Frees both bitmaps even when writing fails. The check stops a bitmap that
            // createScaledBitmap returned as the same object from being recycled twice.
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
        return target.getPath();
    }
}
