/*
 * Accepts a listener, a manager and a flag but has an empty body, so a call changes nothing.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadListenerHelper {
    public static void defaultCallback(DownloadManager.Listener listener, DownloadManager downloadManager, boolean value) {
    }
}
