/*
 * Function that holds one double, scale. Applied to a Double, it returns DynamicColor.n(scale,
 * input), which lets one fixed scale be paired with each input through the Function API.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorScaleFunction implements Function {
    public final double scale;

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * compose and andThen use the Function$_CC default helpers.
     */
    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public DynamicColorScaleFunction(double scale) {
        this.scale = scale;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a Double, and any other type throws ClassCastException.
        return DynamicColor.n(this.scale, (Double) obj);
    }
}
