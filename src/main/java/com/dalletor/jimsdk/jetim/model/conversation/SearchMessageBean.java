/*
 * Result item for message search that holds the matched message together with group and display
 * data: avatar, head-wear URL, roles, a contact-disabled flag and a send time. The constructor
 * reads the current user id from JIMSdk, so the SDK must be configured first. The initialized flag
 * is only stored and read here. isMe compares the message's chat id with the captured user id.
 */
package com.dalletor.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;

@Keep
public class SearchMessageBean {
    private String groupId;
    private String groupName;
    private String groupAvatar;
    private boolean isGroup;
    private MessageModel mMsgBean;
    private String headWearUrl;
    private boolean initialized;
    private boolean isContactDisabled;
    private String roleName;
    private String roleNameEn;
    private String myId;
    private long sendTime;

    public SearchMessageBean() {
        // myId is captured once at construction and has no setter, so it keeps the user id that
        // was current when the object was created.
        myId = JIMSdk.getInstance().getConfigManager().getUserId();
    }

    public void setmMsgBean(MessageModel mMsgBean) {
        this.mMsgBean = mMsgBean;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public boolean isMe() {
        // Throws if no message is set or its chat id is null. For example, a chat id of "u1" with
        // myId "u1" gives true, and any other chat id gives false.
        return getmMsgBean().getChatId().equals(this.myId);
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public String getRoleName() {
        return roleName;
    }

    public MessageModel getmMsgBean() {
        return mMsgBean;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

}
