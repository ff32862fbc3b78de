/*
 * androidx Predicate over Uri whose test returns IntentSanitizer.Builder.m for the cast argument.
 * negate, and and or pass this instance to PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate2
    implements Predicate {
  @Override // androidx.core.util.Predicate
  public Predicate negate() {
    return PredicateDefaults.negate(this);
  }

  @Override // androidx.core.util.Predicate
  public Predicate and(Predicate predicate) {
    return PredicateDefaults.and(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public Predicate or(Predicate predicate) {
    return PredicateDefaults.or(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public final boolean test(Object obj) {
    // An argument that is not a Uri throws ClassCastException instead of yielding false, while
    // null passes the cast unchanged.
    return IntentSanitizer.Builder.m((Uri) obj);
  }
}
