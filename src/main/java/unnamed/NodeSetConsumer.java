/*
 * A Consumer over FirstNode that calls NodeAdapter.addChildrenToSet with the Set and checked flag
 * fixed at construction, so every node it is applied to works on the same set. andThen goes
 * through Consumer$_CC.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class NodeSetConsumer implements Consumer {
    public final boolean checked;
    public final Set nodes;

    public NodeSetConsumer(Set nodes, boolean checked) {
        this.nodes = nodes;
        this.checked = checked;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        NodeAdapter.addChildrenToSet(this.nodes, this.checked, (FirstNode) obj);
    }
}
