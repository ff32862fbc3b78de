/*
 * Exposes IntentSanitizer.Builder.b as an androidx Predicate over strings. and, or and negate pass
 * this predicate to PredicateCombinators as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerStringPredicate implements Predicate {
   @Override
   public Predicate or(final Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.not(this);
   }

   @Override
   public final boolean test(final Object t) {
      // A non-String argument throws ClassCastException before b is called.
      return IntentSanitizer.Builder.b((String)t);
   }

   @Override
   public Predicate and(final Predicate other) {
      return PredicateCombinators.and(this, other);
   }
}
