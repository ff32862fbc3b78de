/*
 * Gives fixed request settings for any IRequestServer without reading it: cache mode DEFAULT,
 * cache time Long.MAX_VALUE, and a FORM body type.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

public final class HttpRequestDefaults {
    @NonNull
    public static CacheMode getCacheMode(IRequestServer server) {
        return CacheMode.DEFAULT;
    }

    public static long getCacheTime(IRequestServer server) {
        return Long.MAX_VALUE;
    }

    @NonNull
    public static BodyType getBodyType(IRequestServer server) {
        return BodyType.FORM;
    }
}
