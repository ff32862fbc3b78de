/*
 * Records MP3 audio into a cache-directory file named after the start time, through one shared
 * instance that reports to one RecordStateListener. startRecording takes transient audio focus,
 * replaces any running recorder, and starts a Timer that every 100 ms reads the volume and elapsed
 * time. stopRecording discards the result, while stopAndGetPath keeps it; both cancel the timer,
 * stop the recorder and release focus. Listener callbacks are posted to a Handler rather than
 * called directly, so they run on the looper of the thread that first called getInstance. The
 * recording flag, start time, file path and focus flag are fields shared by all these calls.
 */
package com.dalletor.base.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dalletor.lame.MP3Recorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 1.作用主要是通过RecordMp3的类，来实现MP3录音文件的保存
 * 2.启动语音，回调录音音量变化，录音时间大小变化
 * 3.结束语音，时间太短则取消，否则回调文件名
 */
public class RecordMp3Manager {

    /**
     * Only message code 1, sent by sendVolume, is acted on; returning false also lets the
     * Handler's own handleMessage run.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1 && listener != null) {
                listener.onVolume((int) msg.obj);
            }
            return false;
        }
    });

    public MP3Recorder recorder;
    public RecordStateListener listener;
    //语音文件
    public String filePath;
    //录音开始时间
    public long recordStartTime = System.currentTimeMillis();
    //录音声音变化的控制类
    public Timer timer = new Timer();
    //判断是否在录音
    public boolean recording = false;
    public AudioManager audioManager;
    //android 音频焦点.
    public boolean audioFocusGranted;
    public static RecordMp3Manager instance;


    /***
     * 创建临时文件
     */
    public String createTempFile() throws IOException {
        // Names the file after the current time in milliseconds and creates it empty if absent, so
        // the returned path points at an existing file.
        long tsLong = System.currentTimeMillis();
        File file = new File(Utils.getApp().getApplicationContext().getCacheDir(), tsLong + ".mp3");
        if (!file.exists()) file.createNewFile();
        return file.getPath();
    }

    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Each gain kind marks focus as held and each loss kind marks it as released before
            // the follow-up call, which reads that same flag.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    audioFocusGranted = true;
                    requestAudioFocus2();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    audioFocusGranted = true;
                    requestAudioFocus2();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    audioFocusGranted = true;
                    requestAudioFocus2();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    audioFocusGranted = false;
                    abandonAudioFocus2();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    audioFocusGranted = false;
                    abandonAudioFocus2();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    audioFocusGranted = false;
                    abandonAudioFocus2();
                    break;
                default:
                    new StringBuilder().append("AudioFocusChange focus = ").append(focusChange);
            }
        }
    };

    /**
     * Creates the shared instance on first call; its Handler, Timer and start time are set up at
     * that moment.
     */
    public static RecordMp3Manager getInstance() {
        if (instance == null) {
            instance = new RecordMp3Manager();
        }
        return instance;
    }

    public void setListener(RecordStateListener listener) {
        this.listener = listener;
    }

    /**
     * Cancelling drops every scheduled tick, and a cancelled Timer accepts no new tasks, which is
     * why startRecording builds a fresh one.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Moves the volume off the Timer thread by sending it as message code 1, so onVolume runs on
     * the handler's thread.
     */
    public final void sendVolume(int volume) {
        Message message = new Message();
        message.what = 1;
        message.obj = volume;
        handler.sendMessage(message);
    }


    /***启动录音*/
    public void startRecording() {
        // Any unexpected exception in the start sequence is reported through onError instead of
        // propagating to the caller.
        try {
            requestAudioFocus2();
            // Tells the listener that any previous session has ended before a new one begins.
            notifyRecordEnd();
            try {
                filePath = createTempFile();
            } catch (IOException e) {
                e.printStackTrace();
                notifyError();
                return;
            }
            // An empty path ends the start with onError, before any recorder is created.
            if (TextUtils.isEmpty(filePath)) {
                notifyError();
                return;
            }
            cancelTimer();
            // A still-running recorder is stopped before being replaced; a failure there is only
            // printed, so the new recording still starts.
            if (recording && recorder != null) {
                try {
                    recorder.stopRecording();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder = new MP3Recorder(new File(filePath));
            notifyRecordStart();
            recorder.startRecording();
            // The start time is taken after recorder.startRecording returns, and every duration is
            // measured from it.
            recordStartTime = System.currentTimeMillis();
            recording = true;
            // A new Timer is required since cancelTimer leaves the old one unusable. Ticks begin
            // at once and repeat every 100 ms, so one second yields about ten progress and volume
            // updates.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int volume = recorder.getVolume();
                    // Progress and volume are only posted while a listener is set, but the volume
                    // is read from the recorder on every tick.
                    if (listener != null) {
                        long duration = System.currentTimeMillis() - recordStartTime;
                        notifyDuration(duration);
                        sendVolume(volume);
                    }
                }
            }, 0, 100);
        } catch (Exception e) {
            e.printStackTrace();
            notifyError();
        }
    }


    /** 取消录音 */
    public synchronized void stopRecording() {
        // Discards the recording. Only when a recorder exists is its file marked for deletion at
        // JVM exit and onStopped posted; the flag reset and focus release happen in every case.
        cancelTimer();
        if (recorder != null) {
            try {
                recorder.stopRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
            new File(filePath).deleteOnExit();
            notifyStop();
        }
        recording = false;
        abandonAudioFocus2();
    }

    /** 停止录音，返回文件路径 */
    public synchronized String stopAndGetPath() {
        cancelTimer();
        if (recorder != null) {
            try {
                recorder.stopRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Recordings of 1500 ms or less count as cancelled. For example, 1200 ms gives
            // onCancel, while 2000 ms gives onFinished with the path.
            long duration = System.currentTimeMillis() - recordStartTime;
            if (duration <= 1500) {
                notifyCancel();
            } else {
                //结束录音通知录音文件路径
                notifyFinishedDelayed(filePath);
            }
        } else {
            // With no recorder ever created, only onStopped is posted.
            notifyStop();
        }
        recording = false;
        abandonAudioFocus2();
        // The path is returned in every branch, including a cancelled short recording. It is null
        // if no temp file was ever created.
        return filePath;
    }

    /**
     * Unlike the other notifiers this one checks for a null listener only when the runnable runs.
     */
    public final void notifyError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public final void notifyCancel() {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        }
    }

    /**
     * Checks the listener when the runnable runs, as it may be cleared after the timer's null check.
     */
    public final void notifyDuration(final long duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(duration);
                }
            }
        });
    }

    /**
     * onFinished runs 200 ms after posting, so stopAndGetPath has already returned the same path
     * to its caller.
     */
    public final void notifyFinishedDelayed(final String path) {
        if (listener != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished(path);
                }
            }, 200);
        }
    }

    /***结束录音*/
    public final void notifyStop() {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStopped();
                }
            });
        }
    }

    /**
     * Posted before recorder.startRecording and before the timer is scheduled, so onStart is
     * queued ahead of the first progress update.
     */
    public final void notifyRecordStart() {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
    }


    public final void notifyRecordEnd() {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRecordEnd();
                }
            });
        }
    }

    /**
     * Double-checked lazy lookup of the system audio service through the application context; the
     * lock guards only its creation.
     */
    public final AudioManager getAudioManager() {
        if (audioManager == null) {
            synchronized (this) {
                if (audioManager == null) {
                    audioManager = (AudioManager) Utils.getApp().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                }
            }
        }
        return audioManager;
    }

    /**
     * Requests transient focus on the music stream only when not already held. A denied request
     * leaves the flag false, so the next call tries again.
     */
    public final void requestAudioFocus2() {
        new StringBuilder().append("requestAudioFocus mAudioFocus = ").append(audioFocusGranted);
        if (!audioFocusGranted) {
            int result = getAudioManager().requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusGranted = true;
            } else {
                new StringBuilder().append("AudioManager request Audio Focus result = ").append(result);
            }
        }
    }

    /**
     * Abandons focus only when held and then clears the flag, so repeated stop calls release it
     * just once.
     */
    public final void abandonAudioFocus2() {
        new StringBuilder().append("abandonAudioFocus mAudioFocus = ").append(audioFocusGranted);
        if (audioFocusGranted) {
            getAudioManager().abandonAudioFocus(audioFocusListener);
            audioFocusGranted = false;
        }
    }
}
