/*
 * Default EventProcessor steps for transactions and replay events. Each returns the event it was
 * given, so nothing is changed or dropped.
 */
package unnamed;

import io.sentry.EventProcessor;
import io.sentry.Hint;
import io.sentry.SentryReplayEvent;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryEventProcessors {
    @Nullable
    public static SentryTransaction processTransaction(EventProcessor eventProcessor, @NotNull SentryTransaction sentryTransaction, @NotNull Hint hint) {
        // processor and hint are ignored. The result is non-null whenever the input is, despite
        // the @Nullable annotation, and processReplayEvent behaves the same way.
        return sentryTransaction;
    }

    @Nullable
    public static SentryReplayEvent processReplayEvent(EventProcessor eventProcessor, @NotNull SentryReplayEvent sentryReplayEvent, @NotNull Hint hint) {
        return sentryReplayEvent;
    }
}
