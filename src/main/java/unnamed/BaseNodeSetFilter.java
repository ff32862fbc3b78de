/*
 * Predicate that accepts an item only when a set given at construction contains it, so a filter
 * with it keeps just the nodes already in that set.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class BaseNodeSetFilter implements Predicate {
    /**
     * Kept by reference, so later changes the caller makes to this set change what test accepts.
     */
    public final Set nodeSet;

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public BaseNodeSetFilter(Set set) {
        this.nodeSet = set;
    }

    @Override
    public final boolean test(Object obj) {
        // Matching follows the set's own contains rules, including how that set treats a null
        // item.
        return this.nodeSet.contains((BaseNode) obj);
    }
}
