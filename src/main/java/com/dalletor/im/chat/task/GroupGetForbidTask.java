/*
 * Fetches the current user's mute state in a group with a blocking request, records the group-chat
 * flag in the local group info, and reports the result on the UI thread. When the user is muted,
 * the server's start and end times are parsed to milliseconds and written back into the response.
 * postResult then hands the response to dispatchResult, which expands it into four listener
 * arguments. A missing group id, a null response and exceptions go through postFail with 1401 or
 * 1402, and other server failures with the server's own code.
 */
package com.dalletor.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.dalletor.im.chat.api.GroupGetForbidApi;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

public class GroupGetForbidTask implements Runnable {
    public GroupGetForbidListener listener;
    public String groupId;

    public GroupGetForbidTask(String groupId, GroupGetForbidListener listener) {
        this.groupId = groupId;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logDebug("获取群聊信息异常");
            GroupGetForbidTask.this.postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        try {
            HttpData<GroupGetForbidApi.Response> response = HttpEngine.postSync(new GroupGetForbidApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(groupId), new ResponseClass<HttpData<GroupGetForbidApi.Response>>() {
            });
            // A successful response with null data counts as a failure and is reported with the
            // response's code and message.
            if (response != null && response.isSuccess() && response.getData() != null) {
                Logger.logDiscarded("获取群聊禁言详情信息成功");
                // The local group info is updated before the listener is called, whether or not
                // the user is muted.
                OIM.getInstance().getGroupInfoManager().updateGroupChat(groupId, response.getData().getIsGroupChat() == 1);
                if (response.getData().getIsGroupForbid() == 1) {
                    long startTime = TimeUtils.parseLocalTime(response.getData().getStartTime());
                    long endTime = TimeUtils.parseLocalTime(response.getData().getEndTime());
                    // Thirty days in milliseconds is 2,592,000,000, which is above the int maximum
                    // of 2,147,483,647, so the 30L keeps the product in long arithmetic. A longer
                    // window is reported as start 0 and end -1: a 31-day mute becomes 0 and -1,
                    // while a 7-day mute keeps its parsed times.
                    if ((endTime - startTime) > 30L * 24 * 60 * 60 * 1000) { //永久禁言
                        response.getData().setStartTimeMilli(0L);
                        response.getData().setEndTimeMilli(-1L);
                    } else {
                        response.getData().setStartTimeMilli(startTime);
                        response.getData().setEndTimeMilli(endTime);
                    }
                }
                GroupGetForbidTask.this.postResult(response.getData());
            } else if (response != null) {
                GroupGetForbidTask.this.postFail(response.getCode(), response.getMessage());
            } else {
                GroupGetForbidTask.this.postFail(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            e.printStackTrace();
            GroupGetForbidTask.this.postFail(1402, e.getLocalizedMessage());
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

    public final void postResult(GroupGetForbidApi.Response response) {
        if (listener != null) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchResult(response);
                }
            });
        }
    }

    /**
     * When the user is not muted, the millisecond fields are passed as the response already held
     * them.
     */
    public final void dispatchResult(GroupGetForbidApi.Response response) {
        listener.onSuccess(response.getIsGroupChat() == 1, response.getIsGroupForbid() == 1, response.getStartTimeMilli(), response.getEndTimeMilli());
    }
}
