/*
 * Decides from byte counts whether an image or video goes out as a file, and whether a file is
 * over the upload cap.
 */
package com.dalletor.base.utils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 媒体消息的大小规则：超过阈值的图片、视频按文件发送；超过上传上限的文件不能发送
 */
public class MessageMediaUtil {

    private static final long MB = 1024L * 1024L;
    /** 图片超过 10MB 按文件发送 */
    private static final long IMAGE_AS_FILE_BYTES = 10 * MB;
    /** 视频超过 100MB 按文件发送 */
    private static final long VIDEO_AS_FILE_BYTES = 100 * MB;
    private static final long DEFAULT_MAX_FILE_MB = 200;

    public static boolean isImageSendAsFile(LocalMedia media, long length) {
        return length > IMAGE_AS_FILE_BYTES;
    }

    public static boolean isVideoSendAsFile(long length) {
        return length > VIDEO_AS_FILE_BYTES;
    }

    public static boolean isFileTooLarge(long length) {
        long maxMb;
        try {
            // The cap comes from SpManager as a megabyte string. If reading or parsing it throws,
            // 200 is used, so the limit becomes 200 × 1048576 bytes.
            maxMb = Long.parseLong(SpManager.getInstance().getMaxFileSizeMb());
        } catch (Exception e) {
            maxMb = DEFAULT_MAX_FILE_MB;
        }
        return length > maxMb * MB;
    }
}
