package com.dalletor.base.audio;

/**
 * Callbacks for an MP3 recording session, posted through the manager's handler.
 */
public interface RecordStateListener {

    /***
     * 语音录制启动
     */
    void onStart();

    /**
     * 语音录制时间变化回调
     *
     * @param duration
     */
    void onProgress(long duration);

    /**
     * 变化的音量回调，每0.1s回调一次
     *
     * @param volume
     */
    void onVolume(int volume);

    /**
     * 语音结束，返回语音存放路径
     *
     * @param file
     */
    void onFinished(String file);

    /***
     * 取消语音录制<时间太短>
     */
    void onCancel();

    /***
     * 语音录制异常
     */
    void onError();

    /**
     * 语音结束
     */
    void onStopped();

    /**
     * Posted at the very start of startRecording, before the new file and recorder exist.
     */
    void onRecordEnd();
}
