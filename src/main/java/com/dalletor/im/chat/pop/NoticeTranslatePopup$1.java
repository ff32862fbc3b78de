package com.dalletor.im.chat.pop;

import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;

/**
 * Body of the popup's clear-all step: unchecks one channel.
 */
public final class NoticeTranslatePopup$1 {
    public static void clearCheck(TranslateModifyRvNoticeAdapter.ModifyVO modifyVO) {
        modifyVO.setSelected(false);
    }
}
