/*
 * Reports any ISentryClient as enabled: isClientEnabled returns true without reading the client.
 */
package unnamed;

import io.sentry.ISentryClient;

import org.jetbrains.annotations.ApiStatus;

public final class SentryClientHelper {
    @ApiStatus.Internal
    public static boolean isClientEnabled(ISentryClient client) {
        return true;
    }
}
