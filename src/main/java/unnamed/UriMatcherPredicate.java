/*
 * androidx Predicate over Uri values bound to one UriMatcher. Each test is answered by
 * UriMatcherCompat.a(matcher, uri), and and, or and negate route through PredicateCombinators.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    /**
     * The matcher is held by reference, so URIs added to it later affect later tests.
     */
    public final UriMatcher matcher;

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-Uri argument throws ClassCastException before the matcher is consulted.
        return UriMatcherCompat.a(this.matcher, (Uri) obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    public UriMatcherPredicate(UriMatcher matcher) {
        this.matcher = matcher;
    }
}
