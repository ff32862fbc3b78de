/*
 * Matches one fixed ComponentName. The stored name is compared with each tested object, and and,
 * negate and or build combined predicates through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final ComponentName componentName;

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

    public ComponentNamePredicate(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public final boolean test(Object object) {
        // A non-ComponentName argument throws ClassCastException. A null argument passes the cast,
        // so equals on the stored name decides the result.
        return this.componentName.equals((ComponentName) object);
    }
}
