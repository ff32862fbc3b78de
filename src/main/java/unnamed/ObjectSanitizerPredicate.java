/*
 * Adapts IntentSanitizer.Builder.i to an androidx Predicate over any object, with and, negate and
 * or built through PredicateCombinators.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectSanitizerPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // There is no cast, so an object of any type, or null, reaches the static method.
        return IntentSanitizer.Builder.i(object);
    }
}
