/*
 * Consumer bound to one ConversationFragment. Each ConversationInfoEx it accepts is passed,
 * together with the stored fragment, to the static ConversationFragment.clearUnreadStatic.
 */
package unnamed;

import com.dalletor.im.fragment.ConversationFragment;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConversationFragmentConsumer
    implements Consumer {
  /**
   * Set once in the constructor and reused unchanged on every accept call.
   */
  public final ConversationFragment conversationFragment;

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  public ConversationFragmentConsumer(ConversationFragment conversationFragment) {
    this.conversationFragment = conversationFragment;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    // Fragment first, item second; an item that is not a ConversationInfoEx throws at the cast.
    ConversationFragment.clearUnreadStatic(conversationFragment, (ConversationInfoEx) obj);
  }
}
