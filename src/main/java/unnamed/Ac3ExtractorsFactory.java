/*
 * Extractor factory for ExoPlayer. The no-argument createExtractors returns the array from the
 * static Ac3Extractor.c(). The overload that takes a Uri and a header map passes this factory and
 * both arguments to ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;

public final class Ac3ExtractorsFactory
    implements ExtractorsFactory {
  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public Extractor[] createExtractors(Uri uri, Map map) {
    // Delegates to the shared default, which builds on createExtractors() for this factory.
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
    // The array comes straight from Ac3Extractor.c(), with no copy or check here.
    return Ac3Extractor.c();
  }
}
