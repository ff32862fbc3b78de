/*
 * Fixes one boolean when it is built and applies it to each BaseNode handed to accept, through
 * ForwardNodeAdapter.applyNodeSelection.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardNodeFlagConsumer2 implements Consumer {
    public final boolean flag;

    @Override
    public final void accept(Object object) {
        // A non-BaseNode argument throws ClassCastException before the adapter is called; every
        // node gets the same flag.
        ForwardNodeAdapter.applyNodeSelection(
            flag,
            (BaseNode) object
        );
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public ForwardNodeFlagConsumer2(boolean bl) {
        flag = bl;
    }
}
