/*
 * Takes an RtpDataChannel.Factory and returns null for any argument, as its @Nullable mark allows.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public final class RtpDataChannelFactoryProvider {
   @Nullable
   public static RtpDataChannel.Factory findDataChannelFactory(RtpDataChannel.Factory dataChannelFactory) {
      return null;
   }
}
