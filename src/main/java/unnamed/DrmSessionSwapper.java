/*
 * Replaces one DrmSession reference with another.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionSwapper {

    public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
        // Identical references, both null included, skip all calls; replaceSession(s, s) does
        // nothing.
        if (oldSession == newSession) {
            return;
        }
        // The new session's call runs before the old session's.
        if (newSession != null) {
            newSession.a(null);
        }
        if (oldSession != null) {
            oldSession.b(null);
        }
    }
}
