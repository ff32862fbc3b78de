/*
 * androidx Predicate that matches strings equal to one expected value, with and, or and negate
 * delegated to PredicateCombinators.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateCombinators.not(this);
    }

    public StringEqualsPredicate(String expected) {
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The match is case-sensitive, so with expected "send", test("send") is true and
        // test("Send") is false. A null argument gives false, but a null expected value throws
        // NullPointerException.
        return this.expected.equals((String) obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
