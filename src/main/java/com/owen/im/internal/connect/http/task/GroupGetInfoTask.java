/*
 * Loads a group's details for a listener in two steps. Any cached group is sent at once, with its
 * pinned and do-not-disturb flags taken from the local conversation. The server copy is then
 * fetched, copied into that entity with its notice and members, and saved. Replies with no group
 * id, no members or error code 41002 give status -1, and a user-in-group flag other than 1 gives
 * -4; both go through onGroupRoleLoaded without saving. Listener calls run on the UI thread and
 * are skipped when there is no listener.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIM;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.api.GroupGetInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;

public class GroupGetInfoTask implements Runnable {

    public IMCore imCore;
    public String groupId;
    public GroupGetInfoListener listener;

    public GroupGetInfoTask(IMCore imCore, String groupId, GroupGetInfoListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null or empty id fails at once with code 1401, before any cache or network access.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        // The cached entity is reused as the target for the server fields, so the same object can
        // reach the listener twice, first through onGroupInfoLoaded.
        GroupEntity entity = OIM.getInstance().getGroupInfoManager().getGroupInfo(groupId);
        if (entity != null) {
            ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(entity.getGroupId());
            if (conversation != null) {
                // Local conversation state overrides the cached flags: any pinned time above 0
                // counts as pinned.
                entity.setMsgTop(conversation.getPinnedTime()>0);
                entity.setMsgNoPromt(conversation.isDnd());
            }
            postGroupInfo(entity);
        }

        // These defaults reach the listener only when no cached entity exists. A thrown error
        // keeps code 1402 with its message, and a null response sets 1401 with the network error
        // text.
        String msg = "";
        int code = 1402;
        try {
            GroupGetInfoApi mGroupGetMemberInfoHelper = new GroupGetInfoApi()
                    .setUserUid(imCore.getToken())
                    .setGroupId(groupId);
            GroupGetInfoApi.Response mResponse = HttpClient.postSync(mGroupGetMemberInfoHelper, new TypeToken<GroupGetInfoApi.Response>() {
            });
            if (mResponse != null) {
                SDKLogger.d("获取群聊信息成功");
                // Each early status below is sent with the cached entity, which is null when
                // nothing was cached, and skips saving.
                if (TextUtils.isEmpty(mResponse.getGroupId())) {
                    SDKLogger.e("获取群聊信息-获取群聊信息异常");
                    postGroupStatus(entity, -1);
                    return;
                }

                if (mResponse.getGroupMemberList() == null || mResponse.getGroupMemberList().isEmpty()) {
                    SDKLogger.e("获取群聊信息-群组没有返回成员");
                    postGroupStatus(entity, -1);
                    return;
                }

                if (mResponse.getUserInGroup() != 1) {
                    postGroupStatus(entity, -4);
                    return;
                }

                if (entity == null) {
                    entity = new GroupEntity();
                }
                entity.setGroupId(mResponse.getGroupId());
                entity.setGroupName(mResponse.getGroupName());
                entity.setGroupAvatar(mResponse.getGroupAvatar());
                entity.setGroupStatus(mResponse.getGroupStatus());
                entity.setMemberCount(mResponse.getMemberCount());
                entity.setUserUid(mResponse.getUserUid());
                entity.setAvatar(mResponse.getAvatar());
                entity.setUserGroupRole(mResponse.getUserGroupRole());
                entity.setNicknameInGroup(mResponse.getNicknameInGroup());
                // Integer flags map to true when 1, except closeSearchUser, which is true when the
                // server sends 0.
                entity.setMsgNoPromt(mResponse.getMsgNoPromt()==1);
                entity.setMsgTop(mResponse.getMsgTop()==1);
                entity.setIsPrivateChat(mResponse.getIsPrivateChat()==1);
                entity.setIsNeedVerify(mResponse.getIsNeedVerify()==1);
                entity.setNetCall(mResponse.getIsNetCall()==1);
                entity.setMessageInform(mResponse.getIsMessageInform()==1);
                entity.setIsShowHistory(mResponse.getIsShowHistory()==1);
                entity.setIsGroupInformStatus(mResponse.getGroupInformStatus()==1);
                entity.setIsShowQrCode(mResponse.getIsShowQrCode()==1);
                entity.setCloseSearchUser(mResponse.getCloseSearchUser()==0);
                entity.setActiveEnabled(mResponse.getIsActiveEnabled()==1);
                entity.setCanMsgTime(mResponse.getCanMsgTime());

                // The notice is copied field by field only when present; otherwise the cached
                // entity keeps whatever notice it had.
                if (mResponse.getGroupNotice() != null) {
                    com.owen.im.internal.connect.db.model.GroupEntity.GroupNoticeDTO groupNotice = new com.owen.im.internal.connect.db.model.GroupEntity.GroupNoticeDTO();
                    groupNotice.setContent(mResponse.getGroupNotice().getContent());
                    groupNotice.setTranslateContent(mResponse.getGroupNotice().getTranslateContent());
                    groupNotice.setGroupId(mResponse.getGroupNotice().getGroupId());
                    groupNotice.setNoticeCreateNickName(mResponse.getGroupNotice().getNoticeCreateNickName());
                    groupNotice.setNoticeId(mResponse.getGroupNotice().getNoticeId());
                    groupNotice.setCreateTime(mResponse.getGroupNotice().getCreateTime());
                    groupNotice.setStatus(mResponse.getGroupNotice().getStatus());
                    groupNotice.setTopStatus(mResponse.getGroupNotice().getTopStatus());
                    entity.setGroupNotice(groupNotice);
                }

                if (mResponse.getGroupMemberList() != null) {
                    ArrayList<com.owen.im.internal.connect.db.model.GroupMember> groupMembers = new ArrayList<>();
                    // Each member is saved as it is built, and the entity's member list is then
                    // replaced by the new list.
                    for (GroupGetInfoApi.Response.GroupMemberListDTO member : mResponse.getGroupMemberList()) {
                        com.owen.im.internal.connect.db.model.GroupMember memberBean = new com.owen.im.internal.connect.db.model.GroupMember();
                        memberBean.setUserUid(member.getUserUid());
                        memberBean.setUserAvatar(member.getUserAvatar());
                        memberBean.setUserNickname(member.getUserNickname());
                        memberBean.setNicknameInGroup(member.getNicknameInGroup());
                        memberBean.setRoleName(member.getRoleName());
                        memberBean.setRemarks(member.getRemarks());
                        memberBean.setRoleNameEn(member.getRoleNameEn());
                        memberBean.setHeadWearUrl(member.getHeadWearUrl());
                        memberBean.setRoleId(member.getRoleId());
                        memberBean.setRole(member.getRole());
                        groupMembers.add(memberBean);
                        imCore.getDbManager().getGroupMemberSql().saveMember(mResponse.getGroupId(), memberBean, true);
                    }

                    entity.setGroupMemberList(groupMembers);
                }

                // The group is saved only after every check passed and all fields were copied.
                imCore.getDbManager().getGroupSql().saveGroup(entity);

            } else {
                msg = StringUtils.getString(R.string.error_network);
                code = 1401;
            }
        } catch (Exception e) {
            // Code 41002 is reported like the empty-reply cases, as status -1; other errors fall
            // through with the exception text as the message.
            if (e instanceof FailHttpCodeException) {
                int requestCode = ((FailHttpCodeException) e).getCode();
                ((FailHttpCodeException) e).getMsg();
                if (requestCode == 41002) {
                    SDKLogger.e("群组不存在");
                    postGroupStatus(entity, -1);
                    return;
                }
            }
            e.printStackTrace();
            msg = e.getLocalizedMessage();
        }

        // A cached entity is still delivered after a failed request, so with a cache a network
        // error ends in onGroupInfoChanged with cached data, not onFail. Status 2 maps to -2,
        // status 0 maps to -3, and any other status delivers the entity as changed.
        if (entity != null) {
            if (entity.getGroupStatus() == 2) {
                postGroupStatus(entity, -2);
                return;
            }

            if (entity.getGroupStatus() == 0) {
                postGroupStatus(entity, -3);
                return;
            }

            postGroupUpdated(entity);
        } else {
            postFail(code, msg);
        }
    }

    /**
     * Each post method skips when no listener is set and runs its notify method on the UI thread;
     * the notify methods call the listener directly and assume it is non-null.
     */
    public final void postGroupUpdated(GroupEntity entity) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyGroupUpdated(entity));
        }
    }

    public final void notifyGroupUpdated(GroupEntity entity) {
        listener.onGroupInfoChanged(entity);
    }

    public final void postGroupInfo(GroupEntity entity) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyGroupInfo(entity));
        }
    }

    public final void postFail(int code, String msg) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
        }
    }

    public final void postGroupStatus(GroupEntity entity, int groupStatus) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyGroupStatus(entity, groupStatus));
        }
    }

    public final void notifyGroupInfo(GroupEntity entity) {
        listener.onGroupInfoLoaded(entity);
    }

    public final void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    public final void notifyGroupStatus(GroupEntity entity, int groupStatus) {
        listener.onGroupRoleLoaded(entity, groupStatus);
    }
}
