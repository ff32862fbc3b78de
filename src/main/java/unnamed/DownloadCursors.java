/*
 * Advances a DownloadCursor by one position, e.g. from 2 to 3.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursors {
    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Returns whatever moveToPosition reports, so the caller learns whether the move
        // succeeded.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }
}
