/*
 * BiFunction over two Double values that keeps two functions and one DynamicScheme from
 * construction and passes all five values to DynamicColor.i on each apply call.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorBiFunction2 implements BiFunction {
    /**
     * These three references are set once in the constructor and reused unchanged on every apply.
     */
    public final Function primaryFunction;
    public final Function secondaryFunction;
    public final DynamicScheme scheme;

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    public DynamicColorBiFunction2(Function function, DynamicScheme dynamicScheme, Function function2) {
        this.primaryFunction = function;
        this.scheme = dynamicScheme;
        this.secondaryFunction = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be Double or null; an Integer or any other type fails the cast with
        // ClassCastException.
        return DynamicColor.i(this.primaryFunction, this.scheme, this.secondaryFunction, (Double) obj, (Double) obj2);
    }
}
