/*
 * Passes each BaseNode it receives, together with a bound int array, to
 * RootNodeProvider.countSelected, for use as a forEach action.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.provider.RootNodeProvider;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NodeIdConsumer implements Consumer {
    /**
     * Stored by reference, not copied, so the caller's array and this field are the same object
     * across all accept calls.
     */
    public final int[] nodeIds;

    public NodeIdConsumer(int[] iArr) {
        this.nodeIds = iArr;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Casts the input to BaseNode, so any other type throws ClassCastException.
        RootNodeProvider.countSelected(this.nodeIds, (BaseNode) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
