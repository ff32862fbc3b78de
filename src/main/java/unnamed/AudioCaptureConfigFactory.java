/*
 * Wraps creation of a playback-capture configuration builder around a media projection.
 */
package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class AudioCaptureConfigFactory {
    /**
     * Returns a new builder on each call; the caller still sets capture rules and calls build().
     */
    public static AudioPlaybackCaptureConfiguration.Builder createBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
