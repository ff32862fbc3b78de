/*
 * androidx Predicate that passes any object, uncast, to IntentSanitizer.Builder.o and returns its
 * result. negate, and and or pass this instance to PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectSanitizerPredicate2
    implements Predicate {
  @Override // androidx.core.util.Predicate
  public Predicate negate() {
    return PredicateDefaults.negate(this);
  }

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
    // There is no cast here, so an object of any type, and null, reaches o unchanged.
    return IntentSanitizer.Builder.o(obj);
  }
}
