/*
 * Static group helpers that take the IMCore and user id as arguments instead of keeping state.
 * They check a visibility list or group role 2, or copy a member's locally stored profile onto a
 * message.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

public class GroupMsgUtil {

    /**
     * A scope of 0 makes every user visible. Otherwise a null list gives false because its
     * contains call throws and is caught, an empty list gives true, and a non-empty list requires
     * uid to be in it.
     */
    public static boolean isInVisibleList(int groupDisplaySaft, List<String> visUserIds, String uid) {
        if (groupDisplaySaft == 0) {
            return true;
        }

        try {
            if (visUserIds == null || !visUserIds.isEmpty()) {
                return visUserIds.contains(uid);
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isGroupAdmin(IMCore core, String groupId, String token) {
        try {
            boolean result = false;
            GroupMember groupMember = null;

            if (token != null) {
                groupMember = core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, token);
            }

            // The member's own role is preferred. The group's stored role is the fallback when
            // token is null or no member row exists, and any failure yields false.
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

    public static void fillGroupMemberInfo(IMCore core, MsgBean msg, String groupId, String token){
        // There is no exception handling, so database errors reach the caller; a missing member
        // leaves msg unchanged.
        GroupMember groupMember = core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, token);
        // Text fields are copied only when non-empty, so values already on msg survive blank
        // columns.
        if(groupMember != null && !TextUtils.isEmpty(groupMember.getRealShowName())){
            msg.setFromNickName(groupMember.getRealShowName());
        }
        if(groupMember != null && !TextUtils.isEmpty(groupMember.getUserAvatar())){
            msg.setFromAvatar(groupMember.getUserAvatar());
        }
        if(groupMember != null && groupMember.getRole() >= 0){
            msg.setGroupMemberRole(groupMember.getRole());
        }
        if(groupMember != null && !TextUtils.isEmpty(groupMember.getRoleName())){
            msg.setRoleName(groupMember.getRoleName());
        }
        if(groupMember != null && !TextUtils.isEmpty(groupMember.getRoleNameEn())){
            msg.setRoleNameEn(groupMember.getRoleNameEn());
        }
        if(groupMember != null && !TextUtils.isEmpty(groupMember.getHeadWearUrl())){
            msg.setHeadWearUrl(groupMember.getHeadWearUrl());
        }
        // Scores and role are copied whenever the member exists, so a negative role skipped above
        // is still written here.
        if(groupMember != null){
            msg.setActivityScore(groupMember.getActivityScore());
            msg.setDailyScore(groupMember.getDailyScore());
            msg.setGroupMemberRole(groupMember.getRole());
        }
    }

}
