/*
 * Supplies media extractors: the no-argument form returns WavExtractor.c()'s array, and the URI
 * form hands the work to ExtractorsFactories.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory as the first argument, with the URI and header map unchanged.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return WavExtractor.c();
    }
}
