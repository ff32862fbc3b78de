/*
 * Binds a Set and a boolean, then passes both, together with each FirstNode it receives, to
 * ForwardNodeAdapter.selectChildren, so it can serve as a forEach action.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class FirstNodeConsumer implements Consumer {
    public final boolean checked;
    /**
     * Stored by reference, not copied, so the caller and every accept call share the same Set
     * instance.
     */
    public final Set selectedNodes;

    /**
     * Takes the set first and the flag second, which is the reverse of SecondNodeConsumer's
     * constructor.
     */
    public FirstNodeConsumer(Set set, boolean z) {
        this.selectedNodes = set;
        this.checked = z;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Casts the input to FirstNode, so any other element type throws ClassCastException.
        ForwardNodeAdapter.selectChildren(this.selectedNodes, this.checked, (FirstNode) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
