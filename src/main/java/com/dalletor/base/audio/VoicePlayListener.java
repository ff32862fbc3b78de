/*
 * Callbacks telling a screen a clip's stop, start and progress.
 */
package com.dalletor.base.audio;

public interface VoicePlayListener {
    // 停止播放
    void onStop(String url);
    // 开始播放
    void onStart (String url);
    // 播放进度
    void onProgress(String url, int progress);
}
