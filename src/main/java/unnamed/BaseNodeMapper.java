/*
 * Turns NodeAdapter.p into a stateless Function over BaseNode items for stream mapping, with
 * compose and andThen built by the j$ default helpers.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BaseNodeMapper implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An input that is not a BaseNode fails the cast with ClassCastException.
        return NodeAdapter.p((BaseNode) obj);
    }
}
