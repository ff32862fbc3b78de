/*
 * A Consumer over FirstNode items. accept passes the SecondNode and forward flag fixed at
 * construction, together with each node, to ForwardNodeAdapter.setSecondChildSelected, so one
 * instance applies the same pair to every node it is run over.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardNodeConsumer implements Consumer {
    public final boolean forward;
    public final SecondNode secondNode;

    public ForwardNodeConsumer(SecondNode secondNode, boolean forward) {
        this.secondNode = secondNode;
        this.forward = forward;
    }

    @Override
    public final void accept(Object obj) {
        // An item that is not a FirstNode throws ClassCastException here.
        ForwardNodeAdapter.setSecondChildSelected(this.secondNode, this.forward, (FirstNode) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
