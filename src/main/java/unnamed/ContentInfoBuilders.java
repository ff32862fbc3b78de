package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Static utility class for creating {@link android.view.ContentInfo.Builder} instances. */
public final class ContentInfoBuilders {

  /**
   * Returns a new builder for the given clip and source on each call.
   */
  public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }
}
