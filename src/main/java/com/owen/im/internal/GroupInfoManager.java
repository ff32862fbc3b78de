/*
 * Manages group data for the current user. Most methods are one-line delegations to the group SQL
 * or group member SQL helper obtained from the core's database manager, so each writes or reads a
 * single stored field or row. fetchGroupInfo is the one that goes to the server: it queues a
 * GroupGetInfoTask on the shared group thread pool and returns at once, and results reach the
 * caller through the listener. updateGroupChat is the only read-modify-write: it loads the entity,
 * changes one flag, and saves the whole entity back. The later methods expose the same operations
 * under other names.
 */
package com.owen.im.internal;

import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群信息管理
 */
public class GroupInfoManager {

    public IMCore core;

    public GroupInfoManager(IMCore core) {
        this.core = core;
    }

    /**
     * 从数据库获取单个群信息
     */
    public GroupEntity getGroupInfo(String groupId) {
        return core.getDbManager().getGroupSql().getGroup(groupId);
    }

    /**
     * 保存或更新一个群信息
     */
    public void saveGroupInfo(GroupEntity groupEntity){
        core.getDbManager().getGroupSql().saveGroup(groupEntity);
    }

    /**
     * 更新群序列
     * @param groupId 群id
     * @param seq 序列值
     */
    public void setGroupSequence(String groupId, long seq) {
        core.getDbManager().getGroupSql().updateSequence(groupId, seq);
    }

    /**
     * 更新群禁言状态
     * @param groupId 群id
     * @param muted true表示群禁言，false表示不禁言
     */
    public void setGroupMuted(String groupId, boolean muted) {
        core.getDbManager().getGroupSql().updateMuted(groupId, muted);
    }

    /**
     * 更新群名称
     * @param groupId 群id
     * @param name 群名称
     */
    public void setGroupName(String groupId, String name) {
        core.getDbManager().getGroupSql().updateName(groupId, name);
    }

    /**
     * 更新群状态
     * @param groupId 群id
     * @param status 群状态
     */
    public void setGroupStatus(String groupId, int status) {
        core.getDbManager().getGroupSql().updateStatus(groupId, status);
    }

    /**
     * 更新群置顶状态
     * @param groupId 群id
     * @param pinned true表示置顶，false表示不置顶
     */
    public void setGroupPinned(String groupId, boolean pinned) {
        core.getDbManager().getGroupSql().updatePinned(groupId, pinned);
    }

    /**
     * 设置群消息是否提醒
     * @param groupId 群id
     * @param notifyEnabled 是否提醒
     */
    public void setGroupNotifyEnabled(String groupId, boolean notifyEnabled) {
        core.getDbManager().getGroupSql().updateNotifyEnabled(groupId, notifyEnabled);
    }

    /**
     * 隐藏群
     * @param groupId 群id
     * @param enabled 是否隐藏群
     */
    public void setGroupHidden(String groupId, boolean enabled) {
        core.getDbManager().getGroupSql().updateHidden(groupId, enabled);
    }

    /**
     * 拉取群信息
     * @param groupId 群id
     * @param listener 回调监听
     */
    public void fetchGroupInfo(String groupId, GroupGetInfoListener listener) {
        // Returns before any network work happens, and the listener is invoked by the task.
        ThreadManager.getGroupThreadPool().execute(new GroupGetInfoTask(core, groupId, listener));
    }

    /**
     * 更新群公告
     * @param groupId 群id
     * @param announcement 公告内容
     */
    public void setGroupAnnouncement(String groupId, String announcement) {
        core.getDbManager().getGroupSql().updateAnnouncement(groupId, announcement);
    }

    /**
     * 设置群静默
     * @param groupId 群id
     * @param param true表示开启群禁言，false表示取消禁言
     */
    public void setGroupSilent(String groupId, boolean param) {
        // Calls updateSilent, a different SQL method from the updateMuted used by setGroupMuted,
        // so the two are not interchangeable.
        core.getDbManager().getGroupSql().updateSilent(groupId, param);
    }

