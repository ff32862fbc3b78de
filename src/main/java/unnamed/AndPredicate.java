/*
 * Combines two androidx Predicates with logical AND. test evaluates the stored pair through
 * PredicateCombinators.andTest, while and, negate and or wrap this object in further combinators,
 * so larger predicate trees can be built.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;

    public final Predicate second;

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

    /**
     * Neither argument is checked for null here; a null first or second only fails once test
     * reaches it.
     */
    public AndPredicate(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
    }

    @Override
    public final boolean test(Object object) {
        // Evaluation short-circuits: when first returns false, second is never called, so the
        // result is false even if second would throw.
        return PredicateCombinators.andTest(this.first, this.second, object);
    }
}
