/*
 * Holds a Function and, when applied to a DynamicScheme, passes both the stored function and the
 * scheme to DynamicColor.o, returning whatever that call yields.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorWrapper implements Function {
    /**
     * Set once in the constructor and handed unchanged to DynamicColor.o on every apply call.
     */
    public final Function mapper;

    public DynamicColorWrapper(Function function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument fails the cast before DynamicColor.o is called.
        return DynamicColor.o(this.mapper, (DynamicScheme) obj);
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
