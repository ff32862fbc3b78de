/*
 * Presents MaterialDynamicColors.c as a Function of DynamicScheme for code that takes Function
 * values. compose and andThen chain through the Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeCFunction implements Function {
   @Override
   public final Object apply(Object scheme) {
      // The cast throws ClassCastException for any non-DynamicScheme argument.
      return MaterialDynamicColors.c((DynamicScheme)scheme);
   }

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }

   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }
}
