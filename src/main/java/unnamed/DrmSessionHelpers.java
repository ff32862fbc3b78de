/*
 * Gives DrmSessionManager default behaviour that needs no DRM work. It returns the shared empty
 * session reference, and release and prepare do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionHelpers {
    public static DrmSessionManager.DrmSessionReference emptyReference(DrmSessionManager drmSessionManager, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // None of the arguments are read; every call yields the same DrmSessionReference.EMPTY
        // constant.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    /**
     * The body is empty, so this method and prepare below leave the manager untouched.
     */
    public static void release(DrmSessionManager drmSessionManager) {
    }

    public static void prepare(DrmSessionManager drmSessionManager) {
    }
}
