/*
 * Supplies ExoPlayer extractors through ExtractorsFactory. The no-argument form returns
 * PsExtractor.c(), and the Uri-and-map form passes this factory on to
 * ExtractorsFactories.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

import java.util.Map;

public final class PsExtractorFactory implements ExtractorsFactory {

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes the Uri and map through untouched; this class never inspects them itself.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return PsExtractor.c();
    }
}
