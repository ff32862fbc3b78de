/*
 * Consumer that captures a boolean and a set. For each SecondNode it receives, it calls
 * NodeAdapter.selectNodeInto with both, so one selection state can be applied across a node
 * collection.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class NodeSelectionConsumer2 implements Consumer {
    public final boolean selected;
    /**
     * The set is stored by reference, not copied, so whatever selectNodeInto does to it is visible
     * to the creator.
     */
    public final Set selection;

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public NodeSelectionConsumer2(boolean selected, Set selection) {
        this.selected = selected;
        this.selection = selection;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A non-SecondNode argument throws ClassCastException before the adapter is called.
        NodeAdapter.selectNodeInto(this.selected, this.selection, (SecondNode) obj);
    }
}
