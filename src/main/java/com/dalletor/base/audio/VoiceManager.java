/*
 * Wraps one MediaPlayer behind a lazily created singleton and a small state machine in the state
 * field, and fans player events out to every registered VoicePlayListener through one shared
 * listener set. startPlay resets the player, sets the data source and prepares asynchronously.
 * onPrepared then starts playback and marks PLAYING. A background thread built in the constructor
 * polls once a second and, only while PLAYING, pushes the rounded position in seconds to the
 * listeners, so those callbacks arrive off the main thread. release frees the player, stops that
 * thread and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.dalletor.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

class VoiceManager {
    /**
     * onProgress receives whole seconds; the String arguments carry the path given to the last
     * startPlay.
     */
    public interface VoicePlayListener {
        // 播放进度
        void onProgress(int i);

        void onCompletion(String str);

        void onError();

        void onStop(String url);
    }
    private String tag = "VoiceManager";
    private final Thread thread;
    /**
     * One of the STATE_ constants; it starts at 0, which matches none of them, until the first
     * startPlay.
     */
    private int state;
    private static volatile VoiceManager instance;
    private MediaPlayer player;
    private String path;

    public static class VoicePlayListenerSet implements VoicePlayListener {
        /**
         * A HashSet, so adding the same listener twice registers it once.
         */
        Set<VoicePlayListener> listeners = new HashSet<>();

        private VoicePlayListenerSet() {
        }

        public void add(VoicePlayListener voicePlayListener) {
            // Null listeners are dropped, so the forwarding loops need no null checks.
            if (voicePlayListener != null) {
                this.listeners.add(voicePlayListener);
            }
        }

        @Override
        public void onProgress(int i) {
            if (this.listeners != null) {
                for (VoicePlayListener listener : this.listeners) {
                    listener.onProgress(i);
                }
            }
        }

        @Override
        public void onError() {
            for (VoicePlayListener listener : this.listeners) {
                listener.onError();
            }
        }

        @Override
        public void onCompletion(String str) {
            for (VoicePlayListener listener : this.listeners) {
                listener.onCompletion(str);
            }
        }

        @Override
        public void onStop(String url) {
            for (VoicePlayListener listener : this.listeners) {
                listener.onStop(url);
            }
        }
    }

    private VoiceManager.VoicePlayListenerSet listeners = new VoiceManager.VoicePlayListenerSet();

    public VoiceManager() {
        player = new MediaPlayer();
        // When a clip ends naturally, state becomes COMPLETION and the player is reset to idle, so
        // the next startPlay loads a new source instead of resuming.
        player.setOnCompletionListener(mp -> {
            state = STATE_COMPLETION;
            player.reset();
            if (listeners != null) {
                listeners.onCompletion(path);
            }
        });
        player.setOnErrorListener(this::onError);
        // 只播放一次，不循环
        player.setLooping(false);
        // 每秒上报一次播放进度
        thread = new Thread(){
            public void run() {
                super.run();
                synchronized (thread) {
                    while (!isInterrupted()) {
                        // In any state other than PLAYING the loop only sleeps, so listeners get
                        // one report per second of playback, e.g. 0, 1, 2 as the clip advances.
                        if (state == STATE_PLAYING) {
                            int position = getPositionSeconds();
                            if (listeners != null) {
                                listeners.onProgress(position);
                            }
                            LogUtil.dTag(tag, "获取播放进度线程 运行中");
                        }

                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Catching InterruptedException clears the interrupt flag, so it is
                            // set again here; the while condition then ends the loop after
                            // release().
                            interrupt();
                        }
                    }
                }
            }
        };
        thread.start();
    }
    private boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        state = STATE_ERROR;
        if (listeners != null) {
            listeners.onError();
        }
        // Returning false makes MediaPlayer go on to call the completion listener, which moves
        // state from ERROR to COMPLETION and resets the player.
        return false;
    }

    public static final int STATE_ERROR = -1;

    public int getState() {
        return state;
    }

    public static final int STATE_PREPARE = 1;
    /**
     * 正在播放中
     */
    public static final int STATE_PLAYING = 2;

    /**
     * 播放暂停
     */
    public static final int STATE_PAUSE = 3;

    /**
     * 停止状态
     */
    public static  final int STATE_COMPLETION = 4;

    private void onPrepared(MediaPlayer mediaPlayer) {
        player.start();
        state = STATE_PLAYING;
    }

    public void play(String url) {
        startPlay(url);
    }

    /**
     * While PLAYING, the current clip is stopped and onStop is reported for the old path before
     * the new one loads. While PAUSE, the paused clip resumes and the method returns without using
     * url. Any other state goes straight to loading.
     */
    public void startPlay(String url) {
        if (state == VoiceManager.STATE_PLAYING) {
            player.stop();
            if (listeners != null) {
                listeners.onStop(path);
            }
        } else if (state == VoiceManager.STATE_PAUSE) {
            player.start();
            state = VoiceManager.STATE_PLAYING;
            return;
        }
        // PREPARE covers the gap until onPrepared runs; the proximity handler in VoicePlayer
        // checks for it.
        state = VoiceManager.STATE_PREPARE;
        // 重置文件
        //播放语音文件路徑
        try {
            this.path = url;
            // Reset returns the player to idle, which setDataSource needs after a stop or a
            // finished clip.
            player.reset();
            LogUtil.dTag(tag, "要播放的文件路径：" + path);
            if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
                player.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(url));
            } else {
                player.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(path));
            }
            player.setOnPreparedListener(this::onPrepared);
            // Playback begins in onPrepared once preparation completes, not here.
            player.prepareAsync();
        } catch (Exception e) {
            state = VoiceManager.STATE_ERROR;
            if (listeners != null) {
                listeners.onError();
            }
            e.printStackTrace();
        }
    }

    public void stop() {
        player.stop();
        // The player is only stopped here, not reset; the next startPlay resets it before reuse.
        state = STATE_COMPLETION;
        if (listeners != null) {
            listeners.onStop(path);
        }
    }

    /**
     * Rounds milliseconds to the nearest second: 1499 ms gives 1 and 1500 ms gives 2. Every state
     * other than PLAYING gives 0.
     */
    public int getPositionSeconds() {
        if (state == STATE_PLAYING) {
            long ms = player.getCurrentPosition();
            int result = (int) Math.round(ms / 1000.0);
            return result;
        }
        return 0;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            if (!thread.isInterrupted()) {
                thread.interrupt();
            }
        }
        instance = null;
    }

    /**
     * The position is in milliseconds, as MediaPlayer.seekTo expects; the call is ignored unless
     * PLAYING.
     */
    public void seekTo(int position) {
        if (state == STATE_PLAYING) {
            player.seekTo(position);
        }
    }

    public void addListener(VoicePlayListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Double-checked locking on the volatile field creates at most one manager until release
     * clears it.
     */
    public static VoiceManager getInstance() {
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }
}
