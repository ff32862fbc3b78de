/*
 * Adapts IntentSanitizer.Builder.l into an androidx Predicate over Uri, with no bound state, and
 * chains with and, or and negate through PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate3 implements Predicate {

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Casts the input to Uri, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.l((Uri) obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
