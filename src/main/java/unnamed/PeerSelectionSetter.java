/*
 * Consumer that applies one fixed selection state. It calls NodeAdapter.setNodeSelected with the
 * stored SecondNode and flag for each FirstNode it receives.
 */
package unnamed;

import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PeerSelectionSetter implements Consumer {
    public final SecondNode node;

    public final boolean selected;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public PeerSelectionSetter(SecondNode secondNode, boolean z) {
        this.node = secondNode;
        this.selected = z;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The same node and selected value are used for every element; only the FirstNode changes
        // between calls. Other element types throw ClassCastException.
        NodeAdapter.setNodeSelected(this.node, this.selected, (FirstNode) obj);
    }
}
