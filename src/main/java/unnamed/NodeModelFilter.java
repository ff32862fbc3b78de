/*
 * Turns IDNodeCache.a into a stateless Predicate over NodeModel items for stream filtering, with
 * and, negate and or supplied by the j$ default helpers.
 */
package unnamed;

import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.dynamic.model.NodeModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NodeModelFilter implements Predicate {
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
        // An item that is not a NodeModel fails the cast with ClassCastException.
        return IDNodeCache.a((NodeModel) obj);
    }
}
