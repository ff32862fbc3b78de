/*
 * Predicate bound to a ForwardNodeAdapter and a set. Each SecondNode is tested through
 * ForwardNodeAdapter.isNewlySelectedIn with that adapter and set, and composition goes to the
 * Predicate$_CC default helpers.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class ForwardNodeSetPredicate implements Predicate {
    /**
     * The adapter is passed explicitly because isNewlySelectedIn is static and takes it as its
     * first argument.
     */
    public final ForwardNodeAdapter adapter;
    /**
     * The set is stored by reference, not copied, so later changes to it are seen by later tests.
     */
    public final Set selectedSet;

    public ForwardNodeSetPredicate(ForwardNodeAdapter adapter, Set selectedSet) {
        this.adapter = adapter;
        this.selectedSet = selectedSet;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-SecondNode argument throws ClassCastException before the adapter is consulted.
        return ForwardNodeAdapter.isNewlySelectedIn(this.adapter, this.selectedSet, (SecondNode) obj);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
