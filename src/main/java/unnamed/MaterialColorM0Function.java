/*
 * Wraps MaterialDynamicColors.m0 as a Function, so a DynamicScheme can be mapped through it and
 * chained with other functions.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorM0Function implements Function {
    @Override
    public final Object apply(final Object obj) {
        // A non-DynamicScheme argument throws ClassCastException before m0 is reached.
        return MaterialDynamicColors.m0(
                (DynamicScheme) obj
        );
    }

    /**
     * compose puts the given function before apply, through the Function$_CC default.
     */
    public Function compose(final Function function) {
        return Function$_CC.$default$compose(
                this,
                function
        );
    }

    public Function andThen(final Function function) {
        return Function$_CC.$default$andThen(
                this,
                function
        );
    }
}
