/*
 * Two static hooks for RTSP message-listener failures; both bodies are empty, so neither touches
 * its listener, list or exception.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public final class RtspMessageListenerHelper {
   public static void notifyListenerFailure(final RtspMessageChannel.MessageListener listener, final Exception e) {
   }

   public static void notifyMessagesFailure(final RtspMessageChannel.MessageListener listener, final List list, final Exception failure) {
   }
}
