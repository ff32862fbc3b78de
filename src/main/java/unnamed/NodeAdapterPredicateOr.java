/*
 * java.util.function Predicate over BaseNode whose test returns NodeAdapter.hasChildren for the
 * node. and, or and negate come from the j$ Predicate defaults.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NodeAdapterPredicateOr
    implements Predicate {
  public Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    // An argument that is not a BaseNode throws ClassCastException rather than yielding false.
    return NodeAdapter.hasChildren((BaseNode) obj);
  }

  public Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }
}
