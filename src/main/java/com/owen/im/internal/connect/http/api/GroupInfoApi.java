/*
 * Builds a JSON request for the same group-info path as GroupGetInfoApi and models the reply. The
 * constructor sets the path and the JSON parameter type. setUserUid and setGroupId add their keys
 * and return this instance for chaining. The nested Response holds group settings, the user's
 * standing in the group, a GroupNoticeDTO and a list of GroupMemberListDTO entries. Its fields
 * match GroupGetInfoApi.Response except that there is no isActiveEnabled, so a reply decoded into
 * this type drops that value.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * Each instance targets one fixed endpoint; only the parameters added after construction change
 * from call to call.
 */
public class GroupInfoApi extends RequestParams {
    /**
     * Path and type come first, so every later addParam call lands on an already-configured
     * request.
     */
    public GroupInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);
    }
    /**
     * Adds userUid and returns this instance. Whether a second call replaces or duplicates the key
     * depends on addParam in RequestParams.
     */
    public GroupInfoApi setUserUid(String userUid) {
        addParam("userUid",userUid);
        return this;
    }
    /**
     * Adds its argument under the key groupId and returns this instance, so it can follow or
     * precede setUserUid in one chained expression.
     */
    public GroupInfoApi setGroupId(String userUid) {
        addParam("groupId",userUid);
        return this;
    }

    /**
     * Mutable reply holder whose setters store values without checks. Fields never set keep Java
     * defaults, which are null for the strings, the list and the notice, and 0 for the numbers.
     */
    public static class Response    {

        private String groupId;
        private String groupName;
        private String groupAvatar;
        private String nicknameInGroup;
        private String userUid;
        private String avatar;
        /**
         * These int codes are kept exactly as received; nothing in this class restricts or
         * interprets their values.
         */
        private int groupStatus;
        private int memberCount;
        private int msgNoPromt;
        private int msgTop;
        private int userGroupRole;
        private int userInGroup;
        private int isNeedVerify;
        private int isPrivateChat;
        private int isNetCall;
        private int isMessageInform;
        private int isShowHistory;
        private int groupInformStatus;
        private int isShowQrCode;
        private int closeSearchUser;
        /**
         * canMsgTime is the only long field in this Response, so it can hold values beyond the int
         * range.
         */
        private long canMsgTime;
        /**
         * This is null until a list is set. The getter hands back this same reference rather than
         * a copy.
         */
        private List<GroupMemberListDTO> groupMemberList;
        /**
         * This is null when the reply has no notice; check it before reading its fields.
         */
        private GroupNoticeDTO groupNotice;

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this Response too.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        /**
         * May return null, so guard any chained call such as getGroupNotice().getContent().
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        /**
         * Keeps the caller's list reference as-is; later changes to that list are visible here.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public String getUserUid() {
            return userUid;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public int getMsgTop() {
            return msgTop;
        }

        /**
         * Notice attached to the group, with raw int status codes and a long createTime, all
         * stored without validation.
         */
        public static class GroupNoticeDTO  {

            private String noticeId;
            private String groupId;
            private String content;
            private String noticeCreateNickName;
            private String translateContent;
            private int status;
            private int topStatus;
            /**
             * Kept as a long so values beyond the int range fit.
             */
            private long createTime;

            public String getTranslateContent() {
                return translateContent;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            public int getTopStatus() {
                return topStatus;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }

        /**
         * One member entry. The role int, roleName, roleNameEn and roleId are independent fields
         * that nothing here keeps in step.
         */
        public static class GroupMemberListDTO  {
            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private String headWearUrl;
            private int role;
            private String roleName;
            private String roleNameEn;
            private String remarks;
            /**
             * Defaults to 0 like role when unset, so a 0 here does not show that a role id was
             * supplied.
             */
            private int roleId;

            public int getRole() {
                return role;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public int getRoleId() {
                return roleId;
            }
        }
    }
}
