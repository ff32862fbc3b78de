/*
 * An androidx Predicate whose test passes the argument to PredicateCombinators.isNull. and, or and
 * negate combine through PredicateCombinators, with this instance as the first operand.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return PredicateCombinators.isNull(obj);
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
}
