/*
 * Lets DynamicColor.q serve as a one-argument Function of a DynamicScheme. The constructor fixes
 * three Functions, and each apply call hands them on with the cast scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorQFunction implements Function {
   /**
    * These are final and assigned once in the constructor, so every apply call passes the same
    * three functions in the same order.
    */
   public final Function firstFunction;
   public final Function secondFunction;
   public final Function thirdFunction;

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }

   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   public DynamicColorQFunction(Function firstFunction, Function secondFunction, Function thirdFunction) {
      this.firstFunction = firstFunction;
      this.secondFunction = secondFunction;
      this.thirdFunction = thirdFunction;
   }

   @Override
   public final Object apply(Object scheme) {
      // A non-DynamicScheme argument fails the cast with ClassCastException before q runs.
      return DynamicColor.q(this.firstFunction, this.secondFunction, this.thirdFunction, (DynamicScheme)scheme);
   }
}
