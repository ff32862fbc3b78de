/*
 * Turns MaterialDynamicColors.P1 into a Function over DynamicScheme for stream mapping, with
 * compose and andThen supplied by the j$ default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorRoleP1 implements Function {
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a DynamicScheme fails the cast with ClassCastException.
        return MaterialDynamicColors.P1((DynamicScheme) obj);
    }
}
