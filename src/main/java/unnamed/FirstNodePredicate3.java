/*
 * Stateless filter over FirstNode values. Each test is answered by NodeAdapter.hasNonRootChildren,
 * so first-level nodes can be filtered through the standard Predicate API.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate3 implements Predicate {
    /**
     * and, negate and or defer to the Predicate$_CC default helpers.
     */
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-FirstNode argument throws ClassCastException before the adapter is called.
        return NodeAdapter.hasNonRootChildren((FirstNode) obj);
    }
}
