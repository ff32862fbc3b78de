/*
 * Runs PictureSelector video previews on ExoPlayer inside a StyledPlayerView with its controls
 * hidden. Attaching the view to a window builds a new player and registers one Player.Listener.
 * That listener forwards ready, buffering, end and error states to every registered
 * OnPlayerListener, and it starts or stops a background progress task. onStarPlayer loads and
 * plays a media path, while pause, resume and seek act on whichever player the view holds and do
 * nothing when it has none. Detaching the view cancels progress and releases and clears the
 * player; destroy removes the listener and releases the player.
 */
package com.dalletor.mediapick;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * description：通过实现 VideoPlayerEngine 接口并配置 ExoPlayer 实例，自定义视频播放器的行为
 */
public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {

    /**
     * Copy-on-write list, so listeners can be added or removed while the state callbacks are
     * iterating over it.
     */
    public final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Kept so destroy and detach can pass the same instance to removeListener before release.
     */
    public Player.Listener playerListener = null;
    /**
     * The single progress task; null means none is running, which lets startProgressTimer create a
     * new one.
     */
    public ThreadUtils.Task progressTask = null;
    /**
     * Set between onStartSeek and onEndSeek; while it is true, postProgress posts nothing.
     */
    public boolean seeking;

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView playerView = new StyledPlayerView(context);
        // Built-in controls are hidden, so playback is driven only through this engine's methods.
        playerView.setUseController(false);
        return playerView;
    }

    public void onStartSeek(StyledPlayerView videoPlayer) {
        seeking = true;
    }

    public final Player createPlayer(StyledPlayerView videoPlayer, LocalMedia media) {
        // The media argument is ignored, and a plain ExoPlayer is built from the view's context.
        Player exoPlayer = new ExoPlayer.Builder(videoPlayer.getContext()).build();
        return exoPlayer;
    }

    public void onEndSeek(StyledPlayerView videoPlayer) {
        seeking = false;
    }

    public final void startProgressTimer(Player player) {
        // The null check means repeated STATE_READY events, for example after buffering, never
        // start a second task.
        if (progressTask == null) {
            progressTask = new ThreadUtils.SimpleTask() {
                public long lastTickTime;

                @Override
                public Object doInBackground() throws Throwable {
                    while (!isCanceled()) {
                        // Polls until cancelled and calls postProgress at most once every 700 ms.
                        // lastTickTime starts at 0, so the first call happens at once.
                        if (System.currentTimeMillis() - lastTickTime > 700) {
                            lastTickTime = System.currentTimeMillis();
                            postProgress(player);
                        }
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                }
            };
            ThreadUtils.executeByIo(progressTask);
        }
    }

    /**
     * Bound to the main looper, so posted progress runnables run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    public final void postProgress(Player player) {
        if (!seeking) {
            handler.post(() -> notifyProgress(player));
        }
    }

    public final void notifyProgress(Player player) {
        // PictureSelector 3.11.1's OnPlayerListener has no progress callback, so the position
        // (player.getCurrentPosition()) reaches no listener.
    }

    public final void cancelProgress() {
        ThreadUtils.cancel(progressTask);
        // Cleared after cancelling so that the next STATE_READY can start a fresh task.
        progressTask = null;
    }

    @Override
    public boolean isPlaying(StyledPlayerView videoPlayer) {
        Player player = videoPlayer.getPlayer();
        return player != null && player.isPlaying();
    }

    public void onSeeking(StyledPlayerView videoPlayer, long timeMillis) {
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            // Does nothing when no player is attached, for example after detach.
            player.seekTo((int) timeMillis);
        }
    }

    @Override
    public void onStarPlayer(StyledPlayerView videoPlayer, LocalMedia media) {
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            String path = media.getAvailablePath();
            MediaItem mediaItem;
            if (PictureMimeType.isContent(path)) {
                mediaItem = MediaItem.fromUri(Uri.parse(path));
            } else if (PictureMimeType.isHasHttp(path)) {
                mediaItem = MediaItem.fromUri(path);
            } else {
                mediaItem = MediaItem.fromUri(Uri.fromFile(new File(path)));
            }
            // Looping follows the global PictureSelector setting isLoopAutoPlay.
            player.setRepeatMode(PictureSelectionConfig.getInstance().isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            player.setMediaItem(mediaItem);
            // The item must be set and prepared before play, or there is nothing to play.
            player.prepare();
            player.play();
        }
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // The same listener is kept only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // A null argument removes every listener.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void onPause(StyledPlayerView videoPlayer) {
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume(StyledPlayerView videoPlayer) {
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void destroy(StyledPlayerView videoPlayer) {
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            if (playerListener != null) {
                // The listener is removed before release so that no state callbacks reach
                // listeners after destroy.
                player.removeListener(playerListener);
            }
            player.release();
        }
    }

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView videoPlayer) {
        // A new player is created on each attach, with no media; onStarPlayer supplies the media
        // later.
        Player player = createPlayer(videoPlayer, null);
        videoPlayer.setPlayer(player);
        // Stored in playerListener so that destroy and detach can remove this same instance.
        player.addListener(playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    for (int i = 0; i < listeners.size(); i++) {
                        OnPlayerListener mediaPlayerListener = listeners.get(i);
                        mediaPlayerListener.onPlayerReady();
                    }
                    // Progress polling starts only once the player is ready.
                    startProgressTimer(player);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    for (int i = 0; i < listeners.size(); i++) {
                        OnPlayerListener mediaPlayerListener = listeners.get(i);
                        mediaPlayerListener.onPlayerLoading();
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    // Progress stops before listeners hear that playback has ended.
                    cancelProgress();
                    for (int i = 0; i < listeners.size(); i++) {
                        OnPlayerListener mediaPlayerListener = listeners.get(i);
                        mediaPlayerListener.onPlayerEnd();
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException playbackException) {
                // An error stops progress in the same way as reaching the end.
                cancelProgress();
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener mediaPlayerListener = listeners.get(i);
                    mediaPlayerListener.onPlayerError();
                }
            }
        });
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView videoPlayer) {
        // Progress is cancelled first, so no runnable is posted for a released player.
        cancelProgress();
        Player player = videoPlayer.getPlayer();
        if (player != null) {
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            player.release();
            // Clearing the view's player turns the pause, resume, seek and isPlaying calls into
            // no-ops until the next attach.
            videoPlayer.setPlayer(null);
        }
    }
}
