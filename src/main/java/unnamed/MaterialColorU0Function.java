/*
 * Stateless Function that returns MaterialDynamicColors.U0 for a DynamicScheme, so that lookup can
 * be passed wherever a Function is expected.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorU0Function implements Function {
    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-DynamicScheme input throws ClassCastException, and composition uses the
        // Function$_CC helpers.
        return MaterialDynamicColors.U0((DynamicScheme) obj);
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
