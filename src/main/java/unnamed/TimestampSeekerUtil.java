/*
 * Accepts a TimestampSeeker but its body is empty, so calling it has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class TimestampSeekerUtil {
    public static void consume(BinarySearchSeeker.TimestampSeeker audio) {
    }
}
