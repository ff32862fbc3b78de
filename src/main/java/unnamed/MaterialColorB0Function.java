/*
 * Wraps MaterialDynamicColors.B0 as a Function, so a DynamicScheme can be mapped through it and
 * chained.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorB0Function implements Function {
    @Override
    public final Object apply(Object object) {
        // A non-DynamicScheme argument throws ClassCastException before B0 is called.
        return MaterialDynamicColors.B0((DynamicScheme) object);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
