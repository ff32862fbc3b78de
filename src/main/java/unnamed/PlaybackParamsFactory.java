/*
 * Creates a new PlaybackParams object that starts with default settings.
 */
package unnamed;

import android.media.PlaybackParams;

public final class PlaybackParamsFactory {
    public static PlaybackParams create() {
        return new PlaybackParams();
    }
}
