/*
 * BiFunction that captures a Function and a DynamicScheme. For each pair of Double arguments it
 * returns DynamicColor.k, called with both captured values followed by the pair.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class DynamicColorBiFunction
    implements BiFunction {
  public final Function function;
  /**
   * Both fields are fixed at construction and passed unchanged to every apply call.
   */
  public final DynamicScheme scheme;

  public BiFunction andThen(Function function) {
    return BiFunction$_CC.$default$andThen(this, function);
  }

  public DynamicColorBiFunction(Function function, DynamicScheme dynamicScheme) {
    this.function = function;
    this.scheme = dynamicScheme;
  }

  @Override // java.util.function.BiFunction
  public final Object apply(Object obj, Object obj2) {
    // Each argument is cast to Double: other types throw ClassCastException, while null passes the
    // cast unchanged.
    return DynamicColor.k(function, scheme, (Double) obj, (Double) obj2);
  }
}
