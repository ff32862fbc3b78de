/*
 * Reads the duration of an audio or video file through the platform metadata retriever and returns
 * milliseconds; the audio variant converts that to whole seconds. An empty path, missing duration
 * metadata or any failure while reading gives 0.
 */
package com.owen.im.internal.tool;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * 音视频时长
 */
public class MediaUtils {

    /**
     * @return 时长（毫秒），读取失败为 0
     */
    public static long getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * @return 语音时长（秒，向上取整）
     */
    public static int getAudioDuration(String path) {
        long millis = getDuration(path);
        // Adding 999 before integer division rounds up: 1001 ms gives 2 seconds, 1000 ms gives 1,
        // and 0 stays 0.
        return (int) ((millis + 999) / 1000);
    }

    /**
     * @return 视频时长（毫秒）
     */
    public static long getVideoDuration(String path) {
        return getDuration(path);
    }
}
