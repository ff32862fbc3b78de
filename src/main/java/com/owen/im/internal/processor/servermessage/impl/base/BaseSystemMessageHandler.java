/*
 * Base class for system-message handlers: handle stores the IMCore in a shared field and then
 * calls the subclass's handleMessage. Every helper reads that field, so the helpers work only once
 * handle has run. They check the current token against a visibility list or against group role 2,
 * update the stored group status, and copy local group nicknames.
 */
package com.owen.im.internal.processor.servermessage.impl.base;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

import java.util.List;

public abstract class BaseSystemMessageHandler implements SystemMessageService {
    /**
     * Set on every handle call and read by all helpers; it is null until the first call.
     */
    public IMCore core;

    @Override
    public void handle(IMServerMessage message, IMCore core) {
        this.core = core;
        handleMessage(message, core);
    }

    public abstract void handleMessage(IMServerMessage message, IMCore core);

    public boolean isVisibleToSelf(int visibilityScope, List<String> visUserIds) {
        if (visibilityScope == 0) {
            return true;
        }

        try {
            // A null list throws on contains, and the catch turns that into false. An empty list
            // means no restriction and gives true. Otherwise the current token must be in the
            // list.
            if (visUserIds == null || !visUserIds.isEmpty()) {
                return visUserIds.contains(core.getToken());
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isGroupAdmin(String groupId) {
        try {
            boolean result = false;
            GroupMember groupMember = null;

            if (core.getToken() != null) {
                groupMember = core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, core.getToken());
            }

            // The member row is preferred. The group's stored role is the fallback when the token
            // is null or no member row exists, and a missing group throws and yields false.
            int role = groupMember != null ?
                    groupMember.getRole() :
                    core.getDbManager().getGroupSql().getGroup(groupId).getUserGroupRole();

            if (role == 2) {
                result = true;
            }

            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public void updateSelfStatus(String groupId, String selfUid, int status) {
        try {
            // Only the current user's own events change the stored status; a null selfUid throws
            // and is silently ignored.
            if (selfUid.equals(core.getToken())) {
                core.getDbManager().getGroupSql().updateStatus(groupId, status);
            }
        } catch (Exception ignored) {
        }
    }

    public void applyGroupNickName(SystemMsgContent.UserInfo userInfo, String groupId, String uid) {
        // Unlike the checks above, database errors here are not caught and reach the caller.
        GroupMember groupMember = core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, uid);

        if (groupMember != null && !TextUtils.isEmpty(groupMember.getRealShowName())) {
            userInfo.setName(groupMember.getRealShowName());
            userInfo.setInquire(true);
        }
    }

    public void applyGroupNickNameToMsg(MsgBean msgBean, String groupId, String uid) {
        GroupMember groupMember = core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, uid);

        if (groupMember != null && !TextUtils.isEmpty(groupMember.getRealShowName())) {
            msgBean.setFromNickName(groupMember.getRealShowName());
        }
    }
}
