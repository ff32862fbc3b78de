/*
 * Exposes IntentSanitizer.Builder.a as an androidx Predicate over ComponentName: test casts its
 * argument and returns the result of a. and, or and negate build combined predicates through
 * PredicateCombinators, with this predicate as the first operand.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerComponentPredicate implements Predicate {
   @Override
   public final boolean test(final Object t) {
      return IntentSanitizer.Builder.a((ComponentName)t);
   }

   @Override
   public Predicate or(final Predicate other) {
      return PredicateCombinators.or(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.not(this);
   }

   @Override
   public Predicate and(final Predicate other) {
      return PredicateCombinators.and(this, other);
   }
}
