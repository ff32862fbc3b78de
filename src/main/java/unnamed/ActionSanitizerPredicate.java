/*
 * Wraps a String check from IntentSanitizer.Builder as an androidx Predicate, and chains with and,
 * or and negate through PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionSanitizerPredicate implements Predicate {

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument is cast to String before delegating, so any other type throws
        // ClassCastException, while null passes the cast.
        return IntentSanitizer.Builder.p((String) obj);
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
