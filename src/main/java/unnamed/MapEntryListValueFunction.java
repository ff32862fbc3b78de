/*
 * Stateless Function that maps a Map.Entry to its value cast as a List.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class MapEntryListValueFunction implements Function {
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
        // A null value passes the cast and is returned as null, while a non-entry input or a
        // non-List value throws ClassCastException.
        return (List) ((Map.Entry) obj).getValue();
    }
}
