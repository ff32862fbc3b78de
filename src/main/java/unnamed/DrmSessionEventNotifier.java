/*
 * Static DrmSessionEventListener hooks for key loading, key restoring and session errors. Each
 * takes a window index and an optional MediaPeriodId.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmSessionEventNotifier {

    /**
     * The body is empty, so calling it leaves the listener untouched.
     */
    @Deprecated
    public static void notifyDrmKeysLoadedDeprecated(DrmSessionEventListener drmSessionEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyDrmKeysRestored(DrmSessionEventListener drmSessionEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * errorCode and the other arguments are ignored, and the method returns at once.
     */
    public static void notifyDrmSessionError(DrmSessionEventListener drmSessionEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, int errorCode) {
    }
}
