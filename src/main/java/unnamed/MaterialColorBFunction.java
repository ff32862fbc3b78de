/*
 * Wraps MaterialDynamicColors.b as a Function over DynamicScheme values, chainable through compose
 * and andThen.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorBFunction implements Function {
    @Override
    public final Object apply(Object object) {
        // Any argument that is not a DynamicScheme fails the cast with ClassCastException.
        return MaterialDynamicColors.b((DynamicScheme) object);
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
