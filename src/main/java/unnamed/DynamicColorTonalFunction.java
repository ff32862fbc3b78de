/*
 * Binds one TonalPalette so that DynamicColor.f can act as a Function of a DynamicScheme. Each
 * apply call passes the stored palette and the cast scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.TonalPalette;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorTonalFunction implements Function {
   /**
    * Final and set only by the constructor, so every call on this instance shares one palette.
    */
   public final TonalPalette palette;

   @Override
   public final Object apply(Object scheme) {
      // Any argument that is not a DynamicScheme throws ClassCastException here.
      return DynamicColor.f(this.palette, (DynamicScheme)scheme);
   }

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }

   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   public DynamicColorTonalFunction(TonalPalette palette) {
      this.palette = palette;
   }
}
