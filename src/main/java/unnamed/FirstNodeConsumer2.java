/*
 * Consumer for FirstNode items: each accepted node goes, with the stored set and fixed checked
 * flag, to NodeAdapter.collectChildUids, so every element visited works against the same set
 * instance.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class FirstNodeConsumer2 implements Consumer {
    public final boolean checked;
    /**
     * The consumer keeps this reference, not a copy, and uses it for each accept call.
     */
    public final Set nodes;

    public FirstNodeConsumer2(Set set, boolean checked) {
        this.nodes = set;
        this.checked = checked;
    }

    @Override
    public final void accept(Object obj) {
        NodeAdapter.collectChildUids(this.nodes, this.checked, (FirstNode) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
