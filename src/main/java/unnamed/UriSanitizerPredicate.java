/*
 * Predicate over Uri that pairs a stored string with each tested Uri and defers to
 * IntentSanitizer.Builder.d. Combinations go through PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {
    public final String value;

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

    public UriSanitizerPredicate(String str) {
        this.value = str;
    }

    @Override
    public final boolean test(Object object) {
        // The stored value is passed first and the Uri second. A non-Uri argument throws
        // ClassCastException.
        return IntentSanitizer.Builder.d(this.value, (Uri) object);
    }
}
