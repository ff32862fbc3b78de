/*
 * Creates a new android.media.metrics PlaybackStateEvent.Builder on every call.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateBuilderFactory {

    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
