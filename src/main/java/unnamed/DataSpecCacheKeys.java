/*
 * Derives a cache key string from a DataSpec.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public final class DataSpecCacheKeys {
    static {
        CacheKeyFactory cacheKeyFactory = CacheKeyFactory.a;
    }

    public static String getCacheKey(DataSpec dataSpec) {
        // Field i is preferred, and only when it is null does the key fall back to field a's
        // toString().
        String key = dataSpec.i;
        return key == null ? dataSpec.a.toString() : key;
    }
}
