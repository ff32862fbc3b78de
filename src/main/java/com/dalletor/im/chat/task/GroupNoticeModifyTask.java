/*
 * Updates an existing group notice with a title, body text, a remind flag and a pin flag through a
 * blocking POST, then reports the result to the listener on the UI thread. run() checks group id,
 * notice id and title in that order and stops at the first null or empty one with code 1401,
 * before any request is made. Reply handling follows the delete task: a success reply, a
 * server-reported failure, a null reply, a ResultException or any other exception each end in
 * dispatchSuccess or dispatchFail, which skip the callback when listener is null.
 */
package com.dalletor.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.dalletor.im.chat.api.GroupNoticeModifyApi;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.owen.im.callback.interfaces.GroupOperateListener;

public class GroupNoticeModifyTask implements Runnable {
    public String groupId;
    public String noticeId;
    public String title;
    public String content;
    /**
     * Sent to the server as isSendMsg, 1 for true and 0 for false.
     */
    public boolean remind;
    /**
     * Sent as isTop, 1 for true and 0 for false.
     */
    public boolean top;
    public GroupOperateListener listener;

    public GroupNoticeModifyTask(String groupId, String noticeId, String title, String content, boolean remind, boolean top, GroupOperateListener listener) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.title = title;
        this.content = content;
        this.remind = remind;
        this.top = top;
        this.listener = listener;
    }

    /**
     * Runs on the UI thread via dispatchFail, which has already checked that listener is not null.
     */
    public final void invokeFail(int code, String msg) {
        listener.onFail(code, msg);
    }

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

        // Only the title is required; content may be null or empty and is sent as given.
        if (title == null || TextUtils.isEmpty(title)) {
            Logger.error("公告信息异常");
            dispatchFail(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }

        try {
            // title goes into the noticeContent field and content into translateContent; the
            // setters chain, so the whole request is built in one expression.
            HttpData<GroupNoticeModifyApi.Response> httpData = HttpEngine.postSync(new GroupNoticeModifyApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(groupId)
                    .setNoticeId(noticeId)
                    .setNoticeContent(title)
                    .setTranslateContent(content)
                    .setIsSendMsg(remind ? 1 : 0)
                    .setIsTop(top ? 1 : 0), new ResponseClass<HttpData<GroupNoticeModifyApi.Response>>() {});

            // Success here needs only a non-null Response object; none of its fields are read
            // before reporting success.
            if (httpData != null && httpData.isSuccess() && httpData.getData() != null) {
                Logger.info("修改群公告成功");
                dispatchSuccess();
            } else {
                if (httpData != null) {
                    dispatchFail(httpData.getCode(), httpData.getMessage());
                } else {
                    dispatchFail(1401, StringUtils.getString(R.string.error_network));
                }
            }
        } catch (Exception e) {
            // Server-side business failure: the code is kept and BusinessCodeManager turns the
            // code and the server's error text into the message shown.
            if (e instanceof ResultException) {
                //接口返回失败,根据业务码转换提示
                HttpData httpData = ((ResultException) e).getHttpData();
                int c = httpData.getCode();
                String cMsg = httpData.getErrorMsg();
                dispatchFail(c, BusinessCodeManager.getInstance().getCodeMessage(c, cMsg));
            } else {
                // Any other exception, such as a network or parsing error, is reported as 1402
                // with its localized message.
                e.printStackTrace();
                //服务端请求异常
                dispatchFail(1402, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Captures code and msg in the lambda and runs invokeFail on the UI thread, only when a
     * listener was given.
     */
    public final void dispatchFail(int code, String msg) {
        if (listener != null) {
            Utils.runOnUiThread(() -> invokeFail(code, msg));
        }
    }
}
