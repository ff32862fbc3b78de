package com.dalletor.mediapick;

import android.text.TextUtils;

/**
 * One item of the media viewer: thumbnail (or video cover), the full picture or video, and
 * whether it is a video.
 */
public class PreviewModel {
    private final String thumbPath;
    private final String originPath;
    private final boolean video;

    public PreviewModel(String thumbPath, String originPath, boolean video) {
        this.thumbPath = thumbPath;
        this.originPath = originPath;
        this.video = video;
    }

    public PreviewModel(String thumbPath, String originPath) {
        this(thumbPath, originPath, false);
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * What the viewer shows: the full media, or the thumbnail when the full one is unknown.
     */
    public String getShowPath() {
        return TextUtils.isEmpty(originPath) ? thumbPath : originPath;
    }
}
