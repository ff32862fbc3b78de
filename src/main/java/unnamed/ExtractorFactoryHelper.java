/*
 * Static helpers for ExtractorsFactory. createExtractors ignores uri and map and returns the
 * factory's no-argument result, and emptyExtractors returns an Extractor array of length zero.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorFactoryHelper {
    static {
        ExtractorsFactory extractorsFactory = ExtractorsFactory.EMPTY;
    }

    public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    public static Extractor[] emptyExtractors() {
        // Each call allocates a new array rather than sharing one.
        return new Extractor[0];
    }
}
