/*
 * Holds one group chat's data as a mutable bean: identity and display fields, the current
 * account's settings in the group, feature switches, an optional notice and a member list, plus
 * two nested value types for notices and member forbid records. Nothing is computed or validated;
 * apart from the toString methods and an empty constructor, every method reads or writes a single
 * field. Several boolean fields have two setter names and two getter names that all touch the same
 * field, so callers using either naming see one value. @Keep stops Android code shrinking from
 * removing or renaming the class and its members.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves the String, list and
 * notice fields null, ints and longs 0 and booleans false until setters run.
 */
@Keep
public class GroupEntity {


    /**
     * 当前登录帐号id
     */
    private String myId;

    /**
     * Identifies the group and is stored as given, with no null or format check. GroupNoticeDTO
     * has its own groupId, which setGroupNotice neither compares with this one nor copies from it.
     */
    private String groupId;

    /**
     * 群聊头像
     */
    private String groupAvatar;

    /**
     * 群名称
     */
    private String groupName;

    /**
     * Raw status code that this class never interprets; it reads 0 when never set.
     */
    private int groupStatus;
    /**
     * 人数
     */
    private int memberCount;

    /**
     * 群昵称
     */
    private String nicknameInGroup;

    /**
     * 群消息免提醒
     */
    private boolean msgNoPromt;
    /**
     * 群置顶
     */
    private boolean msgTop;

    /**
     * An int role code that defaults to 0 when unset, while GroupMember.role starts at -1, so the
     * two do not share an "unset" value.
     */
    private int userGroupRole;

    /**
     * Stored independently of myId; no method here keeps the two in step.
     */
    private String userUid;

    /**
     * 群头像
     */

    private String avatar;

    /**
     * createTime, localSendTime and canMsgTime are plain longs; the class does no unit conversion,
     * so their meaning is set entirely by the callers that fill them.
     */
    private long createTime;

    /**
     * Not compared with memberCount or the member list size; a value lower than memberCount is
     * accepted as is.
     */
    private int maxMemberCount;

    /**
     * Reached through getIsGroupChat and isGroupChat for reads and setIsGroupChat and setGroupChat
     * for writes, all on this one field.
     */
    private boolean isGroupChat;

    /**
     * 是否需要验证
     */
    private boolean isNeedVerify;

    /**
     * Read by getIsPrivateChat and isPrivateChat and written by setIsPrivateChat and
     * setPrivateChat; whichever setter runs last decides the value.
     */
    private boolean isPrivateChat;
    /**
     * 是否允许网络电话
     */
    private boolean isNetCall;

    /**
     * Written by both setMessageInform and setIsMessageInform and read by getIsMessageInform and
     * isMessageInform.
     */
    private boolean isMessageInform;

    /**
     * 是否允许查看历史消息
     */
    private boolean isShowHistory;

    /**
     * 活跃度是否可用
     */
    private boolean isActiveEnabled;

    /**
     * Has a single setter, setIsGroupInformStatus, and two readers, getIsGroupInformStatus and
     * isGroupInformStatus.
     */
    private boolean isGroupInformStatus;

    /**
     * Written only through setLocalSendTime; nothing here derives it from createTime or
     * canMsgTime.
     */
    private long localSendTime;

    /**
     * Holds the caller's List reference: setGroupMemberList stores it and getGroupMemberList
     * returns it without copying, so changes made through either side are seen by both. It is null
     * until set, and its GroupMember entries compare equal by userUid only.
     */
    private List<GroupMember> groupMemberList;

