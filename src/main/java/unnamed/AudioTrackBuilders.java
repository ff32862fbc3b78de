/*
 * Returns a new AudioTrack.Builder on every call, with nothing set on it.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackBuilders {
    public static AudioTrack.Builder newBuilder() {
        return new AudioTrack.Builder();
    }
}
