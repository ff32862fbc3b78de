/*
 * Forwards each SecondNode given to accept, with one adapter and one set fixed when it is built,
 * to NodeAdapter.addSecondNode.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class NodeAdapterSelectionConsumer implements Consumer {
    public final NodeAdapter adapter;
    /**
     * Kept by reference, not copied, so all accept calls share this one set.
     */
    public final Set selectedNodes;

    @Override
    public final void accept(Object object) {
        // A non-SecondNode argument throws ClassCastException before the adapter method runs.
        NodeAdapter.addSecondNode(
            adapter,
            selectedNodes,
            (SecondNode) object
        );
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public NodeAdapterSelectionConsumer(NodeAdapter nodeAdapter, Set set) {
        adapter = nodeAdapter;
        selectedNodes = set;
    }
}
