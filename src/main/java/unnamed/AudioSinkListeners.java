/*
 * Offers addListener and removeListener for AudioSink.Listener, and both ignore the listener.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListeners {
    public static void addListener(AudioSink.Listener listener) {}
    public static void removeListener(AudioSink.Listener listener) {}
}
