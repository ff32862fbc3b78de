/*
 * Function that holds one double. Applied to a Double, it returns DynamicColor.g(value, input),
 * which lets the stored value be paired with each input wherever a Function is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorGFunction implements Function {
    public final double value;

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a Double, and any other type throws ClassCastException.
        return DynamicColor.g(this.value, (Double) obj);
    }

    /**
     * Composition goes to the Function$_CC default helpers.
     */
    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public DynamicColorGFunction(double value) {
        this.value = value;
    }
}
