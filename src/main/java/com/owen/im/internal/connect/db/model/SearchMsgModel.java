/*
 * Carries one message search result for display: the MsgBean found, the group context (the isGroup
 * flag, id, name and avatar), role labels in two languages, a headwear URL, a send time and a
 * contact-disabled flag. It is a plain mutable holder with no validation; each accessor reads or
 * writes one field, and nothing ties groupId or the other group fields to the isGroup flag. Unset
 * fields read as null, 0 or false.
 */
package com.owen.im.internal.connect.db.model;

public class SearchMsgModel {
    /**
     * The message is held by reference: setMsgBean stores the object as passed and getMsgBean
     * returns that same object, so changes made through it are visible in this result.
     */
    private MsgBean mMsgBean;
    private boolean isGroup;
    private String groupId;
    private String groupName;
    private String groupAvatar;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private long sendTime;
    private boolean isContactDisabled;

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    public void setMsgBean(MsgBean msgBean) {
        mMsgBean = msgBean;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
