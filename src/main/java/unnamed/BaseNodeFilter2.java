/*
 * Stateless filter over BaseNode values. Each test is answered by
 * ForwardNodeAdapter.isSecondNodeItem, so node collections can be filtered through the standard
 * java.util.function.Predicate API.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class BaseNodeFilter2 implements Predicate {
    /**
     * and, negate and or hand composition to the Predicate$_CC default helpers rather than
     * building composites here.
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
        // The raw argument is cast first, so a non-BaseNode throws ClassCastException before the
        // adapter is reached.
        return ForwardNodeAdapter.isSecondNodeItem((BaseNode) obj);
    }
}
