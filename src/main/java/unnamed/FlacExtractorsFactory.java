/*
 * Wraps FlacExtractor.c() in an ExtractorsFactory. The no-argument createExtractors returns that
 * array, and the overload taking a Uri and map defers to ExtractorsFactories.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // This factory, uri and map are forwarded unchanged; nothing here looks at them.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // FlacExtractor.c() runs on every call, and its array is returned without change.
        return FlacExtractor.c();
    }
}
