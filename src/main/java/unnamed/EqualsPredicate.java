/*
 * An androidx Predicate that checks each argument against the object given at construction with
 * PredicateCombinators.isEqual. and, or and negate combine through PredicateCombinators, with this
 * instance as the first operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class EqualsPredicate implements Predicate {
    public final Object expected;

    public EqualsPredicate(Object obj) {
        this.expected = obj;
    }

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
    public final boolean test(Object obj) {
        return PredicateCombinators.isEqual(this.expected, obj);
    }
}
