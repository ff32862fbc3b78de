/*
 * Function that holds one int. Applied to a DynamicScheme, it returns DynamicColor.l(value,
 * scheme), which lets the stored int be reused across schemes wherever a Function is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorIntFunction implements Function {
    /**
     * The value is final, set once in the constructor and passed unchanged on every apply.
     */
    public final int value;

    public DynamicColorIntFunction(int value) {
        this.value = value;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-DynamicScheme input throws ClassCastException.
        return DynamicColor.l(this.value, (DynamicScheme) obj);
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
