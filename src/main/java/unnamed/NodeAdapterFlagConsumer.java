/*
 * Fixes one boolean when it is built and applies it to each BaseNode handed to accept, through
 * NodeAdapter.setSelectedNode.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NodeAdapterFlagConsumer implements Consumer {
    public final boolean flag;

    @Override
    public final void accept(Object object) {
        // A non-BaseNode argument throws ClassCastException first; every node receives the same
        // stored flag.
        NodeAdapter.setSelectedNode(
            flag,
            (BaseNode) object
        );
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public NodeAdapterFlagConsumer(boolean bl) {
        flag = bl;
    }
}
