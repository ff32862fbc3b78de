package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 历史消息加载回调
 */
public interface HistoryMessageCallback {
    void onLoadStart();
    /**
     * @param refresh true 为刷新（下拉加载），false 为追加
     */
    void onHistoryLoaded(List<MsgBean> list, boolean refresh);
    /** 用新的记录整体替换，total 为记录总数 */
    void onHistoryReplaced(List<MsgBean> list, int total);
}
