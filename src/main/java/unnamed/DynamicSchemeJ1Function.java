/*
 * Exposes MaterialDynamicColors.J1 as a Function taking a DynamicScheme. compose and andThen
 * delegate to the Function$_CC defaults for standard chaining.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeJ1Function implements Function {
   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }

   @Override
   public final Object apply(Object scheme) {
      // The cast throws ClassCastException unless the argument is a DynamicScheme or null.
      return MaterialDynamicColors.J1((DynamicScheme)scheme);
   }

   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }
}
