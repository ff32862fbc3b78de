/*
 * Tests a FirstNode through ForwardNodeAdapter.isNonRootParent as a java.util.function.Predicate
 * for stream filters, with and, negate and or taken from the Predicate$_CC defaults.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate2 implements Predicate {

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-FirstNode argument fails the cast with ClassCastException before the adapter is
        // called.
        return ForwardNodeAdapter.isNonRootParent((FirstNode) obj);
    }

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