    /**
     * 设置群置顶
     * @param groupId 群id
     * @param param true表示置顶群，false表示取消置顶
     */
    public void setGroupTop(String groupId, boolean param) {
        // Calls updateTop, which is separate from the updatePinned used by setGroupPinned.
        core.getDbManager().getGroupSql().updateTop(groupId, param);
    }

    /**
     * 设置群等级
     * @param groupId 群id
     * @param groupLevel 群等级
     */
    public void setGroupLevel(String groupId, int groupLevel) {
        core.getDbManager().getGroupSql().updateLevel(groupId, groupLevel);
    }

    /**
     * 设置群锁定
     * @param groupId 群id
     * @param param true表示锁定群，false表示取消锁定
     */
    public void setGroupLocked(String groupId, boolean param) {
        core.getDbManager().getGroupSql().updateLocked(groupId, param);
    }

    /**
     * 设置群备注
     * @param groupId 群id
     * @param param 备注
     */
    public void setGroupRemark(String groupId, String param) {
        core.getDbManager().getGroupSql().updateRemark(groupId, param);
    }

    // ==================== 界面调用的名称 ====================

    public GroupEntity getGroup(String groupId) {
        return getGroupInfo(groupId);
    }

    public GroupEntity getGroupEntity(String groupId) {
        return getGroupInfo(groupId);
    }

    public GroupEntity getGroupById(String groupId) {
        return getGroupInfo(groupId);
    }

    public void saveGroup(GroupEntity groupEntity) {
        saveGroupInfo(groupEntity);
    }

    /**
     * 从服务端拉取群信息
     */
    public void getGroupInfo(String groupId, GroupGetInfoListener listener) {
        // Unlike the one-argument getGroupInfo, which reads the local database, this overload
        // fetches from the server asynchronously.
        fetchGroupInfo(groupId, listener);
    }

    /**
     * 记录本端在该群的最近发言时间（群发言间隔限制用）
     */
    public void updateLocalSendTime(String groupId, long time) {
        core.getDbManager().getGroupSql().updateLocalSendTime(groupId, time);
    }

    public void updateSendTime(String groupId, long time) {
        updateLocalSendTime(groupId, time);
    }

    public void updateGroupAvatar(String groupId, String avatar) {
        core.getDbManager().getGroupSql().updateAvatar(groupId, avatar);
    }

    /**
     * 更新群是否允许聊天
     */
    public void updateGroupChat(String groupId, boolean isGroupChat) {
        // Does nothing for a group with no stored entity. Every other field is written back
        // exactly as it was loaded.
        GroupEntity entity = getGroupInfo(groupId);
        if (entity != null) {
            entity.setIsGroupChat(isGroupChat);
            saveGroupInfo(entity);
        }
    }

    /**
     * 保存群成员（有则更新，无则插入）
     */
    public void saveGroupMember(String groupId, GroupMember member) {
        // Makes the same call as GroupMemberManager.upsertGroupMember, with true as the third
        // argument.
        core.getDbManager().getGroupMemberSql().saveMember(groupId, member, true);
    }

    /**
     * 更新已有的群成员
     *
     * @param hasStatus 是否同时把成员状态置为在群
     */
    public void updateGroupMember(String groupId, GroupMember member, boolean hasStatus) {
        // hasStatus is passed straight through, followed by a fixed true.
        core.getDbManager().getGroupMemberSql().updateMemberWithStatus(groupId, member, hasStatus, true);
    }

    public void updateMemberInfo(String groupId, GroupMember member) {
        // Unlike updateGroupMember, this calls the plain updateMember, with no status flag.
        core.getDbManager().getGroupMemberSql().updateMember(groupId, member);
    }

    /**
     * 本端在群里的角色
     */
    public void updateGroupRole(String groupId, int role) {
        core.getDbManager().getGroupSql().updateRole(groupId, role);
    }

    public void updateGroupStatus(String groupId, int status) {
        // Alias of setGroupStatus.
        setGroupStatus(groupId, status);
    }
}
