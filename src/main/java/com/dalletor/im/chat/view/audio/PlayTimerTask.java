/*
 * Moves an AudioPlayingView's playback forward one tick on the Timer thread. playedCount becomes
 * tick times ratio, truncated and capped at pointerCount, and the timer stops once every bar is
 * played.
 */
package com.dalletor.im.chat.view.audio;

import java.util.TimerTask;

class PlayTimerTask extends TimerTask {
    public AudioPlayingView playingView;

    @Override
    public void run() {
        AudioPlayingView.incrementTick(playingView);
        AudioPlayingView.setPlayedCount(playingView, (int) (AudioPlayingView.getTick(playingView) * AudioPlayingView.getRatio(playingView)));
        if (AudioPlayingView.getPlayedCount(playingView) >= AudioPlayingView.getPointerCount(playingView)) {
            AudioPlayingView.setPlayedCount(playingView, AudioPlayingView.getPointerCount(playingView));
        }
        // Truncation can leave the count short at the end (61 seconds gives 25 bars and a ratio
        // near 0.41), so the last tick marks every bar played.
        if (AudioPlayingView.getTick(playingView) == AudioPlayingView.getVoiceLength(playingView)) {
            AudioPlayingView.setPlayedCount(playingView, AudioPlayingView.getPointerCount(playingView));
        }
        if (AudioPlayingView.getPlayedCount(playingView) == AudioPlayingView.getPointerCount(playingView)) {
            playingView.stopTimer();

        }
        // Post the redraw from the timer thread; this is not the UI thread.
        playingView.postInvalidate();
    }
}
