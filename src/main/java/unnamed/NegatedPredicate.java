/*
 * Inverts a wrapped androidx Predicate. test defers to PredicateCombinators.notTest, and further
 * combinations go through PredicateCombinators.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class NegatedPredicate implements Predicate {
    public final Predicate predicate;

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        // Negating again wraps this object in another NegatedPredicate instead of returning the
        // inner predicate.
        return PredicateCombinators.not(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    public NegatedPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object object) {
        // With a null predicate, NullPointerException is raised only here, not at construction.
        return PredicateCombinators.notTest(this.predicate, object);
    }
}
