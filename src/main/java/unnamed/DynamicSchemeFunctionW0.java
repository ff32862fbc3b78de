/*
 * Stateless Function that maps a DynamicScheme to MaterialDynamicColors.W0 for that scheme.
 * compose and andThen come from the j$ Function defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeFunctionW0
    implements Function {
  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // An argument that is not a DynamicScheme throws ClassCastException before W0 runs.
    return MaterialDynamicColors.W0((DynamicScheme) obj);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
}
