/*
 * Reads cached messages for one chat from the local database by timestamp and hands them to the
 * callback on the UI thread. run() does the query on the thread that runs it. Both values of
 * isSingle make the same queryMessagesByTime call, so the flag only changes what the callback
 * receives.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

public class GetChatHistoryLocalTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public boolean isSingle;
    public long timestamp;
    public GetChatHistoryCallback callback;

    public GetChatHistoryLocalTask(IMCore imCore, String targetId, boolean isSingle, long timestamp, GetChatHistoryCallback callback) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.isSingle = isSingle;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> searchResult;
        if (isSingle) {
            searchResult = imCore.getDbManager().queryMessagesByTime(timestamp, targetId);
        } else {
            searchResult = imCore.getDbManager().queryMessagesByTime(timestamp, targetId);
        }
        ThreadUtils.runOnUiThread(() -> deliverResult(searchResult));
    }

    /**
     * callback must be non-null because it is called without a check; the last argument is always
     * false.
     */
    public final void deliverResult(List<MsgBean> result) {
        callback.onSuccess(result, isSingle, false);
    }


}
