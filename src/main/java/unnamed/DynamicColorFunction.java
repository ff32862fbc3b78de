/*
 * Exposes DynamicColor.b as a java.util.function.Function, with an int fixed at construction and a
 * DynamicScheme as input. andThen and compose use the default implementations in Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Set once in the constructor and passed unchanged as the first argument of every apply call.
     */
    public final int token;

    public DynamicColorFunction(int i) {
        this.token = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Casts the input to DynamicScheme, so any other type throws ClassCastException.
        return DynamicColor.b(this.token, (DynamicScheme) obj);
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
