/*
 * For any MediaSource, which is not read, reports that it is seekable and returns null as its
 * initial Timeline.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceHelper {
    public static boolean isSeekable(MediaSource mediaSource) {
        return true;
    }

    @Nullable
    public static Timeline getInitialTimeline(MediaSource mediaSource) {
        return null;
    }
}
