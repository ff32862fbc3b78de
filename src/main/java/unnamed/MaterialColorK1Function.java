/*
 * Wraps MaterialDynamicColors.k1 as a Function, so a DynamicScheme can be mapped through it and
 * chained.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorK1Function implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object object) {
        // The cast rejects any other type with ClassCastException; null passes the cast unchanged.
        return MaterialDynamicColors.k1((DynamicScheme) object);
    }
}
