/*
 * Builds and evaluates androidx Predicate combinations. not and and wrap their inputs in
 * NegatedPredicate and AndPredicate, whose test methods call back into notTest and andTest here;
 * or and isEqual return other wrapper types.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import j$.util.Objects;

public final class PredicateCombinators {
    @SuppressLint({"MissingNullability"})
    public static Predicate not(final Predicate predicate) {
        // There is no null check, so a null predicate fails only when the result is tested.
        return new NegatedPredicate(predicate);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate or(Predicate predicate, @SuppressLint({"MissingNullability"}) final Predicate predicate2) {
        // Only predicate2 is checked up front; the first predicate is not.
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate, predicate2);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate and(Predicate predicate, @SuppressLint({"MissingNullability"}) final Predicate predicate2) {
        // A null predicate2 throws NullPointerException here, before any AndPredicate is created.
        Objects.requireNonNull(predicate2);
        return new AndPredicate(predicate, predicate2);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> negated(@SuppressLint({"MissingNullability"}) final Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Uses the predicate's own negate, so the returned type depends on that implementation.
        return (Predicate<T>) predicate.negate();
    }

    public static boolean equalsTest(Object obj, Object obj2) {
        // A null obj throws NullPointerException.
        return obj.equals(obj2);
    }

    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    public static boolean andTest(Predicate predicate, Predicate predicate2, Object obj) {
        // e.g. when the first test returns false, the second predicate is never evaluated.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean orTest(Predicate predicate, Predicate predicate2, Object obj) {
        // When the first test returns true, the second is skipped.
        return predicate.test(obj) || predicate2.test(obj);
    }

    @SuppressLint({"MissingNullability"})
    public static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) final Object obj) {
        // A null obj selects ObjectPredicate; any other value is held by EqualsPredicate.
        return obj == null ? new ObjectPredicate() : new EqualsPredicate(obj);
    }

    public static boolean notTest(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }
}
