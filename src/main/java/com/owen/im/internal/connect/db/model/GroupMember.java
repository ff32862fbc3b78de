/*
 * Holds one group member's profile and standing, and picks which name to display for them.
 * Identity is userUid alone: equals and hashCode use only that field, so in a HashSet or as a map
 * key two instances with the same uid collapse into one even if their other fields differ. The
 * name getters choose among remarks, nicknameInGroup and userNickname using TextUtils.isEmpty,
 * which treats null and empty strings alike. The class is Serializable and marked @Keep.
 */
package com.owen.im.internal.connect.db.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import java.io.Serializable;

@Keep
public class GroupMember implements Serializable {

    private String userUid;

    private String userName;

    private String userAvatar;

    private String userNickname;

    private String nicknameInGroup;
    /**
     * 好友备注
     */
    private String remarks;

    /**
     * Starts at -1 rather than the int default of 0, so a member whose role was never set returns
     * -1 from getRole.
     */
    private int role = -1;

    private boolean areMyFriend;
    /**
     * 加入时间
     */

    private String joinTime;

    /**
     * Only isStatusDisabled reads this value; it defaults to 0.
     */
    private int disableStatus;

    private String roleName;

    private String roleNameEn;

    private String headWearUrl;
    /**
     * 用来标识群员是否被删除过
     */
    private int isDel;

    private int roleId;

    private long latestUpdateTime;

    private long activityScore;

    private long dailyScore;



    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    /**
     * Objects.hash wraps userUid in an array and returns 31 plus its hashCode, or 31 when userUid
     * is null, which matches equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userUid);
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    /**
     * Priority is remarks, then nicknameInGroup, then userNickname, skipping each one that is null
     * or empty. For example, remarks "", nicknameInGroup "Amy" and userNickname "amy01" give
     * "Amy". If all three are empty, userNickname itself is returned, which may be null.
     */
    public String getShowNickName() {
        if (!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    /**
     * Same chain and same result as getShowNickName and getRealShowName; disableStatus is not read
     * here.
     */
    public String getRealShowNameWithDisabledStatus() {
        return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup) : remarks;
    }

    public String getRealShowName() {
        return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup) : remarks;
    }

    public int getRoleId() {
        return roleId;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public int getRole() {
        return role;
    }

    /**
     * The getClass() check means a subclass instance never equals a plain GroupMember. Two members
     * whose userUid are both null compare equal, because Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GroupMember groupMember = (GroupMember) obj;
        return Objects.equals(userUid, groupMember.userUid);
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * True only when disableStatus is exactly 4; 0 and every other value give false.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getJoinTime() {
        return joinTime;
    }


    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * Like getRealShowName but ignores remarks: it returns nicknameInGroup when that is non-empty,
     * otherwise userNickname.
     */
    public String getRealSendName() {
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
