/*
 * Maps BaseNode elements through ForwardNodeAdapter.toSecondNode, as a java.util.function.Function
 * with Function$_CC chaining.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ToSecondNodeFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Elements that are not BaseNode throw ClassCastException; the adapter's result is
        // returned unchanged.
        return ForwardNodeAdapter.toSecondNode((BaseNode) obj);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
