/*
 * A java.util.function Predicate over FirstNode whose test is NodeAdapter.isRootWithChildren. Any
 * argument that is not a FirstNode throws ClassCastException, and and, or and negate delegate to
 * the Predicate$_CC default helpers.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodePredicate implements Predicate {
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return NodeAdapter.isRootWithChildren((FirstNode) obj);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }
}
