package com.dalletor.im.chat.pop;

import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Body of the popup's counting step: counts one language if it is checked.
 */
public final class NoticeTranslatePopup$2 {
    public static void countChecked(AtomicInteger counter, TranslateModifyRvNoticeAdapter.ModifyVO modifyVO) {
        if (modifyVO.isSelected()) {
            counter.incrementAndGet();
        }
    }
}
