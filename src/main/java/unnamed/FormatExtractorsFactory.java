/*
 * An ExtractorsFactory bound to one Format. The no-argument createExtractors returns
 * DefaultMediaSourceFactory.e(format) on each call, and the Uri-and-map form goes through
 * ExtractorFactoryHelper, which drops those arguments and calls the no-argument form.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

public final class FormatExtractorsFactory implements ExtractorsFactory {
    public final Format format;

    public FormatExtractorsFactory(Format format) {
        this.format = format;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryHelper.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.e(this.format);
    }
}
