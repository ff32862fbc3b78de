/*
 * Function bound to one DynamicScheme that maps each DynamicColor it receives to
 * DynamicColor.h(scheme, color), so the same scheme is applied across many colors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeDynamicColorFunction
    implements Function {
  /**
   * Set once in the constructor and passed unchanged to every apply call.
   */
  public final DynamicScheme scheme;

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public SchemeDynamicColorFunction(DynamicScheme dynamicScheme) {
    this.scheme = dynamicScheme;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Scheme first, color second; an argument that is not a DynamicColor throws ClassCastException
    // at the cast.
    return DynamicColor.h(scheme, (DynamicColor) obj);
  }
}
