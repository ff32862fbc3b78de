/*
 * Turns a timestamp string into a Date by trying DateUtils.f first, then DateUtils.g. Only when
 * both fail does it log at ERROR and return null.
 */
package unnamed;

import io.sentry.DateUtils;
import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateParser {
    @Nullable
    public static Date parseDate(@Nullable String millis, @NotNull ILogger logger) {
        // Null input returns null without attempting either parse or logging.
        if (millis == null) {
            return null;
        }
        try {
            return DateUtils.f(millis);
        } catch (Exception e) {
            // The first exception is dropped, and only the second failure is logged.
            try {
                return DateUtils.g(millis);
            } catch (Exception e2) {
                logger.b(SentryLevel.ERROR, "Error when deserializing millis timestamp format.", e2);
                return null;
            }
        }
    }
}
