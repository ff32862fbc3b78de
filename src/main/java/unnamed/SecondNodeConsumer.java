/*
 * Binds a boolean and a Set, then passes both, together with each SecondNode it receives, to
 * ForwardNodeAdapter.selectAndRecord for use as a forEach action.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class SecondNodeConsumer implements Consumer {
    public final boolean checked;
    /**
     * Stored by reference, not copied, so every accept call works against the caller's own Set.
     */
    public final Set selectedNodes;

    /**
     * Takes the flag first and the set second, which is the reverse of FirstNodeConsumer's
     * constructor.
     */
    public SecondNodeConsumer(boolean z, Set set) {
        this.checked = z;
        this.selectedNodes = set;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ForwardNodeAdapter.selectAndRecord(this.checked, this.selectedNodes, (SecondNode) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
