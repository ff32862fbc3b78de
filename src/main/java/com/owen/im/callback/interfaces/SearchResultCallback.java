/*
 * Callback that delivers the messages matched by a history search.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 历史消息搜索回调
 */
public interface SearchResultCallback {
    void onResult(List<MsgBean> msgBeans);
}
