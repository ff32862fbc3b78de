package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Static form of the listener's default callback so implementers need not override it.
 */
public final class AudioOffloadListenerUtil {

  // Default listener callback; intentionally does nothing.
  public static void setAudioOffloadSkipSilence(
      ExoPlayer.AudioOffloadListener listener, boolean enableOffloadSkipSilence) {
  }
}
