/*
 * View model for one row of a conversation list. It wraps a ConversationInfo and adds display data
 * such as the avatar, names, roles, contact or group entity, draft and rendered message text, and
 * online and disable state. The constructor reads the current user id from the SDK config, so
 * JIMSdk must be set up before any instance is built. equals compares only conversation ids, while
 * hashCode hashes myId together with the conversation id. Several methods dereference
 * conversationInfo without a null check, so setConversationInfo must run before they are called.
 */
package com.dalletor.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

@Keep
public class ConversationInfoEx {
    private MessageModel msgBean;
    private ConversationInfo conversationInfo;
    private ContactEntity contact;
    private GroupListEntity group;
    private String avatar;
    private String headWearUrl;
    private String userName;
    private String roleName;
    private String roleNameEn;
    private String myId; //我的 id , 使用 setMyId
    private String systemContent;
    private int userType; //0 ：用户 ，1：系统
    private int dialogType;
    private int disableStatus;//联系人状态
    private boolean isOnline;
    private String lastMsgSendUserName;
    private CharSequence draftContent;
    private CharSequence messageContent;
    private boolean isMe;
    private String lastMsgId;

    public ConversationInfoEx() {
        // Needs JIMSdk's config manager to be ready. The id is captured once here and changes only
        // through setMyId.
        myId = JIMSdk.getInstance().getConfigManager().getUserId();
    }

    public String getMyId() {
        return myId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConversationInfoEx)) return false;
        ConversationInfoEx other = (ConversationInfoEx) obj;
        ConversationInfo conversationInfo1 = getConversationInfo();
        ConversationInfo conversationInfo2 = other.getConversationInfo();

        // When either side has no ConversationInfo, two distinct objects are never equal, though
        // the same reference still is because of the check above.
        if (conversationInfo1 == null || conversationInfo2 == null)
            return false;
        // Only the conversation id is compared, so the conversation type, myId and all display
        // fields are ignored.
        return Objects.equals(conversationInfo1.getConversation().getConversationId(),
                conversationInfo2.getConversation().getConversationId());
    }

    public String getRoleName() {
        return roleName;
    }


    /**
     * Only a disableStatus of exactly 4 counts as disabled, so the default 0 and every other value
     * read as not disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }


    public ContactEntity getContact() {
        return contact;
    }

    public void setDraftContent(CharSequence draftContent) {
        this.draftContent = draftContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Matches the conversation id exactly against a fixed string. It throws NullPointerException
     * if conversationInfo is unset or the conversation id is null, since equals is called on the
     * id.
     */
    public boolean isUserSignHelp() {
        return this.getConversationInfo()
                .getConversation()
                .getConversationId()
                .equals("100003");
    }

    public CharSequence getDraftContent() {
        return draftContent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLastMsgSendUserName() {
        return lastMsgSendUserName;
    }

    /**
     * Same exact-id check and null behaviour as isUserSignHelp, against a different fixed id.
     */
    public boolean isUserGroupSendHelp
            (){
        return this.getConversationInfo()
                .getConversation()
                .getConversationId()
                .equals("100001");
    }

    public int getUserType() {
        return userType;
    }

    public boolean isMe() {
        // Reads the sender flag from the ConversationInfo's MsgBean, not from this class's msgBean
        // field, and returns false when there is no message.
        MsgBean bean = getConversationInfo().getMsgBean();
        if (bean == null) {
            return false;
        }
        return bean.isMeSend();
    }

    public void setLastMsgSendUserName(String lastMsgSendUserName) {
        this.lastMsgSendUserName = lastMsgSendUserName;
    }

    public void setMsgBean(MessageModel msgBean) {
        this.msgBean = msgBean;
    }

    public void setMessageContent(CharSequence messageViewContent) {
        this.messageContent = messageViewContent;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserName() {
        return userName;
    }

    public GroupListEntity getGroup() {
        return group;
    }

    public void setGroup(GroupListEntity group) {
        this.group = group;
    }

    public MessageModel getMsgBean() {
        return msgBean;
    }

    /**
     * Same exact-id check as the other helper tests, against its own fixed id.
     */
    public boolean isUserGroupHelp
            (){
        return this.getConversationInfo()
                .getConversation()
                .getConversationId()
                .equals("100008");
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Same exact-id check as the other helper tests, and it throws when conversationInfo is unset.
     */
    public boolean isUserFileHelper() {
        return this.getConversationInfo()
                .getConversation()
                .getConversationId()
                .equals("100002");
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    /**
     * Only a userType of 1 counts as system, so the default 0 and any other value do not.
     */
    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }
    @Override
    public int hashCode() {
        // Combines myId with the conversation id. It dereferences conversationInfo without a
        // check, so calling it before setConversationInfo throws.
        return Objects.hash(myId, getConversationInfo().getConversation().getConversationId());
    }
}
