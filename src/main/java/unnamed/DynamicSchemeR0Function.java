/*
 * Makes MaterialDynamicColors.R0 usable as a Function whose input is a DynamicScheme. The
 * composition helpers forward to the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeR0Function implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // An argument of another type fails this cast with ClassCastException.
        return MaterialDynamicColors.R0((DynamicScheme)scheme);
    }
}
