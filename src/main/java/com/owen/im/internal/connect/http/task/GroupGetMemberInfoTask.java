/*
 * Fetches one member's record in a group from the server, stores it in the local member table and
 * returns it to the listener on the UI thread, or reports a failure code and message.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

public class GroupGetMemberInfoTask implements Runnable {

    public IMCore imCore;
    public String groupId;
    public String memberUid;
    public GroupGetMemberInfoListener listener;

    public GroupGetMemberInfoTask(IMCore imCore, String groupId, String memberUid, GroupGetMemberInfoListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Missing group or member ids fail at once with code 1401 and separate messages, before
        // any request is made.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (memberUid == null || TextUtils.isEmpty(memberUid)) {
            SDKLogger.e("新群主信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_member_id));
            return;
        }

        String msg = "";
        boolean result = false;
        GroupMember groupMember = null;
        try {
            // The request names the member by memberUid and the group by its id.
            GroupGetMemberInfoApi mGroupGetMemberInfoHelper = new GroupGetMemberInfoApi()
                    .setUserUid(memberUid)
                    .setGroupId(groupId);
            // The response body is parsed straight into the stored member model.
            groupMember = HttpClient.postSync(mGroupGetMemberInfoHelper, new TypeToken<GroupMember>() {
            });
            if (groupMember != null) {
                SDKLogger.d("获取群聊成员信息成功");
                // The member is saved under groupId before the listener hears of it.
                imCore.getDbManager().getGroupMemberSql().saveMember(groupId, groupMember, true);
                result = true;
            } else {
                msg = StringUtils.getString(R.string.error_network);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Server error codes reach the listener with the server's own message, and any other
            // exception becomes 1402 with its text. The return stops the code below from sending a
            // second failure.
            if (e instanceof FailHttpCodeException) {
                int code = ((FailHttpCodeException) e).getCode();
                String requestMsg = ((FailHttpCodeException) e).getMsg();
                postFail(code, requestMsg);
            }else{
                postFail(1402, e.getLocalizedMessage());
            }
            return;
        }

        if (result) {
            postMember(groupMember);
        } else {
            // A null response reaches here and fails with 1401 and the network error text.
            postFail(1401, msg);
        }
    }

    /**
     * Posting is skipped without a listener; the notify methods assume one is set.
     */
    public final void postMember(GroupMember groupMember) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifySuccess(groupMember));
        }
    }

    public final void postFail(int code, String msg) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
        }
    }

    public final void notifySuccess(GroupMember groupMember) {
        listener.onSuccess(groupMember);
    }

    public final void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }
}
