/*
 * Adapts a stored string into an androidx Predicate over ComponentName objects: test casts its
 * argument and hands both to IntentSanitizer.Builder.c, while and, or and negate build composites
 * through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Matches a ComponentName through IntentSanitizer.Builder.c with the stored string.
 */
public final class ComponentNamePredicate2 implements Predicate {
    /**
     * The string given at construction, passed unchanged as the first argument on every test call.
     */
    public final String expected;

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-ComponentName argument throws ClassCastException; null passes the cast as null.
        return IntentSanitizer.Builder.c(this.expected, (ComponentName) obj);
    }

    public ComponentNamePredicate2(String expected) {
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }
}
