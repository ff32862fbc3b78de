/*
 * Tests FirstNode items with ForwardNodeAdapter.isRootWithChildren and exposes that test as a
 * java.util.function.Predicate. or, negate and and come from the Predicate$_CC defaults.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ForwardNodeFilter implements Predicate {
   @Override
   public final boolean test(Object node) {
      // The cast throws ClassCastException for anything other than a FirstNode; null passes the
      // cast.
      return ForwardNodeAdapter.isRootWithChildren((FirstNode)node);
   }

   public Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }
}
