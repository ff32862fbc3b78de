/*
 * Filters SecondNode elements with ForwardNodeAdapter.isSelectableNode, as a
 * java.util.function.Predicate whose and, negate and or come from Predicate$_CC.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SelectableNodePredicate implements Predicate {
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
        // Elements of any other type, including other BaseNode kinds that are not SecondNode,
        // throw ClassCastException here.
        return ForwardNodeAdapter.isSelectableNode((SecondNode) obj);
    }
}
