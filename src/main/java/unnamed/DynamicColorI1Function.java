/*
 * Exposes MaterialDynamicColors.i1 as a java.util.function.Function for code that expects one,
 * with andThen and compose supplied by the desugaring library's default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorI1Function implements Function {
    public DynamicColorI1Function() {
    }

    @Override
    public final Object apply(Object obj) {
        // The unchecked cast throws ClassCastException for any argument that is not a
        // DynamicScheme.
        return MaterialDynamicColors.i1((DynamicScheme) obj);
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
