/*
 * Filters BaseNode elements with ForwardNodeAdapter.isLeafNode, as a java.util.function.Predicate
 * whose and, negate and or come from Predicate$_CC.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LeafNodePredicate implements Predicate {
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
        // Each element is cast to BaseNode first, so any other type throws ClassCastException.
        return ForwardNodeAdapter.isLeafNode((BaseNode) obj);
    }
}
