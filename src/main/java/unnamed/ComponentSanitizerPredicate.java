/*
 * Adapts IntentSanitizer.Builder.j to an androidx Predicate over ComponentName, with and, negate
 * and or delegating to PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentSanitizerPredicate implements Predicate {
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
        // The argument must be a ComponentName or null; any other type throws ClassCastException
        // here.
        return IntentSanitizer.Builder.j((ComponentName) object);
    }
}
