/*
 * Function bound to a single Hct that maps each DynamicScheme to DynamicColor.e(hct, scheme). The
 * Hct is stored once at construction and used again on every call.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class HctDynamicColorFunction implements Function {
    /**
     * Assigned as given in the constructor, with no copy or null check.
     */
    public final Hct hct;

    public HctDynamicColorFunction(Hct hct) {
        this.hct = hct;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Hct first, scheme second; an argument that is not a DynamicScheme throws
        // ClassCastException at the cast.
        return DynamicColor.e(hct, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
