/*
 * Maps DynamicColor values using one DynamicScheme fixed at construction: each apply passes that
 * scheme and the given color to DynamicColor.m, so mapping a stream of colors uses the same scheme
 * for every element.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorResolver implements Function {
    /**
     * Set once; to map against another scheme, construct another instance.
     */
    public final DynamicScheme scheme;

    public DynamicColorResolver(DynamicScheme dynamicScheme) {
        this.scheme = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj) {
        return DynamicColor.m(this.scheme, (DynamicColor) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
