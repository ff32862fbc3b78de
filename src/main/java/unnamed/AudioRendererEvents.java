/*
 * Static counterparts of the AudioRendererEventListener callbacks. Each method takes the listener
 * as its first argument, followed by that callback's own data, and returns without reading or
 * changing any of them. Callers can invoke them in any order, any number of times.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

// Default listener callbacks; each one intentionally does nothing.
public final class AudioRendererEvents {

  public static void onAudioPositionAdvancing(
      AudioRendererEventListener listener, long playoutStartSystemTimeMs) {
  }

  /**
   * bufferSize is an int, while the two Ms-suffixed values are longs; none of the three is checked
   * or used here.
   */
  public static void onAudioUnderrun(
      AudioRendererEventListener listener,
      int bufferSize,
      long bufferSizeMs,
      long elapsedSinceLastFeedMs) {
  }

  public static void onAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {
  }

  public static void onAudioInputFormatChanged(
      AudioRendererEventListener listener,
      Format format,
      @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
  }

  public static void onAudioEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void onAudioDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
  }

  public static void onAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {
  }

  public static void onAudioDecoderInitialized(
      AudioRendererEventListener listener,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {
  }

  public static void onSkipSilenceEnabledChanged(
      AudioRendererEventListener listener, boolean skipSilenceEnabled) {
  }

  public static void onAudioCodecError(AudioRendererEventListener listener, Exception audioCodecError) {
  }

  /**
   * This deprecated form takes only the input Format, without the DecoderReuseEvaluation that
   * onAudioInputFormatChanged accepts.
   */
  @Deprecated
  public static void onAudioInputFormatChangedDeprecated(
      AudioRendererEventListener listener, Format inputFormat) {
  }
}
