/*
 * Adapts a counting step to java.util.function.Consumer: each accepted item is cast to
 * TranslateModifyRvNoticeAdapter.ModifyVO and handed, with the shared counter, to
 * NoticeTranslatePopup$2.countChecked.
 */
package com.dalletor.im.chat.pop;

import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;


import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class CounterConsumer implements Consumer {
    public final AtomicInteger counter;

    public CounterConsumer(AtomicInteger atomicInteger) {
        this.counter = atomicInteger;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        // An item that is not a ModifyVO throws ClassCastException.
        NoticeTranslatePopup$2.countChecked(this.counter, (TranslateModifyRvNoticeAdapter.ModifyVO) obj);
    }
}
