/*
 * Creates a platform MediaSession from a context, a tag string and a bundle.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {
    public static MediaSession createMediaSession(
            Context context,
            String sessionTag,
            Bundle sessionToken
    ) {
        // Each call builds a separate session; the bundle goes in as the third constructor
        // argument.
        return new MediaSession(
                context,
                sessionTag,
                sessionToken
        );
    }
}
