/*
 * Fixes one DynamicScheme and maps each DynamicColor given to apply through DynamicColor.d, the
 * reverse binding of ColorSchemeResolver, which fixes the color instead.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeBoundColorFunction implements Function {
    public final DynamicScheme scheme;

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object object) {
        // The argument is cast to DynamicColor, so another type throws ClassCastException; the
        // stored scheme always goes first.
        return DynamicColor.d(
                scheme,
                (DynamicColor) object
        );
    }

    public SchemeBoundColorFunction(DynamicScheme dynamicScheme) {
        scheme = dynamicScheme;
    }
}
