/*
 * Predicate over SecondNode values bound to one boolean. Each test is answered by
 * NodeAdapter.isToggleable(flag, node), and composition goes to the Predicate$_CC default helpers.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SecondNodeFlagPredicate implements Predicate {
    /**
     * The flag is final, so a differently flagged test needs a new instance.
     */
    public final boolean flag;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public SecondNodeFlagPredicate(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-SecondNode argument throws ClassCastException before the adapter is called.
        return NodeAdapter.isToggleable(this.flag, (SecondNode) obj);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }
}
