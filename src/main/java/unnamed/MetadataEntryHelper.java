package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryHelper {
   /**
    * populateMetadata leaves the builder unchanged; the other two always return null, so callers
    * must handle null.
    */
   public static void populateMetadata(final Metadata.Entry entry, final MediaMetadata.Builder builder) {
   }

   @Nullable
   public static Format toFormat(final Metadata.Entry entry) {
      return null;
   }

   @Nullable
   public static byte[] getEntryData(final Metadata.Entry entry) {
      return null;
   }
}
