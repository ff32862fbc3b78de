/*
 * androidx Predicate over ClipData. test casts its argument and returns IntentSanitizer.Builder.q
 * for it, while negate, and and or pass this instance to PredicateDefaults.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataSanitizerPredicate
    implements Predicate {
  @Override // androidx.core.util.Predicate
  public Predicate or(Predicate predicate) {
    return PredicateDefaults.or(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public Predicate and(Predicate predicate) {
    return PredicateDefaults.and(this, predicate);
  }

  @Override // androidx.core.util.Predicate
  public final boolean test(Object obj) {
    // An argument that is not ClipData throws ClassCastException at the cast instead of yielding
    // false.
    return IntentSanitizer.Builder.q((ClipData) obj);
  }

  @Override // androidx.core.util.Predicate
  public Predicate negate() {
    return PredicateDefaults.negate(this);
  }
}
