/*
 * Maps an ExtensionObjectPermissionEnum through PutObjectsRequest.a as a Function, casting each
 * argument first. compose and andThen use the Function$_CC defaults.
 */
package unnamed;

import com.obs.services.model.ExtensionObjectPermissionEnum;
import com.obs.services.model.PutObjectsRequest;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PutObjectsPermissionFunction implements Function {
   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }

   @Override
   public final Object apply(Object permission) {
      // Anything other than an ExtensionObjectPermissionEnum or null throws ClassCastException on
      // the cast.
      return PutObjectsRequest.a((ExtensionObjectPermissionEnum)permission);
   }
}
