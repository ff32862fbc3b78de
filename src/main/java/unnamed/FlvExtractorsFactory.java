/*
 * ExtractorsFactory whose two interface methods forward to the public helpers: the no-argument
 * overload returns b(), and the Uri overload returns a(uri, responseHeaders).
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.List;
import java.util.Map;

public final class FlvExtractorsFactory
    implements ExtractorsFactory {
  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public Extractor[] createExtractors() {
    return b();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return a(uri, responseHeaders);
  }

  public Extractor[] a(Uri uri, Map map) {
    // This factory and the header map are passed to ExtractorsFactoryDefaults; the map is typed in
    // the overload but untyped here.
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

  public final Extractor[] b() {
    // Returns the array from FlvExtractor.c() as is, with no copy or check.
    return FlvExtractor.c();
  }
}
