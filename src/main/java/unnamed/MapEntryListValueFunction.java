package unnamed;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Extracts the value of a map entry, typed as a List.
 */
public final class MapEntryListValueFunction implements Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return (List) ((Map.Entry) obj).getValue();
    }
}
