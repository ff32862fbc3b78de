/*
 * Handles group members both locally and remotely. Local reads and writes delegate to the group
 * member SQL helper from the core's database manager. Fetches and searches are queued as tasks on
 * the shared group thread pool and report back through the listener passed in. fetchGroupMembers
 * and fetchAllGroupMembers differ only in the boolean they give GroupGetMemberListTask, false
 * versus true. addForbiddenForeverMembers deletes stored messages through the message SQL helper
 * and then notifies the core's event callback. The methods at the end map UI-facing names onto
 * these operations.
 */
package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchMemberTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群组队员管理
 */
public class GroupMemberManager {

    public IMCore core;

    public GroupMemberManager(IMCore core) {
        this.core = core;
    }

    /**
     * 更新群成员别名
     *
     * @param groupId 群id
     * @param target  用户别名参数
     */
    public void setMemberAlias(String groupId, String target) {
        core.getDbManager().getGroupMemberSql().updateAlias(groupId, target);
    }

    /**
     * 获取群成员信息
     *
     * @param groupId   群id
     * @param memberUid 成员用户id
     */
    public GroupMember getGroupMember(String groupId, String memberUid) {
        return core.getDbManager().getGroupMemberSql().getMemberInfo(groupId, memberUid);
    }

    /**
     * 插入或更新群成员信息
     *
     * @param groupId 群id
     * @param member  群成员
     */
    public void upsertGroupMember(String groupId, GroupMember member) {
        core.getDbManager().getGroupMemberSql().saveMember(groupId, member, true);
    }

    /**
     * 插入或更新群成员信息
     *
     * @param groupId 群id
     * @param member  群成员
     * @param removed 是否通知ui
     */
    public void upsertGroupMemberAndNotify(String groupId, GroupMember member, boolean removed) {
        // The flag is inverted before it reaches saveMember. For example, removed=true passes
        // false, and removed=false passes true, which matches upsertGroupMember.
        core.getDbManager().getGroupMemberSql().saveMember(groupId, member, !removed);
    }

    /**
     * 删除群成员
     */
    public void removeGroupMember(String groupId, GroupMember member) {
        // member must be non-null, and only its user uid is used to find the row.
        core.getDbManager().getGroupMemberSql().deleteMember(groupId, member.getUserUid());
    }

    /**
     * 拉取群成员信息
     *
     * @param groupId 群id
     * @param listener 监听
     */
    public void fetchGroupMembers(String groupId, GroupGetMemberListener listener) {
        ThreadManager.getGroupThreadPool().execute(new GroupGetMemberListTask(core, groupId, false, listener));
    }

    /**
     * 搜索指定群成员--- 可选搜索参数
     */
    public void searchMembersWithOptions(String groupId, String keyword,
                                         boolean fuzzy,
                                         boolean allowRobot,
                                         boolean memberAction,
                                         SearchMemberCallback listener) {

        // Returns immediately, and the listener receives the result from the task.
        ThreadManager.getGroupThreadPool().execute(new SearchMemberTask(
                core,
                groupId,
                keyword,
                fuzzy,
                allowRobot,
                memberAction,
                listener
        ));
    }

    /**
     * 搜索指定群成员
     */
    public void searchMembers(String groupId, String keyword, SearchMemberCallback listener) {
        // Calls the full search with all three option flags set to true.
        searchMembersWithOptions(groupId, keyword, true, true, true, listener);
    }


    public interface SyncMemberListener {
    }

    /**
     * 拉取群成员信息
     */
    public void fetchAllGroupMembers(String groupId, GroupGetMemberListener listener) {
        // Passes true where fetchGroupMembers passes false, and otherwise queues the same task
        // type.
        ThreadManager.getGroupThreadPool().execute(new GroupGetMemberListTask(core, groupId, true, listener));
    }

    /**
     * 拉取群成员信息
     *
     * @param groupId 群id
     * @param memberUid 会员用户id
     * @param listener 监听
     */
    public void fetchMemberInfo(String groupId, String memberUid, GroupGetMemberInfoListener listener) {
        // Fetches one member by uid instead of the whole list.
        ThreadManager.getGroupThreadPool().execute(new GroupGetMemberInfoTask(core, groupId, memberUid, listener));
    }

    // ==================== 界面调用的名称 ====================

    public GroupMember getMember(String groupId, String memberUid) {
        return getGroupMember(groupId, memberUid);
    }

    public void saveMember(String groupId, GroupMember member) {
        upsertGroupMember(groupId, member);
    }

    public void updateGroupMember(String groupId, GroupMember member) {
        // Same call as GroupInfoManager.updateMemberInfo.
        core.getDbManager().getGroupMemberSql().updateMember(groupId, member);
    }

    public void removeMember(String groupId, String memberUid) {
        // Deletes by uid directly, so it needs no GroupMember object, unlike removeGroupMember.
        core.getDbManager().getGroupMemberSql().deleteMember(groupId, memberUid);
    }

    public void getGroupMembers(String groupId, GroupGetMemberListener listener) {
        fetchGroupMembers(groupId, listener);
    }

    public void getMembers(String groupId, GroupGetMemberListener listener) {
        // Same call as getGroupMembers: both use the false-flag fetch, while getMemberList uses
        // the true-flag one.
        fetchGroupMembers(groupId, listener);
    }

    public void getMemberList(String groupId, GroupGetMemberListener listener) {
        fetchAllGroupMembers(groupId, listener);
    }

    public void searchGroupMember(String groupId, String keyword, SearchMemberCallback listener) {
        searchMembers(groupId, keyword, listener);
    }

    public void searchMembers(String groupId, String keyword, boolean isSearchMe, boolean isSearchAdmin, boolean isSearchMaster, SearchMemberCallback listener) {
        searchMembersWithOptions(groupId, keyword, isSearchMe, isSearchMaster, isSearchAdmin, listener);
    }

    public void searchMembersWithFilter(String groupId, String keyword, boolean isSearchMe, boolean isSearchMaster, boolean isSearchAdmin, SearchMemberCallback listener) {
        searchMembersWithOptions(groupId, keyword, isSearchMe, isSearchMaster, isSearchAdmin, listener);
    }

    /**
     * 永久禁言的成员：删除他们在该群的本地消息，并通知打开的群聊移除这些消息
     */
    public void addForbiddenForeverMembers(String groupId, String[] memberUids) {
        // Messages are deleted before the callback fires, so a chat screen that reloads on the
        // notification no longer finds them. The same uid array goes to both calls.
        core.getDbManager().getMessageSql().deleteGroupUserMsgForce(groupId, memberUids);
        core.getEventCallback().onGroupMemberDelete(memberUids);
    }
}
