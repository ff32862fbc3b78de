/*
 * Adapts MaterialDynamicColors.N0, the uppercase method, to the Function interface for
 * DynamicScheme inputs. Chaining delegates to the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeN0Mapper implements Function {
  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  @Override
  public final Object apply(Object scheme) {
    // A non-DynamicScheme argument throws ClassCastException before N0 runs.
    return MaterialDynamicColors.N0((DynamicScheme)scheme);
  }
}
