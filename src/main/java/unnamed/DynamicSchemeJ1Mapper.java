/*
 * Exposes MaterialDynamicColors.j1, the lowercase method and not J1, as a Function taking a
 * DynamicScheme. Chaining goes through the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeJ1Mapper implements Function {
    @Override
    public final Object apply(Object scheme) {
        // The cast throws ClassCastException unless the argument is a DynamicScheme or null.
        return MaterialDynamicColors.j1((DynamicScheme)scheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
