/*
 * Predicate over SecondNode items that keeps one NodeAdapter and one set from construction and
 * passes both, with each item, to NodeAdapter.o, so the result can depend on that adapter and on
 * the set's current contents.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SecondNodeFilter implements Predicate {
    /**
     * Both are kept by reference, so changes to the adapter or set after construction affect later
     * test results.
     */
    public final NodeAdapter adapter;
    public final Set nodes;

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public SecondNodeFilter(NodeAdapter nodeAdapter, Set set) {
        this.adapter = nodeAdapter;
        this.nodes = set;
    }

    @Override
    public final boolean test(Object obj) {
        // An item that is not a SecondNode fails the cast with ClassCastException.
        return NodeAdapter.o(this.adapter, this.nodes, (SecondNode) obj);
    }
}
