/*
 * Adapts one fixed DynamicColor into a Function over DynamicScheme values, so the same color can
 * be evaluated against whichever scheme each apply call supplies.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ColorSchemeResolver implements Function {
    public final DynamicColor color;

    /**
     * Delegates to Function$_CC's default compose, so the argument runs first and its result feeds
     * apply.
     */
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object object) {
        // The argument is cast to DynamicScheme, so another type throws ClassCastException; the
        // stored color always goes first to DynamicColor.c.
        return DynamicColor.c(
                color,
                (DynamicScheme) object
        );
    }

    public ColorSchemeResolver(DynamicColor dynamicColor) {
        color = dynamicColor;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
