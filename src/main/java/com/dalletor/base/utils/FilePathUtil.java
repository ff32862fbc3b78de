/*
 * Turns a picker Uri into a file path and tells image or video files apart by extension. A file:
 * Uri gives its path directly; any other Uri goes through UriUtils.uri2File. Null comes back when
 * the Uri or the resolved file is null.
 */
package com.dalletor.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.Locale;

/**
 * 选择器返回的 Uri 转为本地路径；按扩展名判断是否为图片或视频
 */
public class FilePathUtil {

    private static final String[] MEDIA_SUFFIXES = {
            ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic",
            ".mp4", ".3gp", ".mov", ".mkv", ".avi", ".webm"
    };

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }

    public static boolean isMediaPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Lowercasing with Locale.ROOT makes .JPG match .jpg whatever the device language is.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : MEDIA_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
