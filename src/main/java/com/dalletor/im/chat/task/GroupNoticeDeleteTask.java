/*
 * Deletes one group notice with a blocking POST on whatever thread runs this Runnable, then
 * reports the outcome to the listener on the UI thread. run() checks the group id and then the
 * notice id, builds the request with the current user's uid from the SDK config, and sends each
 * outcome to dispatchSuccess or dispatchFail. Those two methods do nothing when listener is null
 * and otherwise post invokeSuccess or invokeFail to the UI thread, so run() only reaches the
 * listener from the UI thread.
 */
package com.dalletor.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.dalletor.im.chat.api.GroupNoticeDeleteApi;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;

public class GroupNoticeDeleteTask implements Runnable {
    public String groupId;
    public String noticeId;
    public GroupOperateListener listener;

    public GroupNoticeDeleteTask(String groupId, String noticeId, GroupOperateListener listener) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.listener = listener;
    }

    /**
     * Reached from the lambda in dispatchFail, which queues it only after seeing a non-null
     * listener.
     */
    public final void invokeFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    /**
     * Posts invokeSuccess to the UI thread; with a null listener nothing is queued, so a caller
     * can start the task without any callback.
     */
    public final void dispatchSuccess() {
        if (listener != null) {
            Utils.runOnUiThread(this::invokeSuccess);
        }
    }
    public final void invokeSuccess() {
        listener.onSuccess();
    }

    @Override
    public void run() {
        // A null or empty group id fails locally with code 1401 and a message from string
        // resources, before any request is sent.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.error("获取群聊信息异常");
            dispatchFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (noticeId == null || TextUtils.isEmpty(noticeId)) {
            Logger.error("公告ID异常");
            dispatchFail(1401, StringUtils.getString(R.string.error_group_no_notice_id));
            return;
        }

        try {
            // postSync blocks this thread until the reply arrives, which is why
            // ChatBusinessTaskUtils hands the task to ThreadManager; the anonymous ResponseClass
            // subclass keeps the generic type HttpData<Boolean> so the reply can be parsed into
            // it.
            HttpData<Boolean> httpData = HttpEngine.postSync(new GroupNoticeDeleteApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(groupId)
                    .setNoticeId(noticeId), new ResponseClass<HttpData<Boolean>>() {});

            // All three must hold: a reply, a success flag and data equal to true; a success reply
            // whose data is false takes the else branch and reports the reply's own code and
            // message.
            if (httpData != null && httpData.isSuccess() && httpData.getData()) {
                Logger.info("删除群公告成功");
                dispatchSuccess();
            } else {
                if (httpData != null) {
                    dispatchFail(httpData.getCode(), httpData.getMessage());
                } else {
                    dispatchFail(1401, StringUtils.getString(R.string.error_network));
                }
            }
        } catch (Exception e) {
            // ResultException carries the server's HttpData; its code is passed on unchanged and
            // BusinessCodeManager picks the message from that code and the server's error text.
            if (e instanceof ResultException) {
                //接口返回失败,根据业务码转换提示
                HttpData httpData = ((ResultException) e).getHttpData();
                int c = httpData.getCode();
                String cMsg = httpData.getErrorMsg();
                dispatchFail(c, BusinessCodeManager.getInstance().getCodeMessage(c, cMsg));
            } else {
                // Any other exception is reported as 1402 with its localized message, which
                // Throwable allows to be null.
                e.printStackTrace();
                //服务端请求异常
                dispatchFail(1402, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Same UI-thread hop as dispatchSuccess; code and msg are captured by the lambda, so the
     * listener gets the values from the time of this call.
     */
    public final void dispatchFail(int code, String msg) {
        if (listener != null) {
            Utils.runOnUiThread(() -> invokeFail(code, msg));
        }
    }
}
