/*
 * Adapts IntentSanitizer.Builder.h into an androidx Predicate over Uri, binding a String fixed at
 * construction, and chains with and, or and negate through PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    /**
     * Set once by the constructor and passed as the first argument on every test call.
     */
    public final String expected;

    public UriPredicate(String str) {
        this.expected = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Casts the input to Uri, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.h(this.expected, (Uri) obj);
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
