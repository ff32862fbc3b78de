/*
 * Static shortcuts for ExoPlayer's TrackOutput.sampleData overloads, each passing 0 as the last
 * argument: one copies from a ParsableByteArray, the other reads from a DataReader.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TrackOutputHelper {
    public static void appendSampleData(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int length) {
        trackOutput.sampleData(parsableByteArray, length, 0);
    }

    public static int readFromDataReader(TrackOutput trackOutput, DataReader dataReader, int length, boolean allowEndOfInput) throws IOException {
        // Returns sampleData's result unchanged; an IOException raised while reading propagates to
        // the caller.
        return trackOutput.sampleData(dataReader, length, allowEndOfInput, 0);
    }
}
