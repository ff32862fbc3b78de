/*
 * Supplies FragmentedMp4Extractor.c() as the extractor array of an ExtractorsFactory. The overload
 * that takes a Uri and response headers passes this factory to
 * ExtractorsFactories.createExtractors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      return ExtractorsFactories.createExtractors(this, uri, responseHeaders);
   }

   @Override
   public final Extractor[] createExtractors() {
      // Nothing is cached in this class, so every call reaches FragmentedMp4Extractor.c().
      return FragmentedMp4Extractor.c();
   }
}
