/*
 * Extractor factory for ExoPlayer. The no-argument createExtractors returns the array from the
 * static MatroskaExtractor.c(). The overload that takes a Uri and a header map passes this factory
 * and both arguments to ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory
    implements ExtractorsFactory {
  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
    // The array comes straight from MatroskaExtractor.c(), with no copy or check.
    return MatroskaExtractor.c();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public Extractor[] createExtractors(Uri uri, Map map) {
    // Delegates to the shared default, which builds on createExtractors() for this factory.
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }
}
