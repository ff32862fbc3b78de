/*
 * Wraps MaterialDynamicColors.i as a Function, so a DynamicScheme can be mapped through it and
 * chained.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorIFunction implements Function {

    @Override
    public final Object apply(final Object obj) {
        // Any argument that is not a DynamicScheme fails the cast with ClassCastException.
        return MaterialDynamicColors.i(
                (DynamicScheme) obj
        );
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
