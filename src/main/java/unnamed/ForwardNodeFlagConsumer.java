/*
 * Consumer that passes the boolean captured at construction, and then each BaseNode it receives,
 * to ForwardNodeAdapter.t.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardNodeFlagConsumer implements Consumer {
    /**
     * The same value is used for every node this instance consumes.
     */
    public final boolean flag;

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public ForwardNodeFlagConsumer(boolean z) {
        this.flag = z;
    }

    @Override
    public final void accept(Object obj) {
        ForwardNodeAdapter.t(this.flag, (BaseNode) obj);
    }
}
