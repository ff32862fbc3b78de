/*
 * A Function from a DynamicScheme to MaterialDynamicColors.q of that scheme. The argument is cast
 * to DynamicScheme, and andThen and compose chain through the Function$_CC default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeToColorQ implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.q((DynamicScheme) obj);
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
