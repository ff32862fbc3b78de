/*
 * Turns views into bitmaps and writes bitmaps out as image files. viewToBitmap, and its two
 * aliases, draw a laid-out view into an ARGB bitmap. saveBitmap writes that bitmap as a PNG or
 * JPEG and returns where it landed. On Android 10 and later, gallery saves go through MediaStore.
 * Older versions, and app-private saves, write a plain file.
 */
package com.dalletor.mediapick;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Draws views into bitmaps and stores bitmaps as pictures (QR codes, invitation cards).
 */
public class ImageSaveUtil {

    /**
     * The view as it is drawn now; a view not laid out yet gives null.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view's background and children as they are now, at full view size with no
        // scaling.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Same result as viewToBitmap, under another name.
     */
    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    /**
     * Writes the bitmap as a new picture. With toGallery it goes to the shared Pictures
     * collection, else to the app's own pictures folder. Returns its Uri, or null on failure.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean toGallery) {
        if (bitmap == null) {
            return null;
        }
        // Only PNG gets the png name and type; every other format is named jpg with image/jpeg.
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : "jpg";
        String mimeType = format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg";
        // Names come from the current time in milliseconds, e.g. IMG_1700000000000.png.
        String name = "IMG_" + System.currentTimeMillis() + "." + extension;
        try {
            // Scoped storage: gallery writes on Android 10 and later need a MediaStore row rather
            // than a file path.
            if (toGallery && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(format, quality, out)) {
                        // Removes the row just inserted so a failed write leaves no empty picture
                        // behind.
                        resolver.delete(uri, null, null);
                        return null;
                    }
                }
                return uri;
            }
            File dir = toGallery
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir can be null when external storage is not available, so internal
            // storage is used instead.
            if (dir == null) {
                dir = new File(context.getFilesDir(), "pictures");
            }
            dir.mkdirs();
            File file = new File(dir, name);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, quality, out)) {
                    return null;
                }
            }
            Uri uri = Uri.fromFile(file);
            if (toGallery) {
                // Asks the media scanner to index the file so it shows in gallery apps;
                // app-private files skip this.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
            return uri;
        } catch (Exception e) {
            // Any failure, including a denied storage permission, ends in null rather than an
            // exception.
            return null;
        }
    }
}
