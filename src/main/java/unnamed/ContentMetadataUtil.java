/*
 * Reads two entries from a cache ContentMetadata: the content length under one key and a redirect
 * string under the other, parsed into a Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtil {
    private static final String KEY_CONTENT_LENGTH = "exo_len";
    private static final String KEY_REDIRECTED_URI = "exo_redir";

    public static long getContentLength(ContentMetadata contentMetadata) {
        // Passes -1L as the second argument to a.
        return contentMetadata.a(KEY_CONTENT_LENGTH, -1L);
    }

    @Nullable
    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String redirect = contentMetadata.b(KEY_REDIRECTED_URI, null);
        // A null string returns null without calling Uri.parse.
        return redirect != null ? Uri.parse(redirect) : null;
    }
}
