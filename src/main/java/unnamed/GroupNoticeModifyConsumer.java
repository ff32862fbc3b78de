/*
 * Routes each ModifyVO from a consumer pipeline to GroupNoticeTranslateActivity.onModifyItem,
 * together with the activity captured at construction. andThen uses the standard Consumer default.
 */
package unnamed;

import com.dalletor.im.chat.activity.GroupNoticeTranslateActivity;
import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;

import java.util.function.Consumer;

public final class GroupNoticeModifyConsumer implements Consumer {
   /**
    * Held by a strong reference, so while this consumer is kept, the activity stays reachable too.
    */
   public final GroupNoticeTranslateActivity activity;

   public GroupNoticeModifyConsumer(final GroupNoticeTranslateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(final Object t) {
      GroupNoticeTranslateActivity.onModifyItem(this.activity, (TranslateModifyRvNoticeAdapter.ModifyVO)t);
   }

   public Consumer andThen(final Consumer other) {
      return Consumer.super.andThen(other);
   }
}
