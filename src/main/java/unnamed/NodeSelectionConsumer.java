/*
 * Consumer fixed to one boolean at construction. For each BaseNode it receives, it calls
 * NodeAdapter.setSelectedValue with that boolean and the node.
 */
package unnamed;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NodeSelectionConsumer
    implements Consumer {
  public final boolean selected;

  public NodeSelectionConsumer(boolean selected) {
    this.selected = selected;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    // The flag comes first and the node second, and the same flag is applied to every node passed
    // in.
    NodeAdapter.setSelectedValue(selected, (BaseNode) obj);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
