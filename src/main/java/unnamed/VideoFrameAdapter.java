/*
 * Produces a new VideoFrame from a frame and a set of FrameAdaptationParameters, or returns null
 * when parameters.h is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public final class VideoFrameAdapter {
   @Nullable
   public static VideoFrame adaptFrame(VideoFrame frame, VideoProcessor.FrameAdaptationParameters parameters) {
      if (parameters.h) {
         return null;
      } else {
         // This branch runs only when h is false; the returned frame is a new object built around
         // the buffer that b returns.
         VideoFrame.Buffer adaptedBuffer = frame.k().b(parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f);
         return new VideoFrame(adaptedBuffer, frame.n(), parameters.g);
      }
   }
}
