/*
 * Adapts a stored Function for use in java.util.function chains over DynamicScheme. apply passes
 * the mapper and the scheme to DynamicColor.j, and andThen and compose delegate to the
 * Function$_CC helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final Function mapper;

    public DynamicColorMapper(Function function) {
        this.mapper = function;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme throws ClassCastException before DynamicColor.j
        // runs.
        return DynamicColor.j(this.mapper, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
