/*
 * Adapts ConversationFragment.clearUnreadStatic to the Consumer interface: accept casts each
 * element to ConversationInfoEx and forwards it.
 */
package unnamed;

import com.dalletor.im.fragment.ConversationFragment;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConversationInfoConsumer implements Consumer {
   @Override
   public final void accept(Object conversation) {
      ConversationFragment.clearUnreadStatic((ConversationInfoEx)conversation);
   }

   /**
    * Chains through the Consumer$_CC default, running this consumer before the given one.
    */
   public Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
