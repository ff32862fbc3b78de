/*
 * Turns ForwardNodeAdapter.isParentNode into a Predicate over BaseNode values; and, or and negate
 * use the Predicate$_CC defaults so it can be combined.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ForwardNodePredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        // A non-BaseNode argument throws ClassCastException instead of returning false.
        return ForwardNodeAdapter.isParentNode(
            (BaseNode) object
        );
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }
}
