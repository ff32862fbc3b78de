/*
 * Wraps MaterialDynamicColors.i0 as a Function, so a DynamicScheme can be mapped through it and
 * chained with other functions.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorI0Function implements Function {
    @Override
    public final Object apply(
        Object obj
    ) {
        // A non-DynamicScheme argument throws ClassCastException before i0 is reached.
        return MaterialDynamicColors.i0(
                (DynamicScheme) obj
        );
    }

    public Function compose(
        Function function
    ) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(
        Function function
    ) {
        return Function$_CC.$default$andThen(this, function);
    }
}
