/*
 * An androidx Predicate over Uri that tests each argument with IntentSanitizer.Builder.n, using
 * the scheme string given at construction. Any argument that is not a Uri throws
 * ClassCastException, and and, or and negate combine through PredicateCombinators.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.n(this.scheme, (Uri) obj);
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
