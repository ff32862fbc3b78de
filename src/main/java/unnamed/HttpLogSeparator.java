/*
 * Writes a fixed dashed separator line through an ILogStrategy's e method, tagged with the given
 * string.
 */
package unnamed;

import com.hjq.http.config.ILogStrategy;

public final class HttpLogSeparator {
    public static void logSeparator(
        ILogStrategy iLogStrategy,
        String string
    ) {
        iLogStrategy.e(
            string,
            "----------------------------------------"
        );
    }
}
