/*
 * Stateless Function that extracts a NodeInfo's sort value, for example to use as a key.
 */
package unnamed;

import com.owen.im.racing.model.NodeInfo;

import java.util.function.Function;

public final class NodeInfoSortFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The value comes back as Object, boxed if getSort is primitive, and a non-NodeInfo input
        // throws ClassCastException.
        return ((NodeInfo) obj).getSort();
    }
}
