/*
 * Function over DynamicScheme that keeps an int from construction and passes it, together with
 * each scheme it is given, to DynamicColor.a.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorIndexFunction implements Function {
    /**
     * Set once per instance, so each different int value needs its own function object.
     */
    public final int index;

    public DynamicColorIndexFunction(int i) {
        this.index = i;
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a DynamicScheme fails the cast before DynamicColor.a runs.
        return DynamicColor.a(this.index, (DynamicScheme) obj);
    }
}
