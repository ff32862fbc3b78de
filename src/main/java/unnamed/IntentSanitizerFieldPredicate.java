/*
 * Exposes IntentSanitizer.Builder.f as an androidx Predicate over strings. and, or and negate pass
 * this predicate to PredicateCombinators as the first operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFieldPredicate implements Predicate {
   @Override
   public Predicate or(final Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   @Override
   public Predicate and(final Predicate other) {
      return PredicateCombinators.and(this, other);
   }

   @Override
   public final boolean test(final Object t) {
      // A non-String argument throws ClassCastException before f is called.
      return IntentSanitizer.Builder.f((String)t);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.not(this);
   }
}
