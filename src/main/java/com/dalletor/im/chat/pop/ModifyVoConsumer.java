/*
 * Consumer that casts each item to TranslateModifyRvNoticeAdapter.ModifyVO and passes it to
 * NoticeTranslatePopup$1.clearCheck; it holds no state, so one instance can be reused.
 */
package com.dalletor.im.chat.pop;

import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;


import java.util.function.Consumer;

public final class ModifyVoConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        NoticeTranslatePopup$1.clearCheck((TranslateModifyRvNoticeAdapter.ModifyVO) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
