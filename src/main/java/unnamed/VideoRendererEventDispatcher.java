/*
 * Gathers static forms of VideoRendererEventListener callbacks, each taking the listener first and
 * then the event data. Every body is empty, so each call returns at once without reaching the
 * listener or reading its arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererEventDispatcher {
   public static void onDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {
   }

   public static void onVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {
   }

   public static void onVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {
   }

   public static void onVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {
   }

   public static void onVideoInputFormatChanged(VideoRendererEventListener listener, Format inputFormat, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
   }

   public static void onVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {
   }

   /**
    * output is typed Object, so any render target may be passed.
    */
   public static void onRenderedFirstFrame(VideoRendererEventListener listener, Object output, long renderTimeMs) {
   }

   public static void onVideoCodecError(VideoRendererEventListener listener, Exception videoCodecError) {
   }

   public static void onVideoDisabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
   }

   /**
    * The deprecated two-argument form; onVideoInputFormatChanged also takes the nullable reuse
    * evaluation.
    */
   @Deprecated
   public static void notifyInputFormatChanged(VideoRendererEventListener listener, Format format) {
   }

   /**
    * Takes two long values, initializedTimestampMs and initializationDurationMs, besides the
    * decoder name.
    */
   public static void onVideoDecoderInitialized(VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }
}
