/*
 * Consumer for SecondNode items that forwards each node, together with the stored adapter and set,
 * to the static ForwardNodeAdapter.addNodeToSelection; both references are fixed at construction
 * and shared by every call.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class SecondNodeConsumer2 implements Consumer {
    public final ForwardNodeAdapter adapter;
    public final Set nodes;

    public SecondNodeConsumer2(ForwardNodeAdapter forwardNodeAdapter, Set set) {
        this.adapter = forwardNodeAdapter;
        this.nodes = set;
    }

    @Override
    public final void accept(Object obj) {
        // An element of another type fails the cast with ClassCastException before the adapter is
        // reached.
        ForwardNodeAdapter.addNodeToSelection(this.adapter, this.nodes, (SecondNode) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
