/*
 * Starts a TrackChangeEvent.Builder for the given track type, such as audio, video or text.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilderFactory {
    public static TrackChangeEvent.Builder create(int i) {
        return new TrackChangeEvent.Builder(i);
    }
}
