/*
 * Holds one contact: the friend's user info, per-chat settings and pinyin keys used for sorting,
 * with the WCDB contact table name kept in WCDB_TABLE_NAME. Identity is the friend uid alone,
 * because equals and hashCode read only friendUserUID, so two copies with different nicknames
 * collapse to one in a set. A display name is picked in this order: a disabled label, then
 * remarks, then nickname, with one variant falling back further to userName. generatePy derives
 * pinyin, sort letter and initials from that same name and stores them, so it has to be rerun
 * after remarks, nickname or disableStatus change.
 */
package com.dalletor.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.utils.PinYinStringHelper;

import java.util.Objects;

@Keep
public class ContactEntity {


    private final static String TAG = "ContactEntity";
    /**
     * The uid that isUserFileHelper compares against.
     */
    public final static String USER_FILE_HELPER = "100002";

    public final static String WCDB_TABLE_NAME = "contact";

    String friendUserUID;
    String nickname;
    String remarks;
    String nicknamePinyin;
    String remarksPinyin;
    int onlineStatus=0;//在线状态1在线，本地初始值0
    /**
     * 用户类型（1=系统）
     */
    int userType;

    /**
     * 用户禁用状态（ 4:禁用）
     */
    int disableStatus;

    long updateTime;
    String jianpin;
    String pinyin;
    String word;
    String avatar;
    int status;
    int msgNoPromt;
    int msgTop;
    long canMsgTime;
    String ugUuid;
    String roleName;
    int userSessionStatus;
    String latestIp;
    //归属地
    String latestArea;
    String userName;
    /**
     * 用户群组详情权限
     */
    int roleId;

    /**
     * 用户群组详情权限名称
     */
    String roleNameEn;
    /**
     * 名片展示头像框
     */
    String headWearUrl;

    /**
     * 用户备注描述
     */
    String descRemark;

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getLatestIp() {
        return latestIp;
    }

    /**
     * userType is checked first, so friendUserUID is only read when userType is 1 and must not be
     * null then. For example, userType 1 with uid "100002" gives true, while userType 1 with any
     * other uid is a system user but not the file helper.
     */
    public boolean isUserFileHelper() {
        return userType == 1 && friendUserUID.equals(USER_FILE_HELPER);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserSessionStatus(int userSessionStatus) {
        this.userSessionStatus = userSessionStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getLatestArea() {
        return latestArea;
    }



    public int getMsgTop() {
        return msgTop;
    }

    public boolean isUserTypeSystem() {
        return userType == 1;
    }


    /**
     * Only friendUserUID is compared; every other field is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactEntity that = (ContactEntity) obj;
        return Objects.equals(friendUserUID, that.friendUserUID);
    }
    /**
     * A disabled contact always shows the disabled label; otherwise non-empty remarks win over
     * nickname. For example, remarks "" and nickname "Li" give "Li".
     */
    public String getNickNameOrRemark(){
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled): (TextUtils.isEmpty(remarks) ? nickname : remarks);
    }

    /**
     * Adds a final fallback to userName. For example, remarks null, nickname "" and userName "u9"
     * give "u9".
     */
    public String getNickNameOrUserName(){
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :(TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks);
    }

    /**
     * Kept consistent with equals by hashing the uid alone; a null uid hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(friendUserUID);
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getUserSessionStatus() {
        return userSessionStatus;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public String getWord() {
        return word;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
    public String getHeadWearUrl() {
		return headWearUrl;
	}

    public int getStatus() {
        return status;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    /**
     * Only the value 4 counts as disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
    public int getUserType() {
        return userType;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    /**
     * Only 1 counts as online, so the initial 0 reads as offline.
     */
    public boolean isOnline() {
        return onlineStatus == 1;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    /**
     * The name is chosen with the same expression as getNickNameOrRemark, so the sort keys follow
     * what that method displays. The three fields are assigned one after another, so a throw
     * partway through leaves the earlier ones already updated.
     */
    public void generatePy(){
        try {
            String name= isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled): (TextUtils.isEmpty(remarks) ? nickname : remarks);
            pinyin = PinYinStringHelper.toFullPinyin(name);
            word = PinYinStringHelper.getSortLetter(name);
            jianpin = PinYinStringHelper.toPinyin(name);

        }catch (Exception e){
            // The fallbacks only fill blank fields; a field that already held a value, from an
            // earlier run or from a step before the throw, keeps that value.
            if(TextUtils.isEmpty(pinyin))pinyin="9";
            if(TextUtils.isEmpty(word))word="#";
            if(TextUtils.isEmpty(jianpin))jianpin="9";
        }
        String over = "generatePy:------> "+pinyin+"    "+word+"     "+jianpin;

    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }
}
