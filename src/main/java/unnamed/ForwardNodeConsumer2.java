/*
 * Binds a set and a selection flag so that ForwardNodeAdapter.applyChildrenSelection can run for
 * each FirstNode as a Consumer. accept casts each element and passes the stored set, the flag and
 * the node.
 */
package unnamed;

import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.imsdk.contact.bean.FirstNode;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class ForwardNodeConsumer2 implements Consumer {
   /**
    * The same Set reference goes to every accept call; this class does not copy it.
    */
   public final Set set;
   public final boolean selected;

   public ForwardNodeConsumer2(final Set set, final boolean selected) {
      this.selected = selected;
      this.set = set;
   }

   @Override
   public final void accept(final Object t) {
      ForwardNodeAdapter.applyChildrenSelection(this.set, this.selected, (FirstNode)t);
   }

   public Consumer andThen(final Consumer other) {
      return Consumer$_CC.$default$andThen(this, other);
   }
}
