/*
 * java.util.function.Function that casts its argument to ExtensionBucketPermissionEnum and returns
 * the result of the static CreateBucketRequest.a for it. andThen and compose use the j$ default
 * helpers.
 */
package unnamed;

import com.obs.services.model.CreateBucketRequest;
import com.obs.services.model.ExtensionBucketPermissionEnum;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BucketPermissionFunction
    implements Function {
  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // An argument of any other type throws ClassCastException before a is called.
    return CreateBucketRequest.a((ExtensionBucketPermissionEnum) obj);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
