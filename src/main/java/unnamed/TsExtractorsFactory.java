/*
 * ExtractorsFactory that supplies extractors from TsExtractor.c. The Uri-and-headers variant
 * delegates to ExtractorsFactories.createExtractors, passing this factory along.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.Map;

public final class TsExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // this is passed along, so the result can derive from the no-argument createExtractors
        // below.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call returns whatever TsExtractor.c yields.
        return TsExtractor.c();
    }
}
