/*
 * Consumer that holds a List. Each ModifyVO it accepts is passed, together with that list, to
 * NoticeTranslatePopup.addCheckedItem.
 */
package unnamed;

import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.dalletor.im.chat.pop.NoticeTranslatePopup;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class ModifyVoConsumer
    implements Consumer {
  /**
   * The same list instance the constructor received goes to every call, so whatever addCheckedItem
   * does to it acts on the caller's list.
   */
  public final List items;

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  public ModifyVoConsumer(List list) {
    this.items = list;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    NoticeTranslatePopup.addCheckedItem(items, (TranslateModifyRvNoticeAdapter.ModifyVO) obj);
  }
}
