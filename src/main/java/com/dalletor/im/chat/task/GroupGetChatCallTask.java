/*
 * Looks up a group's ongoing call through a blocking HTTP request and reports it on the UI thread
 * as a MsgBizCallContent, or as null when no call is active. run checks groupId, then
 * fetchCallInfo builds the content and enriches each receiver with the locally stored group member
 * profile through queryGroupMember. Outcomes are reported through postSuccess or postFail, which
 * do nothing when no listener is set and otherwise switch to the UI thread before calling
 * dispatchSuccess or dispatchFail.
 */
package com.dalletor.im.chat.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.ResponseClass;
import com.dalletor.im.chat.api.GroupGetChatBizCallApi;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.dalletor.jimsdk.jetim.task.buss.GroupGetMemberInfoTaskSync;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.List;

public class GroupGetChatCallTask implements Runnable {
    public String groupId;
    /**
     * Not part of the request; it is only passed back to the listener in onSuccess.
     */
    public boolean video;
    public GroupGetChatCallListener listener;

    public GroupGetChatCallTask(String groupId, boolean video, GroupGetChatCallListener listener) {
        this.groupId = groupId;
        this.video = video;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Code 1401 covers both a missing group id and a null response, while 1402 marks an
        // exception thrown during the request.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logDebug("获取群聊信息异常");
            GroupGetChatCallTask.this.postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        fetchCallInfo();
    }

    public final void fetchCallInfo() {
        try {
            HttpData<GroupGetChatBizCallApi.Response> response = HttpEngine.postSync(new GroupGetChatBizCallApi().setGroupId(groupId), new ResponseClass<HttpData<GroupGetChatBizCallApi.Response>>() {
            });
            if (response != null && response.isSuccess()) {
                // A successful response without a call id means no call is active, and it is
                // reported as success with null rather than as a failure.
                if (response.getData() == null || response.getData().getCallId() == null) {
                    GroupGetChatCallTask.this.postSuccess(null);
                    return;
                }
                MsgBizCallContent bizCallContent = new MsgBizCallContent();
                bizCallContent.setChatId(groupId);
                bizCallContent.setCallId(response.getData().getCallId());
                bizCallContent.setCallType(response.getData().getCallType());
                // Fixed at 1 for every call built here.
                bizCallContent.setChatType(1);
                List<CallMemberDTO> callMemberList = new ArrayList<>();
                if (response.getData().getReceiveUserInfo() != null) {
                    for (GroupGetChatBizCallApi.Response.ReceiveUserDTO dto : response.getData().getReceiveUserInfo()) {
                        // The server's nickname and avatar are the defaults; a group member found
                        // locally or fetched replaces both, and a lookup error keeps the defaults
                        // for that receiver only.
                        CallMemberDTO user = new CallMemberDTO();
                        user.setId(dto.getUserUid());
                        user.setName(dto.getNickname());
                        user.setAvatar(dto.getAvatar());
                        try {
                            GroupMember member = GroupGetChatCallTask.this.queryGroupMember(groupId, dto.getUserUid());
                            if (member != null) {
                                user.setName(member.getUserNickname());
                                user.setAvatar(member.getUserAvatar());
                            }
                        } catch (Exception e) {
                        }
                        callMemberList.add(user);
                    }
                }
                bizCallContent.setRoomUsers(callMemberList);
                GroupGetChatCallTask.this.postSuccess(bizCallContent);
            } else if (response != null) {
                GroupGetChatCallTask.this.postFail(response.getCode(), response.getMessage());
            } else {
                GroupGetChatCallTask.this.postFail(1401, StringUtils.getString(R.string.error_network));
            }
        } catch (Exception e) {
            e.printStackTrace();
            GroupGetChatCallTask.this.postFail(1402, e.getLocalizedMessage());
        }
    }

    /**
     * Checks the local member store first and falls back to a synchronous member-info request
     * whose result is saved. If that request throws, null is returned; if only the save throws,
     * the fetched member is still returned because it was assigned first.
     */
    public final GroupMember queryGroupMember(String groupId, String userUid) {
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(groupId, userUid);
        if (member == null) {
            try {
                member = new GroupGetMemberInfoTaskSync(groupId, userUid).call();
                OIM.getInstance().getGroupMemberManager().saveMember(groupId, member);
            } catch (Exception e) {
                //ignore
            }
        }
        return member;
    }

    /**
     * The listener null check runs here on the calling thread; dispatchFail does not check again
     * when the runnable runs.
     */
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

    public final void postSuccess(MsgBizCallContent bizCallContent) {
        if (listener != null) {
            Utils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchSuccess(bizCallContent);
                }
            });
        }
    }

    public final void dispatchSuccess(MsgBizCallContent bizCallContent) {
        listener.onSuccess(video, bizCallContent);
    }
}
