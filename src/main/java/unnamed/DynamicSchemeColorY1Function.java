/*
 * Exposes MaterialDynamicColors.y1 as a Function over DynamicScheme, with andThen and compose
 * taken from the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeColorY1Function implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Casts the input to DynamicScheme, so another type throws ClassCastException; there are
        // no fields, so instances hold no state.
        return MaterialDynamicColors.y1((DynamicScheme) obj);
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
