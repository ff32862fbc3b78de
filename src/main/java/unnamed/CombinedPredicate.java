/*
 * Joins two stored predicates into one androidx Predicate. Its test result comes from
 * PredicateCombinators.testCombined, and and, or and negate also route through
 * PredicateCombinators, so a combined predicate can be nested inside further composites.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    /**
     * Both operands are held by reference from construction and are not replaced afterwards.
     */
    public final Predicate first;
    public final Predicate second;

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Both operands and the uncast argument go to testCombined in constructor order.
        return PredicateCombinators.testCombined(this.first, this.second, obj);
    }
}
