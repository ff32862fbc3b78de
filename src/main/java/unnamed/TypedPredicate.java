/*
 * An androidx Predicate that tests an object by passing the Class and inner Predicate stored at
 * construction, plus the object, to IntentSanitizer.Builder.e. and, or and negate combine through
 * PredicateCombinators, with this instance as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class TypedPredicate implements Predicate {
    public final Predicate predicate;
    public final Class type;

    public TypedPredicate(Class type, Predicate predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // The parameter hides the predicate field, so this combines the argument, not the stored
        // predicate.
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
        return IntentSanitizer.Builder.e(this.type, this.predicate, obj);
    }
}
