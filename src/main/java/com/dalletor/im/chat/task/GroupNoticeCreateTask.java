/*
 * Creates a group notice for the current user through a blocking request and reports the new
 * notice id, or an error, on the UI thread. run checks groupId and content before sending;
 * pushFlag and topFlag are sent as 1 or 0, and title goes out as the translate content. Server
 * rejections raised as ResultException are reported with their own code and a message resolved by
 * BusinessCodeManager, and other exceptions with 1402.
 */
package com.dalletor.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.dalletor.im.chat.api.GroupNoticeCreateApi;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;

public class GroupNoticeCreateTask implements Runnable {
    public String groupId;
    public String content;
    public String title;
    public boolean pushFlag ;
    public boolean topFlag ;
    public GroupNoticeCreateListener listener;

    public GroupNoticeCreateTask(String groupId, String content, String title, boolean pushFlag, boolean topFlag, GroupNoticeCreateListener listener) {
        this.groupId = groupId;
        this.content = content;
        this.title = title;
        this.pushFlag = pushFlag;
        this.topFlag = topFlag;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logDebug("获取群聊信息异常");
            GroupNoticeCreateTask.this.postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        // Only content is required besides groupId; title is not checked.
        if (content == null || TextUtils.isEmpty(content)) {
            Logger.logDebug("公告信息异常");
            GroupNoticeCreateTask.this.postFail(1401, StringUtils.getString(R.string.error_group_no_notice_content));
            return;
        }
        try {
            HttpData<GroupNoticeCreateApi.Response> response = HttpEngine.postSync(new GroupNoticeCreateApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(groupId).setNoticeContent(content).setTranslateContent(title)
                    .setIsSendMsg(pushFlag ? 1 : 0).setIsTop(topFlag ? 1 : 0), new ResponseClass<HttpData<GroupNoticeCreateApi.Response>>() {
            });
            // A successful response without data is reported as a failure using the response's
            // code and message.
            if (response != null && response.isSuccess() && response.getData() != null) {
                Logger.logDiscarded("新建群公告成功");
                GroupNoticeCreateTask.this.postSuccess(response.getData().getNoticeId());
            } else if (response != null) {
                GroupNoticeCreateTask.this.postFail(response.getCode(), response.getMessage());
            } else {
                GroupNoticeCreateTask.this.postFail(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            // A ResultException carries the server's HttpData, so its business code reaches the
            // listener instead of the generic 1402, and BusinessCodeManager receives the server
            // msg along with that code.
            if (e instanceof ResultException) {
                HttpData<?> data = ((ResultException) e).getHttpData();
                int code = data.getCode();
                GroupNoticeCreateTask.this.postFail(code, BusinessCodeManager.getInstance().getErrorMessage(code, data.getMsg()));
            } else {
                e.printStackTrace();
                GroupNoticeCreateTask.this.postFail(1402, e.getLocalizedMessage());
            }
        }
    }

    public final void postFail(int code, String desc) {
        if (listener != null) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchFail(code, desc);
                }
            });
        }
    }

    public final void dispatchFail(int code, String desc) {
        listener.onFail(code, desc);
    }

    /**
     * The notice id comes straight from the response data and reaches the listener on the UI
     * thread; nothing is posted when listener is null.
     */
    public final void postSuccess(String noticeId) {
        if (listener != null) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchSuccess(noticeId);
                }
            });
        }
    }

    public final void dispatchSuccess(String response) {
        listener.onSuccess(response);
    }
}
