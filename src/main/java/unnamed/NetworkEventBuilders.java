/*
 * Creates a new, empty NetworkEvent.Builder each time it is called.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
