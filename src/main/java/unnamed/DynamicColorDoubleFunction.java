/*
 * Binds one double to DynamicColor.s as a BiFunction over two Double arguments, for callers that
 * expect a two-argument function value.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorDoubleFunction implements BiFunction {
    public final double value;

    public DynamicColorDoubleFunction(double value) {
        this.value = value;
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments are cast to Double, so any other type throws ClassCastException; the
        // stored value always comes first.
        return DynamicColor.s(this.value, (Double) obj, (Double) obj2);
    }
}
