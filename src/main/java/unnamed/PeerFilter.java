/*
 * Tests FirstNode elements with NodeAdapter.isNodeWithChildren as a java.util.function.Predicate
 * whose combinators come from Predicate$_CC.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PeerFilter implements Predicate {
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

    @Override
    public final boolean test(Object obj) {
        // The cast means elements that are not FirstNode throw ClassCastException.
        return NodeAdapter.isNodeWithChildren((FirstNode) obj);
    }
}
