/*
 * Reads media length through the IM SDK's MediaUtils, rounding milliseconds up to whole seconds.
 */
package com.dalletor.jimsdk.jetim.utils;

/**
 * 读取本地音视频时长
 */
public class MediaUtils {

    /**
     * @return 时长（毫秒），读取失败为 0
     */
    public static long getDuration(String path) {
        return com.owen.im.internal.tool.MediaUtils.getDuration(path);
    }

    /**
     * @return 视频时长（秒，向上取整），消息里按秒显示
     */
    public static long getVideoDuration(String path) {
        // Adding 999 rounds up: 1001 ms gives 2, 1000 ms gives 1, and a failed read (0) gives 0.
        return (getDuration(path) + 999) / 1000;
    }

    /**
     * @return 语音时长（秒，向上取整）
     */
    public static long getAudioDuration(String path) {
        return (getDuration(path) + 999) / 1000;
    }
}
