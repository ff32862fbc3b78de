/*
 * Turns ForwardNodeAdapter.p into a stateless Predicate over FirstNode items for stream filtering,
 * with and, negate and or supplied by the j$ default helpers.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FirstNodeFilter implements Predicate {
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
        // An item that is not a FirstNode fails the cast with ClassCastException.
        return ForwardNodeAdapter.p((FirstNode) obj);
    }
}
