/*
 * Predicate over Uri values bound to one string. Each test is answered by
 * IntentSanitizer.Builder.g(value, uri), and and, or and negate build composites through
 * PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class RequiredActionPredicate implements Predicate {
    /**
     * The string is fixed at construction and passed unchanged to every test.
     */
    public final String value;

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    public RequiredActionPredicate(String value) {
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-Uri argument throws ClassCastException, and null reaches g unchanged.
        return IntentSanitizer.Builder.g(this.value, (Uri) obj);
    }
}
