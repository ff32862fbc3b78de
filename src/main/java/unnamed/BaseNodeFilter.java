/*
 * Turns the static NodeAdapter.v check into a Predicate over BaseNode items, so it can be passed
 * where a java.util.function filter is needed. The and, negate and or methods come from the j$
 * default helpers.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class BaseNodeFilter implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // An item that is not a BaseNode fails the cast with ClassCastException before
        // NodeAdapter.v runs.
        return NodeAdapter.v((BaseNode) obj);
    }
}