    /**
     * Null until setGroupNotice is given a value, so readers of getGroupNotice must check for null
     * before using the notice's fields.
     */
    private GroupNoticeDTO groupNotice;
    /**
     * 是否显示群聊二维码
     */
    private boolean isShowQrCode;
    /**
     * 是否关闭通过群聊查找该用户
     */
    private boolean isCloseSearchUser;
    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getGroupName() {
        return groupName;
    }
    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }


    public long getCreateTime() {
        return createTime;
    }



    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    /**
     * Returns the same field as isNetCall(). Under JavaBeans naming, getIsNetCall exposes a
     * property called isNetCall and isNetCall() one called netCall, so a bean-based mapper finds
     * both names backed by this one field.
     */
    public boolean getIsNetCall() {
        return isNetCall;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Writes the same field as setIsNeedVerify; either setter overwrites the other's value.
     */
    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    /**
     * msgTop is read by both getMsgTop and isMsgTop and written only by setMsgTop.
     */
    public boolean getMsgTop() {
        return msgTop;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public boolean getIsMessageInform() {
        return isMessageInform;
    }

    /**
     * isShowHistory is paired only with getIsShowHistory; it has no isShowHistory() reader and no
     * second setter.
     */
    public void setIsShowHistory(boolean showHistory) {
        isShowHistory = showHistory;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public boolean getIsPrivateChat() {
        return isPrivateChat;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    public boolean getIsGroupChat() {
        return isGroupChat;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * Same effect as setIsShowQrCode; both write isShowQrCode.
     */
    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    /**
     * Writes the same field as setCloseSearchUser; read it back with getCloseSearchUser or
     * getIsCloseSearchUser.
     */
    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    /**
     * Reads canMsgTime, which is declared further down the class; Java resolves fields for the
     * whole class, so declaration order makes no difference here.
     */
    public long getCanMsgTime() {
        return canMsgTime;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * isActiveEnabled has only this setter and the isActiveEnabled() reader.
     */
    public void setActiveEnabled(boolean activeEnabled) {
        isActiveEnabled = activeEnabled;
    }

    public void setIsMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public boolean getMsgNoPromt() {
        return msgNoPromt;
    }

    /**
     * Stores the reference as given, so passing null clears the notice and later changes to the
     * passed object show through getGroupNotice.
     */
    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    public boolean getIsShowHistory() {
        return isShowHistory;
    }

    public boolean getIsNeedVerify() {
        return isNeedVerify;
    }

    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    /**
     * An ordinary instance field even though it sits among the methods. It defaults to 0 and is
     * included in toString.
     */
    private long canMsgTime;

    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setIsShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setIsNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    /**
     * Keeps the passed list itself, not a copy; passing null makes getGroupMemberList return null.
     */
    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    public int getUserGroupRole() {
        return userGroupRole;
    }

    public boolean getIsGroupInformStatus() {
        return isGroupInformStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public void setIsNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    /**
     * Accepts any int; there is no range check against a set of known role codes.
     */
    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMyId() {
        return myId;
    }

    /**
     * Built by string concatenation, so null fields print as "null". groupMemberList and
     * groupNotice add their own toString output, which means the string grows with the number of
     * members.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime=" + canMsgTime +
                '}';
    }

    /**
     * Static nested value type for a group notice, so it can be created without a GroupEntity. Its
     * three int status codes and its text fields are stored as given and never interpreted here.
     */
    public static class GroupNoticeDTO{

        private String content;

        /**
         * Set separately from content; nothing here fills or clears it when content changes.
         */
        private String translateContent;

        private String groupId;

        /**
         * The field is spelled with "Nickname" but its accessors use "NickName", so an
         * accessor-based mapper sees a property called noticeCreateNickName and a field-based one
         * sees noticeCreateNickname.
         */
        private String noticeCreateNickname;

        private String noticeId;

        private long createTime;

        /**
         * status, topStatus and readStatus are raw ints that default to 0, and none of their
         * values is checked.
         */
        private int status;

        private int topStatus;

        private int readStatus;

        private String userHeader;

        private String noticeCreateUid;


        public long getCreateTime() {
            return createTime;
        }



        public String getTranslateContent() {
            return translateContent;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickname = noticeCreateNickName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getUserHeader() {
            return userHeader;
        }



        public String getNoticeId() {
            return noticeId;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public String getNoticeCreateUid() {
            return noticeCreateUid;
        }


        @Override
        public String toString() {
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickname='" + noticeCreateNickname + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    ", userHeader=" + userHeader +
                    '}';
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setNoticeCreateUid(String noticeCreateUid) {
            this.noticeCreateUid = noticeCreateUid;
        }

        /**
         * Explicit no-arg constructor that matches the implicit default; it leaves every field
         * null or 0.
         */
        public GroupNoticeDTO() {
        }


        public int getReadStatus() {
            return readStatus;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickname;
        }
    }


    /**
     * Static nested record of a member forbid entry: start and end times, the target user's uid,
     * nickname and icon, a forever flag and role and headwear display fields. isForbidForever and
     * endTimeMilli are stored independently, and nothing here relates one to the other.
     */
    public static class GroupMemberForbidDTO {

        /**
         * Not checked against startTimeMilli; an end earlier than the start is stored unchanged.
         */
        private long endTimeMilli;

        private long startTimeMilli;

        private String forbidUserUid;

        private String forbidUserNickName;

        private String forbidUserIcon;

        /**
         * Written by setForbidForever and read by isForbidForever, the only two accessors for this
         * field.
         */
        private boolean isForbidForever;

        private String roleName;

        private String roleNameEn;

        private String headWearUrl;

        /**
         * An int that defaults to 0 when unset; it is separate from the String roleName and
         * roleNameEn labels, and nothing keeps them consistent.
         */
        private int roleId;

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }


        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }


        public void setForbidForever(boolean isForbidForever) {
            this.isForbidForever = isForbidForever;
        }





        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        @Override
        public String toString() {
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }


        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public boolean isForbidForever() {
            return isForbidForever;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }


    }
}
