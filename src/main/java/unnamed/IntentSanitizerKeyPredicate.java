/*
 * Exposes IntentSanitizer.Builder.k as an androidx Predicate over strings. and, or and negate pass
 * this predicate to PredicateCombinators as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerKeyPredicate implements Predicate {
   @Override
   public Predicate negate() {
      return PredicateCombinators.not(this);
   }

   @Override
   public Predicate or(final Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   @Override
   public final boolean test(final Object t) {
      // A non-String argument throws ClassCastException before k is called.
      return IntentSanitizer.Builder.k((String)t);
   }

   @Override
   public Predicate and(final Predicate other) {
      return PredicateCombinators.and(this, other);
   }
}
