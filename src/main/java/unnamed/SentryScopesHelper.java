/*
 * Static shortcuts over IScopes. Each capture method forwards to scopes.u, r, v, l or z, fills the
 * arguments the caller leaves out with null or a new Hint, and returns the SentryId that call
 * gives. isEnabled returns false without reading scopes, and configureScope passes null and the
 * callback to p.
 */
package unnamed;

import io.sentry.Hint;
import io.sentry.IScopes;
import io.sentry.ScopeCallback;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEvent;
import io.sentry.TraceContext;
import io.sentry.protocol.Feedback;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryScopesHelper {

    @NotNull
    public static SentryId captureFeedback(IScopes scopes, @NotNull Feedback feedback) {
        // Passes null in the second position; captureFeedbackWithHint below uses r instead so that
        // it can carry a hint.
        return scopes.u(feedback, null);
    }

    @NotNull
    public static SentryId captureFeedbackWithHint(IScopes scopes, @NotNull Feedback feedback, @Nullable Hint hint) {
        return scopes.r(feedback, hint, null);
    }

    @NotNull
    public static SentryId captureEvent(IScopes scopes, @NotNull SentryEvent sentryEvent) {
        // A new Hint is made on each call, so no hint object is shared between captures.
        return scopes.v(sentryEvent, new Hint());
    }

    @NotNull
    public static SentryId captureEnvelope(IScopes scopes, @NotNull SentryEnvelope sentryEnvelope) {
        return scopes.l(sentryEnvelope, new Hint());
    }

    public static boolean isEnabled(IScopes scopes) {
        return false;
    }

    @ApiStatus.Internal
    @NotNull
    public static SentryId captureTransaction(IScopes scopes, @NotNull SentryTransaction sentryTransaction, @Nullable TraceContext traceContext, @Nullable Hint hint) {
        // The caller's trace context and hint pass through unchanged, with null as the fourth
        // argument.
        return scopes.z(sentryTransaction, traceContext, hint, null);
    }

    public static void configureScope(IScopes scopes, @NotNull ScopeCallback scopeCallback) {
        scopes.p(null, scopeCallback);
    }
}
