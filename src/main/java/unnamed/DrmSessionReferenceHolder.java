/*
 * Reads DrmSessionReference.EMPTY once in a static initializer and discards it; the first call to
 * touch triggers that initialization.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionReferenceHolder {
    static {
        DrmSessionManager.DrmSessionReference emptyReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void touch() {
    }
}
