/*
 * An ExtractorsFactory whose no-argument createExtractors gets a new zero-length array from
 * ExtractorFactoryHelper. The Uri-and-map form also goes through ExtractorFactoryHelper, which
 * calls back the no-argument form and so ignores uri and map.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class EmptyExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryHelper.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorFactoryHelper.emptyExtractors();
    }
}
