/*
 * Bridges a java.util.function.Predicate to the androidx Predicate type for ClipData items. test
 * casts its argument to ClipData.Item and asks the wrapped predicate; and, or and negate go
 * through PredicateCombinators.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
   public final java.util.function.Predicate predicate;

   @Override
   public Predicate negate() {
      return PredicateCombinators.not(this);
   }

   @Override
   public Predicate and(final Predicate other) {
      return PredicateCombinators.and(this, other);
   }

   public PredicateAdapter(final java.util.function.Predicate predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean test(final Object t) {
      // Any other input type throws ClassCastException here.
      return this.predicate.test((ClipData.Item)t);
   }

   @Override
   public Predicate or(final Predicate other) {
      return PredicateCombinators.or(this, other);
   }
}
